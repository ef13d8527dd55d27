/*
 * A ConstraintLayout holding a ShapeBuilder that is built once the superclass has applied the XML
 * attributes, so a plain XML background colour becomes its starting solid colour. Nothing changes
 * on screen until a caller passes this layout to the builder's into.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout whose background is drawn by its {@link ShapeBuilder} (solid and stroke colour). */
public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The builder takes its density and starting background from this view, so the view has to
        // exist first.
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

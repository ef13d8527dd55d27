/*
 * A RelativeLayout holding a ShapeBuilder created once the superclass has applied the XML
 * attributes, so a plain colour background becomes its starting solid colour. The rounded
 * background appears only after a caller passes this layout to the builder's into.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** A RelativeLayout whose background is drawn by its {@link ShapeBuilder} (solid and stroke colour). */
public class ShapeRelativeLayout extends RelativeLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built after super, because the builder reads this view's background and density.
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

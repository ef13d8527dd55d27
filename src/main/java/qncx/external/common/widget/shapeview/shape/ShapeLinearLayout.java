/*
 * A LinearLayout holding a ShapeBuilder created after the superclass has applied the XML
 * background, so a plain colour background becomes the starting solid colour. Callers change
 * colours through getShapeBuilder and draw them by calling into on this layout.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A LinearLayout whose background is drawn by its {@link ShapeBuilder} (solid and stroke colour). */
public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, because the builder reads the background super set.
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

/*
 * A text view holding a ShapeBuilder created after the superclass has applied the XML background,
 * so a plain colour background becomes the starting solid colour. Callers set colours through
 * getShapeBuilder and then call into with this view to draw them.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A AppCompatTextView whose background is drawn by its {@link ShapeBuilder} (solid and stroke colour). */
public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must follow super, because the builder reads the background set there.
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

/*
 * A button that owns a ShapeBuilder made after the superclass has applied the XML background, so a
 * plain colour background from XML becomes the builder's starting solid colour. Callers set
 * colours on getShapeBuilder and then call into with this view.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A AppCompatButton whose background is drawn by its {@link ShapeBuilder} (solid and stroke colour). */
public class ShapeButton extends AppCompatButton {
    private final ShapeBuilder shapeBuilder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come after super, because the builder reads the background set there.
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = new ShapeBuilder(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

package qncx.external.common.widget.shapeview.shape;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The background of a shape view: a rounded rectangle with a solid colour and a stroke colour.
 * The setters keep the colours; into(view) draws them as the view's background.
 */
public class ShapeBuilder {
    private int solidColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private final int strokeWidth;
    private final float radius;

    public ShapeBuilder(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        }
        float density = view.getResources().getDisplayMetrics().density;
        strokeWidth = Math.max(1, Math.round(density));
        radius = 8 * density;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}

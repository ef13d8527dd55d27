package app.ui.compat;

import a3.L6;
import i0.h_2;
import p5.p_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public abstract class AttributeReaders {
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        // An attribute that holds no reference gives id 0, for example an inline color literal.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // A nonzero id goes to h_2.b first. Only a null result there, or a missing
                // reference, falls through to the TypedArray's own lookup.
                ColorStateList colorStateList = h_2.b(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Also reached when hasValue is false; the TypedArray decides what an absent value
        // returns.
        return typedArray.getColorStateList(index);
    }

    /**
     * Same order as getColorStateList, but reads the TypedArray held in field a of the wrapper,
     * and the fallback goes through the wrapper's f.
     */
    public static ColorStateList getColorStateListFromWrapper(Context context, p_2 styledAttributes, int index) {
        TypedArray typedArray = (TypedArray) styledAttributes.a;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = h_2.b(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return styledAttributes.f(index);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // A nonzero id is tried through L6.a first; a null result falls back to the
                // TypedArray's drawable.
                Drawable drawable = L6.a(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // Inclusive threshold: a fontScale of 1.3 counts as large, 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}

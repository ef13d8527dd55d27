package app.ui.compat;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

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
                // A nonzero id goes to AppCompatResources first. Only a null result there, or a missing
                // reference, falls through to the TypedArray's own lookup.
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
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
     * Same order as getColorStateList, but reads the TypedArray that the wrapper holds, and the
     * fallback goes through the wrapper's getColorStateList.
     */
    public static ColorStateList getColorStateListFromWrapper(Context context, TintTypedArray styledAttributes, int index) {
        TypedArray typedArray = styledAttributes.getWrappedTypeArray();
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return styledAttributes.getColorStateList(index);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // A nonzero id is tried through AppCompatResources first; a null result falls back to the
                // TypedArray's drawable.
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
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

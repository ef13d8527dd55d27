/*
 * Looks up attributes in the context's theme. resolveThemeValue follows references and returns
 * null when the attribute isn't set; the boolean and required variants build on that null result.
 */
package app.ui.compat;

import android.content.Context;
import android.util.TypedValue;

public abstract class ThemeUtils {
    public static TypedValue resolveThemeValue(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveThemeBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = resolveThemeValue(context, attributeResId);
        // Only a value with type code 18 is read as a boolean, where nonzero data means true. An
        // unresolved attribute or any other type gives defaultValue.
        return (typedValue == null || typedValue.type != 18) ? defaultValue : typedValue.data != 0;
    }

    public static TypedValue requireThemeValue(Context context, String componentName, int attributeResId) {
        TypedValue typedValue = resolveThemeValue(context, attributeResId);
        if (typedValue != null) {
            return typedValue;
        }
        // The message names the caller's component and the attribute's resource name, looked up
        // from attributeResId.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attributeResId)));
    }
}

/*
 * Callback for a font lookup: either a failure with an int reason, or a Typeface with a
 * synchronous flag.
 */
package app.ui.compat;

import android.graphics.Typeface;

public abstract class FontResultCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean synchronous);
}

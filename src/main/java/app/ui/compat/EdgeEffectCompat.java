/*
 * Wraps the EdgeEffect distance calls added in API 31. On older releases getDistance reads as 0
 * and onPull falls back to the plain onPull, returning the delta it was given.
 */
package app.ui.compat;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        return 0.0f;
    }

    public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        // Below API 31 deltaDistance is returned unchanged, whatever onPull does with it.
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }
}

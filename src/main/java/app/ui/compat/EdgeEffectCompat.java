package app.ui.compat;

import android.os.Build;
import android.widget.EdgeEffect;
import z0.d;
import z0.e_2;

public abstract class EdgeEffectCompat {
    public static float getDistance(EdgeEffect edgeEffect) {
        // Pull distance only exists from API 31; older devices always report 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return e_2.b(edgeEffect);
        }
        return 0.0f;
    }

    public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return e_2.c(edgeEffect, deltaDistance, displacement);
        }
        // Below API 31 deltaDistance is returned unchanged, whatever d.a does with it.
        d.a(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }
}

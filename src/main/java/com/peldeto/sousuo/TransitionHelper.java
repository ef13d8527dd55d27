/*
 * Sets the enter and exit animations for an activity transition, choosing the platform call by
 * Android version.
 */
package com.peldeto.sousuo;

import android.os.Build;

public abstract class TransitionHelper {

    /**
     * 应用转场动画
     * Activity转场动画
     */
    public static void applyTransition(MainActivity activity, int enterAnim, int exitAnim) {
        // API 34 and later use overrideActivityTransition; older devices only offer
        // overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(0, enterAnim, exitAnim);
        } else {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

}

package com.peldeto.sousuo;

public abstract class TransitionHelper {

    /**
     * 应用转场动画
     * Activity转场动画
     */
    public static void applyTransition(MainActivity activity, int enterAnim, int exitAnim) {
        // overrideActivityTransition exists only from Android API level 34.
        activity.overrideActivityTransition(0, enterAnim, exitAnim);
    }

}

/*
 * Passes an invoked value to one of two MainActivity handlers, chosen by an integer fixed at
 * construction, and returns that handler's result.
 */
package com.peldeto.sousuo;

import R4.l;

import com.peldeto.sousuo.business.entity.HomeMenuItem;

public final class MainActivityInvokeListener implements l {
    // Selects which handler receives the invoked value.
    public final int kind;
    public final MainActivity activity;

    public MainActivityInvokeListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0:
                // Unboxing needs a non-null Integer; null here throws NullPointerException.
                int intValue = (Integer) param;
                return MainActivity$onStart$1.updateCountText(activity, intValue);
            // Any kind other than 0 expects a HomeMenuItem.
            default:
                return MainActivity.handleMenuItem(activity, (HomeMenuItem) param);
        }
    }
}

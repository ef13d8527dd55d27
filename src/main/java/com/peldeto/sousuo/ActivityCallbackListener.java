/*
 * Routes a one-argument callback to the browser-info dispatch of either MainActivity or
 * IncognitoActivity, chosen by an integer set at construction. The fragment, tag and extra value
 * are captured up front and passed along unchanged with the Boolean the callback receives, and the
 * dispatcher's result is returned as is.
 */
package com.peldeto.sousuo;

import R4.l;

import com.peldeto.sousuo.activity.browser.BrowserFragment;
import com.peldeto.sousuo.activity.incognito.IncognitoActivity;

public final class ActivityCallbackListener implements l {
    // Selects which activity handles the callback.
    public final int kind;
    public final BrowserFragment fragment;
    public final String tag;
    public final Object extra;

    public ActivityCallbackListener(BrowserFragment fragment, String tag, Object extra, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.tag = tag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param) {
        // Only 0 selects MainActivity; every other value, negative ones included, goes to
        // IncognitoActivity.
        switch (kind) {
            case 0:
                Object extraValue = extra;
                Boolean flag = (Boolean) param;
                return MainActivity.dispatchBrowserInfo(fragment, tag, extraValue, flag);
            default:
                Object extraValue2 = extra;
                Boolean flag2 = (Boolean) param;
                return IncognitoActivity.dispatchBrowserInfo(fragment, tag, extraValue2, flag2);
        }
    }
}

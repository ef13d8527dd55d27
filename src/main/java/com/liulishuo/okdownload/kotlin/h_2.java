/*
 * Captures two values alongside a kind code, and on invoke casts them and the single call argument
 * to the selected target's types. Kind 0 passes two DownloadListeners and a DownloadTask to
 * DownloadTaskExtensionKt.a. Kinds 1, 2 and every other value unbox the argument as a boolean for
 * the permission, theme or consent handler.
 */
package com.liulishuo.okdownload.kotlin;

import functions.UnaryFunction;

import android.content.SharedPreferences;
import android.webkit.PermissionRequest;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel;
import com.peldeto.sousuo.activity.home.HomeFragment;
import com.peldeto.sousuo.activity.splash.SplashActivity;

import qncx.external.common.utils.preferences.AppTheme;

/**
 * Runs the one-argument function selected by {@code kind} with two captured values.
 */
public final class h_2 implements UnaryFunction {
    public final int kind;
    /**
     * Both captured values are stored as Object and cast only in invoke, so a mismatch with the
     * kind surfaces on the first call rather than at construction.
     */
    public final Object firstArg;
    public final Object secondArg;

    public h_2(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return DownloadTaskExtensionKt.a((DownloadListener) firstArg, (DownloadListener) secondArg, (DownloadTask) arg);
            case 1:
                // booleanValue() throws NullPointerException on a null argument, here and in the
                // later cases.
                return WebRtcPermissionsModel.onPermissionResult((PermissionRequest) firstArg, (String[]) secondArg, ((Boolean) arg).booleanValue());
            case 2:
                return HomeFragment.onThemeResult((AppTheme) firstArg, (HomeFragment) secondArg, ((Boolean) arg).booleanValue());
            default:
                return SplashActivity.onConsentResult((SharedPreferences) firstArg, (SplashActivity) secondArg, ((Boolean) arg).booleanValue());
        }
    }
}

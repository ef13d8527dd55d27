package com.peldeto.sousuo.activity.browser.webview;

import B4.c;

import android.content.Context;

public final class WebViewLongPressHandler_Factory implements c {
    private final D4.a_2 contextProvider;

    public WebViewLongPressHandler_Factory(D4.a_2 provider) {
        this.contextProvider = provider;
    }

    public static WebViewLongPressHandler_Factory create(D4.a_2 provider) {
        return new WebViewLongPressHandler_Factory(provider);
    }

    /**
     * Builds a fresh WebViewLongPressHandler on every call; the cast throws ClassCastException
     * unless the field yields a Context.
     */
    @Override
    public WebViewLongPressHandler get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static WebViewLongPressHandler newInstance(Context context) {
        return new WebViewLongPressHandler(context);
    }
}

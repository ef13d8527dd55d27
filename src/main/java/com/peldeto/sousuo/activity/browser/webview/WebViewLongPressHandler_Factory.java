/*
 * Dagger factory producing a fresh WebViewLongPressHandler on each get call from the Context
 * supplied by its one provider.
 */
package com.peldeto.sousuo.activity.browser.webview;

import dagger.internal.Factory;

import android.content.Context;

public final class WebViewLongPressHandler_Factory implements Factory {
    private final javax.inject.Provider contextProvider;

    public WebViewLongPressHandler_Factory(javax.inject.Provider provider) {
        this.contextProvider = provider;
    }

    public static WebViewLongPressHandler_Factory create(javax.inject.Provider provider) {
        return new WebViewLongPressHandler_Factory(provider);
    }

    @Override
    public WebViewLongPressHandler get() {
        // The provider is read on every call, so each handler gets whatever Context the provider
        // returns at that time, not one captured when the factory was built.
        return newInstance((Context) this.contextProvider.get());
    }

    public static WebViewLongPressHandler newInstance(Context context) {
        return new WebViewLongPressHandler(context);
    }
}

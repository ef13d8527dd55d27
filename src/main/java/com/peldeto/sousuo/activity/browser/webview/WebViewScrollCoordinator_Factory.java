/*
 * Dagger factory that creates a new WebViewScrollCoordinator for each get call, combining a
 * Context and an InputMethodManager read from two providers.
 */
package com.peldeto.sousuo.activity.browser.webview;

import dagger.internal.Factory;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class WebViewScrollCoordinator_Factory implements Factory {
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider inputMethodManagerProvider;

    public WebViewScrollCoordinator_Factory(javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.contextProvider = provider;
        this.inputMethodManagerProvider = provider2;
    }

    public static WebViewScrollCoordinator_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new WebViewScrollCoordinator_Factory(provider, provider2);
    }

    @Override
    public WebViewScrollCoordinator get() {
        // Both providers are queried in argument order, context first, and their raw results are
        // cast. A provider returning the wrong type fails here with ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (InputMethodManager) this.inputMethodManagerProvider.get());
    }

    /**
     * Static path for building the coordinator directly from given values without going through
     * the providers.
     */
    public static WebViewScrollCoordinator newInstance(Context context, InputMethodManager inputMethodManager) {
        return new WebViewScrollCoordinator(context, inputMethodManager);
    }
}

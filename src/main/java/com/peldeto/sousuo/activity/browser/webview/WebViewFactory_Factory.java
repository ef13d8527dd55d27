package com.peldeto.sousuo.activity.browser.webview;

import B4.c;

import acr.browser.lightning.preference.UserPreferences;

import android.content.Context;

public final class WebViewFactory_Factory implements c {
    private final D4.a_2 contextProvider;
    private final D4.a_2 userPreferencesProvider;

    public WebViewFactory_Factory(D4.a_2 provider, D4.a_2 provider2) {
        this.contextProvider = provider;
        this.userPreferencesProvider = provider2;
    }

    public static WebViewFactory_Factory create(D4.a_2 provider, D4.a_2 provider2) {
        return new WebViewFactory_Factory(provider, provider2);
    }

    /**
     * Each call reads both fields again and builds a new WebViewFactory; nothing is cached here.
     */
    @Override
    public WebViewFactory get() {
        // The casts throw ClassCastException if a field yields something other than a Context or
        // UserPreferences.
        return newInstance((Context) this.contextProvider.get(), (UserPreferences) this.userPreferencesProvider.get());
    }

    public static WebViewFactory newInstance(Context context, UserPreferences userPreferences) {
        return new WebViewFactory(context, userPreferences);
    }
}

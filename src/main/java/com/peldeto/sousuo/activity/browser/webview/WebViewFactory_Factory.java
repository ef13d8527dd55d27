/*
 * Dagger factory that builds a new WebViewFactory on every get call, reading a Context and
 * UserPreferences from its two providers at that moment rather than at construction.
 */
package com.peldeto.sousuo.activity.browser.webview;

import dagger.internal.Factory;

import acr.browser.lightning.preference.UserPreferences;

import android.content.Context;

public final class WebViewFactory_Factory implements Factory {
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider userPreferencesProvider;

    public WebViewFactory_Factory(javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.contextProvider = provider;
        this.userPreferencesProvider = provider2;
    }

    public static WebViewFactory_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new WebViewFactory_Factory(provider, provider2);
    }

    @Override
    public WebViewFactory get() {
        // The providers are raw, so each value is cast. The first must yield a Context and the
        // second a UserPreferences, or get throws ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (UserPreferences) this.userPreferencesProvider.get());
    }

    public static WebViewFactory newInstance(Context context, UserPreferences userPreferences) {
        return new WebViewFactory(context, userPreferences);
    }
}

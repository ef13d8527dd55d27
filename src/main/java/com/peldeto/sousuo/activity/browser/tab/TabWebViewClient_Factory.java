/*
 * Builds TabWebViewClient objects by combining user preferences, fetched from a provider on each
 * call, with request headers that the caller supplies.
 */
package com.peldeto.sousuo.activity.browser.tab;

import javax.inject.Provider;

import acr.browser.lightning.preference.UserPreferences;

import java.util.Map;

public final class TabWebViewClient_Factory {
    private final Provider userPreferencesProvider;

    public TabWebViewClient_Factory(Provider userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static TabWebViewClient_Factory create(
            Provider userPreferencesProvider) {
        return new TabWebViewClient_Factory(userPreferencesProvider);
    }

    public static TabWebViewClient newInstance(UserPreferences userPreferences,
            Map<String, String> requestHeaders) {
        return new TabWebViewClient(userPreferences, requestHeaders);
    }

    /**
     * The headers map is passed through as given. This factory neither reads nor checks it, so a
     * null or empty map reaches the TabWebViewClient constructor unchanged.
     */
    public TabWebViewClient get(Map<String, String> requestHeaders) {
        return newInstance((UserPreferences) userPreferencesProvider.get(), requestHeaders);
    }
}

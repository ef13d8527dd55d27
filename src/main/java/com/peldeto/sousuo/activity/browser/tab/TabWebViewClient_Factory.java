package com.peldeto.sousuo.activity.browser.tab;

import D4.a_2;

import acr.browser.lightning.preference.UserPreferences;

import java.util.Map;

public final class TabWebViewClient_Factory {
    private final a_2 userPreferencesProvider;

    public TabWebViewClient_Factory(a_2 userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static TabWebViewClient_Factory create(
            a_2 userPreferencesProvider) {
        return new TabWebViewClient_Factory(userPreferencesProvider);
    }

    public static TabWebViewClient newInstance(UserPreferences userPreferences,
            Map<String, String> requestHeaders) {
        return new TabWebViewClient(userPreferences, requestHeaders);
    }

    /**
     * The headers come from the caller for each client; only UserPreferences is looked up from its
     * provider, again on every call.
     */
    public TabWebViewClient get(Map<String, String> requestHeaders) {
        return newInstance((UserPreferences) userPreferencesProvider.get(), requestHeaders);
    }
}

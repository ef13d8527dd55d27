package com.peldeto.sousuo.activity.browser.tab;

import B4.c;

import D4.a_2;

import acr.browser.lightning.preference.UserPreferences;

import com.peldeto.sousuo.activity.browser.favicon.FaviconModel;
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The four providers must be passed in the same order as newInstance's parameters; their types all
 * differ, so a swap fails with ClassCastException in get().
 */
public final class TabWebChromeClientFactory_Factory implements c {
    private final a_2 faviconModelProvider;

    private final a_2 webRtcPermissionsModelProvider;

    private final a_2 userPreferencesProvider;

    private final a_2 diskSchedulerProvider;

    public TabWebChromeClientFactory_Factory(a_2 faviconModelProvider,
            a_2 webRtcPermissionsModelProvider,
            a_2 userPreferencesProvider,
            a_2 diskSchedulerProvider) {
        this.faviconModelProvider = faviconModelProvider;
        this.webRtcPermissionsModelProvider = webRtcPermissionsModelProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.diskSchedulerProvider = diskSchedulerProvider;
    }

    public static TabWebChromeClientFactory_Factory create(a_2 faviconModelProvider,
            a_2 webRtcPermissionsModelProvider,
            a_2 userPreferencesProvider,
            a_2 diskSchedulerProvider) {
        return new TabWebChromeClientFactory_Factory(faviconModelProvider, webRtcPermissionsModelProvider, userPreferencesProvider, diskSchedulerProvider);
    }

    @Override
    public TabWebChromeClientFactory get() {
        // Every provider is resolved again on each call, so each TabWebChromeClientFactory gets
        // whatever the providers return at that moment.
        return newInstance((FaviconModel) faviconModelProvider.get(), (WebRtcPermissionsModel) webRtcPermissionsModelProvider.get(), (UserPreferences) userPreferencesProvider.get(), (Scheduler) diskSchedulerProvider.get());
    }

    public static TabWebChromeClientFactory newInstance(FaviconModel faviconModel,
            WebRtcPermissionsModel webRtcPermissionsModel, UserPreferences userPreferences,
            Scheduler diskScheduler) {
        return new TabWebChromeClientFactory(faviconModel, webRtcPermissionsModel, userPreferences, diskScheduler);
    }
}

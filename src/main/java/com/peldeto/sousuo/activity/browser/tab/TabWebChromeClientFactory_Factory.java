/*
 * Creates TabWebChromeClientFactory objects from four injected providers: the favicon model, the
 * WebRTC permissions model, user preferences and a disk scheduler. create() only stores the
 * providers, and nothing is fetched until get(). get() asks each provider once per call, casts the
 * results and passes them to newInstance. newInstance can also be called directly with ready-made
 * dependencies, which skips the providers.
 */
package com.peldeto.sousuo.activity.browser.tab;

import dagger.internal.Factory;

import javax.inject.Provider;

import acr.browser.lightning.preference.UserPreferences;

import com.peldeto.sousuo.activity.browser.favicon.FaviconModel;
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel;

import io.reactivex.rxjava3.core.Scheduler;

public final class TabWebChromeClientFactory_Factory implements Factory {
    private final Provider faviconModelProvider;

    private final Provider webRtcPermissionsModelProvider;

    private final Provider userPreferencesProvider;

    private final Provider diskSchedulerProvider;

    public TabWebChromeClientFactory_Factory(Provider faviconModelProvider,
            Provider webRtcPermissionsModelProvider,
            Provider userPreferencesProvider,
            Provider diskSchedulerProvider) {
        this.faviconModelProvider = faviconModelProvider;
        this.webRtcPermissionsModelProvider = webRtcPermissionsModelProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.diskSchedulerProvider = diskSchedulerProvider;
    }

    public static TabWebChromeClientFactory_Factory create(Provider faviconModelProvider,
            Provider webRtcPermissionsModelProvider,
            Provider userPreferencesProvider,
            Provider diskSchedulerProvider) {
        return new TabWebChromeClientFactory_Factory(faviconModelProvider, webRtcPermissionsModelProvider, userPreferencesProvider, diskSchedulerProvider);
    }

    @Override
    public TabWebChromeClientFactory get() {
        // Providers are called in field order, favicon model first, so any side effect in a
        // provider happens in that order. A value of the wrong type raises ClassCastException at
        // its cast.
        return newInstance((FaviconModel) faviconModelProvider.get(), (WebRtcPermissionsModel) webRtcPermissionsModelProvider.get(), (UserPreferences) userPreferencesProvider.get(), (Scheduler) diskSchedulerProvider.get());
    }

    public static TabWebChromeClientFactory newInstance(FaviconModel faviconModel,
            WebRtcPermissionsModel webRtcPermissionsModel, UserPreferences userPreferences,
            Scheduler diskScheduler) {
        // Arguments are positional and match the constructor order exactly, so any reordering of
        // the parameters here needs the same change in get().
        return new TabWebChromeClientFactory(faviconModel, webRtcPermissionsModel, userPreferences, diskScheduler);
    }
}

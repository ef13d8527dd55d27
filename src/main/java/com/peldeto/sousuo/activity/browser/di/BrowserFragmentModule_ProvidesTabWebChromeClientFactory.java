/*
 * Builds a TabWebChromeClient from four dependencies: a favicon model, a WebRTC permissions model,
 * user preferences and a disk scheduler. get pulls one value from each provider and passes all
 * four to the module's provider method, then rejects a null client. Because this factory holds
 * providers, it cannot be a shared singleton like the factories with no dependencies, so create
 * builds a new one each time.
 */
package com.peldeto.sousuo.activity.browser.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import acr.browser.lightning.preference.UserPreferences;

import com.peldeto.sousuo.activity.browser.favicon.FaviconModel;
import com.peldeto.sousuo.activity.browser.tab.TabWebChromeClient;
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel;

import io.reactivex.rxjava3.core.Scheduler;

public final class BrowserFragmentModule_ProvidesTabWebChromeClientFactory implements Factory<TabWebChromeClient> {
  private final Provider<FaviconModel> faviconModelProvider;

  private final Provider<WebRtcPermissionsModel> webRtcPermissionsModelProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Scheduler> diskSchedulerProvider;

  public BrowserFragmentModule_ProvidesTabWebChromeClientFactory(
      Provider<FaviconModel> faviconModelProvider,
      Provider<WebRtcPermissionsModel> webRtcPermissionsModelProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> diskSchedulerProvider) {
    // Only references are kept; no provider runs until get.
    this.faviconModelProvider = faviconModelProvider;
    this.webRtcPermissionsModelProvider = webRtcPermissionsModelProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.diskSchedulerProvider = diskSchedulerProvider;
  }

  @Override
  public TabWebChromeClient get() {
    // Each call fetches all four dependencies again in argument order and builds a client again;
    // any caching comes from the providers or the module, not from here.
    return providesTabWebChromeClient(faviconModelProvider.get(), webRtcPermissionsModelProvider.get(), userPreferencesProvider.get(), diskSchedulerProvider.get());
  }

  public static BrowserFragmentModule_ProvidesTabWebChromeClientFactory create(
      Provider<FaviconModel> faviconModelProvider,
      Provider<WebRtcPermissionsModel> webRtcPermissionsModelProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Scheduler> diskSchedulerProvider) {
    return new BrowserFragmentModule_ProvidesTabWebChromeClientFactory(faviconModelProvider, webRtcPermissionsModelProvider, userPreferencesProvider, diskSchedulerProvider);
  }

  /**
   * Public and static so generated component code can call the module directly with values it
   * already has, skipping the providers.
   */
  public static TabWebChromeClient providesTabWebChromeClient(FaviconModel faviconModel,
      WebRtcPermissionsModel webRtcPermissionsModel, UserPreferences userPreferences,
      Scheduler diskScheduler) {
    TabWebChromeClient client = BrowserFragmentModule.INSTANCE.providesTabWebChromeClient(faviconModel, webRtcPermissionsModel, userPreferences, diskScheduler);
    // A null client throws here rather than reaching a fragment.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

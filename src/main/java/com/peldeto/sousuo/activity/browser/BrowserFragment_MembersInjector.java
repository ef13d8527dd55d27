/*
 * Fills the dependency fields of a BrowserFragment from seven providers. injectMembers asks each
 * provider for a value once per call and hands it to a static setter, which writes straight into
 * the fragment's field. Those setters are public and static, so other generated code can set one
 * field on its own without building this injector. The disk scheduler's provider supplies a
 * Scheduler that the @DiskScheduler qualifier tells apart from other Scheduler bindings.
 */
package com.peldeto.sousuo.activity.browser;

import com.peldeto.sousuo.activity.browser.tab.TabPager;
import com.peldeto.sousuo.activity.browser.tab.TabWebChromeClientFactory;
import com.peldeto.sousuo.activity.browser.tab.TabWebViewClient;
import com.peldeto.sousuo.activity.browser.webview.WebViewFactory;
import com.peldeto.sousuo.activity.browser.webview.WebViewLongPressHandler;
import com.peldeto.sousuo.activity.browser.webview.WebViewScrollCoordinator;
import com.peldeto.sousuo.provides.DiskScheduler;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  private final Provider<Scheduler> diskSchedulerProvider;

  private final Provider<WebViewFactory> webViewFactoryProvider;

  private final Provider<TabWebViewClient.Factory> tabWebViewClientFactoryProvider;

  private final Provider<TabWebChromeClientFactory> tabWebChromeClientFactoryProvider;

  private final Provider<WebViewScrollCoordinator> webViewScrollCoordinatorProvider;

  private final Provider<WebViewLongPressHandler> webViewLongPressHandlerProvider;

  private final Provider<TabPager.Factory> tabPagerFactoryProvider;

  /**
   * Stores the providers without calling them, so nothing is built until injectMembers runs.
   */
  public BrowserFragment_MembersInjector(Provider<Scheduler> diskSchedulerProvider,
      Provider<WebViewFactory> webViewFactoryProvider,
      Provider<TabWebViewClient.Factory> tabWebViewClientFactoryProvider,
      Provider<TabWebChromeClientFactory> tabWebChromeClientFactoryProvider,
      Provider<WebViewScrollCoordinator> webViewScrollCoordinatorProvider,
      Provider<WebViewLongPressHandler> webViewLongPressHandlerProvider,
      Provider<TabPager.Factory> tabPagerFactoryProvider) {
    this.diskSchedulerProvider = diskSchedulerProvider;
    this.webViewFactoryProvider = webViewFactoryProvider;
    this.tabWebViewClientFactoryProvider = tabWebViewClientFactoryProvider;
    this.tabWebChromeClientFactoryProvider = tabWebChromeClientFactoryProvider;
    this.webViewScrollCoordinatorProvider = webViewScrollCoordinatorProvider;
    this.webViewLongPressHandlerProvider = webViewLongPressHandlerProvider;
    this.tabPagerFactoryProvider = tabPagerFactoryProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached, so callers that want to share one must
   * keep it themselves.
   */
  public static MembersInjector<BrowserFragment> create(
      Provider<Scheduler> diskSchedulerProvider, Provider<WebViewFactory> webViewFactoryProvider,
      Provider<TabWebViewClient.Factory> tabWebViewClientFactoryProvider,
      Provider<TabWebChromeClientFactory> tabWebChromeClientFactoryProvider,
      Provider<WebViewScrollCoordinator> webViewScrollCoordinatorProvider,
      Provider<WebViewLongPressHandler> webViewLongPressHandlerProvider,
      Provider<TabPager.Factory> tabPagerFactoryProvider) {
    return new BrowserFragment_MembersInjector(diskSchedulerProvider, webViewFactoryProvider, tabWebViewClientFactoryProvider, tabWebChromeClientFactoryProvider, webViewScrollCoordinatorProvider, webViewLongPressHandlerProvider, tabPagerFactoryProvider);
  }

  @Override
  public void injectMembers(BrowserFragment instance) {
    injectDiskScheduler(instance, diskSchedulerProvider.get());
    injectWebViewFactory(instance, webViewFactoryProvider.get());
    injectTabWebViewClientFactory(instance, tabWebViewClientFactoryProvider.get());
    injectTabWebChromeClientFactory(instance, tabWebChromeClientFactoryProvider.get());
    injectWebViewScrollCoordinator(instance, webViewScrollCoordinatorProvider.get());
    injectWebViewLongPressHandler(instance, webViewLongPressHandlerProvider.get());
    injectTabPagerFactory(instance, tabPagerFactoryProvider.get());
  }

  /**
   * The qualifier marks which Scheduler binding this field takes, so a scheduler bound for other
   * work cannot be injected here by mistake.
   */
  @DiskScheduler
  public static void injectDiskScheduler(BrowserFragment instance, Scheduler diskScheduler) {
    instance.diskScheduler = diskScheduler;
  }

  /**
   * Plain field writes with no null check: whatever the caller passes, null included, ends up on
   * the fragment.
   */
  public static void injectWebViewFactory(BrowserFragment instance, WebViewFactory webViewFactory) {
    instance.webViewFactory = webViewFactory;
  }

  public static void injectTabWebViewClientFactory(BrowserFragment instance,
      TabWebViewClient.Factory tabWebViewClientFactory) {
    instance.tabWebViewClientFactory = tabWebViewClientFactory;
  }

  public static void injectTabWebChromeClientFactory(BrowserFragment instance,
      TabWebChromeClientFactory tabWebChromeClientFactory) {
    instance.tabWebChromeClientFactory = tabWebChromeClientFactory;
  }

  public static void injectWebViewScrollCoordinator(BrowserFragment instance,
      WebViewScrollCoordinator webViewScrollCoordinator) {
    instance.webViewScrollCoordinator = webViewScrollCoordinator;
  }

  public static void injectWebViewLongPressHandler(BrowserFragment instance,
      WebViewLongPressHandler webViewLongPressHandler) {
    instance.webViewLongPressHandler = webViewLongPressHandler;
  }

  public static void injectTabPagerFactory(BrowserFragment instance,
      TabPager.Factory tabPagerFactory) {
    instance.tabPagerFactory = tabPagerFactory;
  }
}

/*
 * Builds TabsRepository objects. The caller supplies the TabPager, and the other six constructor
 * arguments come from a_2 fields filled at construction. get(tabPager) calls get() on each field
 * in declaration order, casts the results and passes everything to newInstance, so every call
 * yields a new TabsRepository.
 */
package com.peldeto.sousuo.activity.browser.tab;

import D4.a_2;

import acr.browser.lightning.preference.UserPreferences;

import com.peldeto.sousuo.activity.browser.webview.WebViewFactory;

import io.reactivex.rxjava3.core.Scheduler;

public final class TabsRepository_Factory {
    private final a_2 webViewFactoryProvider;

    private final a_2 tabFactoryProvider;

    private final a_2 userPreferencesProvider;

    private final a_2 recentTabModelProvider;

    private final a_2 diskSchedulerProvider;

    private final a_2 mainSchedulerProvider;

    public TabsRepository_Factory(
            a_2 webViewFactoryProvider,
            a_2 tabFactoryProvider,
            a_2 userPreferencesProvider,
            a_2 recentTabModelProvider,
            a_2 diskSchedulerProvider,
            a_2 mainSchedulerProvider) {
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.tabFactoryProvider = tabFactoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.recentTabModelProvider = recentTabModelProvider;
        this.diskSchedulerProvider = diskSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    public static TabsRepository_Factory create(
            a_2 webViewFactoryProvider,
            a_2 tabFactoryProvider,
            a_2 userPreferencesProvider,
            a_2 recentTabModelProvider,
            a_2 diskSchedulerProvider,
            a_2 mainSchedulerProvider) {
        return new TabsRepository_Factory(webViewFactoryProvider, tabFactoryProvider, userPreferencesProvider, recentTabModelProvider, diskSchedulerProvider, mainSchedulerProvider);
    }

    /**
     * The two Scheduler parameters share a type, so swapping diskScheduler and mainScheduler still
     * compiles. Keep this order in step with the TabsRepository constructor and with the call in
     * get().
     */
    public static TabsRepository newInstance(TabPager tabPager, WebViewFactory webViewFactory,
            TabFactory tabFactory, UserPreferences userPreferences, RecentTabModel recentTabModel,
            Scheduler diskScheduler, Scheduler mainScheduler) {
        return new TabsRepository(tabPager, webViewFactory, tabFactory, userPreferences, recentTabModel, diskScheduler, mainScheduler);
    }

    public TabsRepository get(TabPager tabPager) {
        // Each cast checks the value from its a_2 at run time, and a value of the wrong type
        // throws ClassCastException before the repository is built. The factory keeps none of
        // these values between calls.
        return newInstance(tabPager, (WebViewFactory) webViewFactoryProvider.get(), (TabFactory) tabFactoryProvider.get(), (UserPreferences) userPreferencesProvider.get(), (RecentTabModel) recentTabModelProvider.get(), (Scheduler) diskSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get());
    }
}

/*
 * Builds TabPager objects. The caller gives the FrameLayout at build time, and the scroll
 * coordinator and long-press handler come from injected providers. get(tabContainer) asks each
 * provider for a value on every call and hands all three to newInstance, which calls the TabPager
 * constructor.
 */
package com.peldeto.sousuo.activity.browser.tab;

import android.widget.FrameLayout;

import javax.inject.Provider;

import com.peldeto.sousuo.activity.browser.webview.WebViewLongPressHandler;
import com.peldeto.sousuo.activity.browser.webview.WebViewScrollCoordinator;

public final class TabPager_Factory {
    private final Provider webViewScrollCoordinatorProvider;

    private final Provider webViewLongPressHandlerProvider;

    public TabPager_Factory(
            Provider webViewScrollCoordinatorProvider,
            Provider webViewLongPressHandlerProvider) {
        this.webViewScrollCoordinatorProvider = webViewScrollCoordinatorProvider;
        this.webViewLongPressHandlerProvider = webViewLongPressHandlerProvider;
    }

    public static TabPager_Factory create(
            Provider webViewScrollCoordinatorProvider,
            Provider webViewLongPressHandlerProvider) {
        return new TabPager_Factory(webViewScrollCoordinatorProvider, webViewLongPressHandlerProvider);
    }

    public static TabPager newInstance(
            FrameLayout tabContainer, WebViewScrollCoordinator webViewScrollCoordinator,
            WebViewLongPressHandler webViewLongPressHandler) {
        return new TabPager(tabContainer, webViewScrollCoordinator, webViewLongPressHandler);
    }

    /**
     * The providers are untyped, so a provider that returns the wrong type fails here with a
     * ClassCastException rather than at construction.
     */
    public TabPager get(FrameLayout tabContainer) {
        return newInstance(tabContainer, (WebViewScrollCoordinator) webViewScrollCoordinatorProvider.get(), (WebViewLongPressHandler) webViewLongPressHandlerProvider.get());
    }
}

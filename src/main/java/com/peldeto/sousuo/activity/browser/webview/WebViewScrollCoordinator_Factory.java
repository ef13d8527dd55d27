package com.peldeto.sousuo.activity.browser.webview;

import B4.c;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class WebViewScrollCoordinator_Factory implements c {
    private final D4.a_2 contextProvider;
    private final D4.a_2 inputMethodManagerProvider;

    public WebViewScrollCoordinator_Factory(D4.a_2 provider, D4.a_2 provider2) {
        this.contextProvider = provider;
        this.inputMethodManagerProvider = provider2;
    }

    public static WebViewScrollCoordinator_Factory create(D4.a_2 provider, D4.a_2 provider2) {
        return new WebViewScrollCoordinator_Factory(provider, provider2);
    }

    /**
     * Every call creates a new WebViewScrollCoordinator.
     */
    @Override
    public WebViewScrollCoordinator get() {
        // Order matters: the first field must yield a Context and the second an
        // InputMethodManager, or a cast throws ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (InputMethodManager) this.inputMethodManagerProvider.get());
    }

    public static WebViewScrollCoordinator newInstance(Context context, InputMethodManager inputMethodManager) {
        return new WebViewScrollCoordinator(context, inputMethodManager);
    }
}

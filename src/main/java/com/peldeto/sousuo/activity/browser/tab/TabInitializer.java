package com.peldeto.sousuo.activity.browser.tab;

import android.webkit.WebView;

import java.util.Map;

/**
 * A class that can initialize a tab.
 */
public interface TabInitializer {

    /**
     * Initialize the tab.
     *
     * @param tab the WebView to initialize.
     */
    void initialize(WebView tab, Map<String, String> headers);
}

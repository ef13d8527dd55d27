package com.peldeto.sousuo.activity.browser.webview

import acr.browser.lightning.preference.UserPreferences
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Makes the tabs' web views with the browser's settings.
 */
class WebViewFactory(
    private val context: Context,
    private val userPreferences: UserPreferences
) {

    fun createWebView(id: Int): WebView = WebView(context).apply {
        this.id = id
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // The font size dialog stores 7 - position; the page zoom is position * 15 + 40 %.
            textZoom = (7 - userPreferences.textSize) * 15 + 40
            if (userPreferences.incognitoMode) {
                cacheMode = WebSettings.LOAD_NO_CACHE
                @Suppress("DEPRECATION")
                saveFormData = false
            }
        }
    }

    /** The headers sent with every page the tabs load; none are added. */
    fun createRequestHeaders(): Map<String, String> = mutableMapOf()
}

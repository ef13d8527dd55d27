package com.peldeto.sousuo.activity.browser.tab

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.peldeto.sousuo.activity.browser.webview.WebViewLongPressHandler
import com.peldeto.sousuo.activity.browser.webview.WebViewScrollCoordinator

/**
 * Holds the tabs' web views by their id and shows the selected one in the container.
 */
class TabPager(
    private val tabContainer: FrameLayout,
    private val webViewScrollCoordinator: WebViewScrollCoordinator,
    private val webViewLongPressHandler: WebViewLongPressHandler
) {

    interface Factory {
        fun create(tabContainer: FrameLayout): TabPager
    }

    private val tabs = linkedMapOf<Int, WebView>()

    /** Registers the web view under its id, in place of any tab with the same id. */
    fun addTab(webView: WebView) {
        tabs[webView.id] = webView
    }

    fun getTab(id: Int): WebView? = tabs[id]

    /** Shows the tab in the container in place of the one shown, or returns null for an unknown id. */
    fun selectTab(id: Int): WebView? {
        val webView = tabs[id] ?: return null
        clearTab()
        (webView.parent as? ViewGroup)?.removeView(webView)
        tabContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webViewScrollCoordinator.configure(webView)
        webViewLongPressHandler.configure(webView)
        return webView
    }

    /** Takes the shown tab out of the container; it stays in the pager. */
    fun clearTab() {
        tabContainer.removeAllViews()
    }

    /** Takes every tab out of the pager and destroys its web view. */
    fun clearAllTabs() {
        clearTab()
        tabs.values.forEach { it.destroy() }
        tabs.clear()
    }
}

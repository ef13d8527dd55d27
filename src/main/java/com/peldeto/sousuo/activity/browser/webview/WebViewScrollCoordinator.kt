/*
 * Attaches a touch listener to a WebView that hides the soft keyboard from the view's window each
 * time a touch begins, without consuming the touch.
 */
package com.peldeto.sousuo.activity.browser.webview

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

/**
 * Hides the soft keyboard once the user touches the page.
 */
class WebViewScrollCoordinator(
    context: Context,
    private val inputMethodManager: InputMethodManager
) {

    @SuppressLint("ClickableViewAccessibility")
    fun configure(webView: WebView) {
        webView.setOnTouchListener { view, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Returning false passes every event on to the WebView, so scrolling and taps behave
            // as before.
            false
        }
    }
}

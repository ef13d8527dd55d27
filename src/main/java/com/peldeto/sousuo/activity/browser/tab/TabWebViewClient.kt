package com.peldeto.sousuo.activity.browser.tab

import acr.browser.lightning.preference.UserPreferences
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peldeto.sousuo.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The page side of a tab: reports the page URL and loads links with the tab's request headers.
 */
class TabWebViewClient(
    userPreferences: UserPreferences,
    private val requestHeaders: Map<String, String>
) : WebViewClient() {

    interface Factory {
        fun create(requestHeaders: Map<String, String>): TabWebViewClient
    }

    // A behavior subject, because the fragment subscribes on another thread and must still get
    // the URL of a page that started before its subscription.
    private val urlSubject = BehaviorSubject.create<String>()

    /** The URL of each page as it starts and finishes loading. */
    val urlObservable: Observable<String> = urlSubject

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        url?.let(urlSubject::onNext)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        url?.let(urlSubject::onNext)
    }

    /** http(s) links are loaded with the request headers; other schemes go to the web view. */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (requestHeaders.isEmpty() || (url.scheme != "http" && url.scheme != "https")) {
            return false
        }
        view.loadUrl(url.toString(), requestHeaders)
        return true
    }

    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        AlertDialog.Builder(view.context)
            .setTitle(R.string.browser_resubmit_title)
            .setMessage(R.string.browser_resubmit_message)
            .setCancelable(false)
            .setPositiveButton(R.string.browser_resubmit_yes, MessageClickListener(resend, 0))
            .setNegativeButton(R.string.browser_resubmit_no, MessageClickListener(dontResend, 1))
            .show()
    }

    companion object {
        @JvmStatic
        fun onMessageDialogClick(message: Message, dialog: DialogInterface, which: Int) {
            message.sendToTarget()
        }

        @JvmStatic
        fun onAlternateMessageDialogClick(message: Message, dialog: DialogInterface, which: Int) {
            message.sendToTarget()
        }
    }
}

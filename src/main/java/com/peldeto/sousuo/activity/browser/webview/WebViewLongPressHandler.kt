/*
 * Installs a long-press listener on a WebView that reads the view's hit test result. For a link or
 * an image that has an address, it shows a dialog titled with that address. Every dialog offers
 * copying the address to the clipboard, with a confirming toast. Image dialogs also offer saving,
 * which queues a download task for the address through GlobalMonitor.
 */
package com.peldeto.sousuo.activity.browser.webview

import android.app.AlertDialog
import android.content.Context
import android.webkit.WebView
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.download.GlobalMonitor
import com.peldeto.sousuo.utils.onCenterToast
import qncx.external.common.room.table.DownloadFile
import util.AppActivityUtils

/**
 * Offers the actions for a long-pressed link or image: copy its address, save the image.
 */
class WebViewLongPressHandler(private val context: Context) {

    fun configure(webView: WebView) {
        webView.setOnLongClickListener { onLongPress(webView) }
    }

    private fun onLongPress(webView: WebView): Boolean {
        val result = webView.hitTestResult
        // A press with no address, or on anything other than a link or an image, returns false and
        // leaves the press to the WebView.
        val url = result.extra ?: return false
        val isImage = when (result.type) {
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> false
            WebView.HitTestResult.IMAGE_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> true
            else -> return false
        }
        val copyLink = context.getString(R.string.browser_copy_link)
        // Links get only the copy entry, and images get save first. The click handler compares
        // labels rather than indexes, so this order can change safely.
        val actions = if (isImage) arrayOf(context.getString(R.string.browser_save_image), copyLink) else arrayOf(copyLink)
        AlertDialog.Builder(context)
            .setTitle(url)
            .setItems(actions) { _, which ->
                if (actions[which] == copyLink) {
                    AppActivityUtils.copyToClipboard(url)
                    onCenterToast(context.getString(R.string.browser_copied))
                } else {
                    GlobalMonitor.addDownloadTask(context, DownloadFile(downloadUrl = url))
                }
            }
            .show()
        // Returning true marks the long press as handled.
        return true
    }
}

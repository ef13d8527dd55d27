/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package com.tencent.open

import android.app.Activity
import android.app.AlertDialog
import opentoken.AuthToken

/** The SDK's page that offers QQ's download: here a message with the address. */
class TDialog(private val activity: Activity?, private val url: String?, private val token: AuthToken) {
    fun show() {
        if (activity == null) return
        AlertDialog.Builder(activity)
            .setMessage("未安装QQ，请先安装：$url")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

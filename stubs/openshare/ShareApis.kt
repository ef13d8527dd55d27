/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package openshare

import android.app.Activity
import android.os.Bundle
import app.result.ErrorInfo
import app.result.ResultCallback
import opentoken.AuthToken

/** Share to a QQ friend: QQ is not installed, so the listener gets an error. */
class FriendShareApi(private val token: AuthToken) {
    fun shareToQQ(activity: Activity?, params: Bundle, listener: ResultCallback?) {
        listener?.onError(ErrorInfo(-6, "未安装QQ", "share to QQ needs the QQ app"))
    }
}

/** The QZone share's settings, which ShareDialog fills in. */
class ZoneShareApi(val apiToken: Any?) {
    var viaShareType: String? = ""
    var needTitle = true
    var needTargetUrl = true

    /** Where QQ can be had, for the dialog shown when it is missing. */
    fun getDownloadUrl(): String? = "https://im.qq.com/"
}

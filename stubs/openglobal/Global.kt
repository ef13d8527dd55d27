/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package openglobal

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.Utils
import opentoken.AuthToken

object GlobalContext {
    @JvmStatic
    val context: Context?
        get() = Utils.getApp()
}

object VersionUtils {
    /** QQ's version name; null, as QQ is not installed. */
    @JvmStatic
    fun getAppVersion(activity: Activity?, packageName: String): String? = null

    /** Compares dotted versions; a missing one is the lower. */
    @JvmStatic
    fun compareVersion(first: String?, second: String?): Int {
        if (first == null || second == null) return if (first == second) 0 else if (first == null) -1 else 1
        val a = first.split(".")
        val b = second.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = (a.getOrNull(i)?.toIntOrNull() ?: 0) - (b.getOrNull(i)?.toIntOrNull() ?: 0)
            if (d != 0) return if (d < 0) -1 else 1
        }
        return 0
    }

    @JvmStatic
    fun compareQqVersion(activity: Activity?, version: String): Int =
        compareVersion(getAppVersion(activity, "com.tencent.mobileqq"), version)
}

object ApiCallReporter {
    /** The SDK's call report; nothing is sent. */
    @JvmStatic
    fun reportCall(context: Context?, token: AuthToken, api: String) {}
}

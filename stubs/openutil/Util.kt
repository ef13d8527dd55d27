/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package openutil

import android.app.Activity
import android.net.Uri
import android.os.Environment
import openglobal.GlobalContext
import openglobal.VersionUtils
import java.io.File

object Util {
    @JvmStatic
    fun isEmpty(text: String?) = text.isNullOrEmpty()

    @JvmStatic
    fun isValidUrl(url: String?) = url != null && (url.startsWith("http://") || url.startsWith("https://"))

    @JvmStatic
    fun toBytes(text: String?): ByteArray = (text ?: "").toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun getSizeLimitedStr(limit: Int, text: String?): String? = text?.take(limit)

    @JvmStatic
    fun hasSdCard() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    @JvmStatic
    fun hasSDPermission() = hasSdCard()

    /** Whether the path lies in the app's own storage. */
    @JvmStatic
    fun isAppSpecificDir(path: String?): Boolean {
        val context = GlobalContext.context ?: return false
        val dirs = listOfNotNull(context.filesDir, context.cacheDir, context.getExternalFilesDir(null)?.parentFile)
        return path != null && dirs.any { path.startsWith(it.absolutePath) }
    }

    @JvmStatic
    fun copyFile(source: String, target: String): Boolean = try {
        File(source).copyTo(File(target), true)
        true
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun getMediaFileUri(activity: Activity?, appId: String?, path: String?): Uri? = path?.let { Uri.fromFile(File(it)) }

    @JvmStatic
    fun isQqVersionBelow(activity: Activity?, version: String) = VersionUtils.compareQqVersion(activity, version) < 0
}

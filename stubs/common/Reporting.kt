/*
 * Stand-in for the QQ open SDK's usage reporting, which no registry here serves: an analytics
 * service, so it is not rebuilt. ShareReporter's reportHaboCgi and reportVia run through it and
 * nothing is sent.
 */
package common

import android.content.Context
import com.blankj.utilcode.util.Utils
import java.net.URLEncoder

object AppContextHolder {
    @JvmStatic
    val context: Context?
        get() = Utils.getApp()

    @JvmStatic
    fun getPackageName(): String? = context?.packageName
}

object ParamEncoder {
    /** The values as a query string, "key=value&...", each part URL-encoded. */
    @JvmStatic
    fun encode(params: Map<String, String?>): String =
        params.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value ?: "", "UTF-8") }
}

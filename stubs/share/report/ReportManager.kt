/*
 * Stand-in for the QQ open SDK's usage reporting, which no registry here serves: an analytics
 * service, so it is not rebuilt. ShareReporter's reportHaboCgi and reportVia run through it and
 * nothing is sent.
 */
package share.report

import android.content.Context
import android.net.ConnectivityManager
import tasks.ReportTask
import utils.TaskExecutor

class ReportManager private constructor() {
    val executor: Any? = TaskExecutor()

    /** Whether reports of this kind are wanted for the app: none are. */
    fun shouldReport(kind: String, appId: String?) = false

    companion object {
        private val instance = ReportManager()

        @JvmStatic
        fun getInstance() = instance

        /** Sends a report URL: nothing is sent. */
        @JvmStatic
        fun report(url: String) {}
    }
}

object NetworkUtils {
    /** The active network's type name, or "none". */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun networkType(context: Context?): String =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.typeName ?: "none"
}

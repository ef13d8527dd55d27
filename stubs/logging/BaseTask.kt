/*
 * Stand-in for the QQ open SDK's usage reporting, which no registry here serves: an analytics
 * service, so it is not rebuilt. ShareReporter's reportHaboCgi and reportVia run through it and
 * nothing is sent.
 */
package logging

import android.util.Log

object BaseTask {
    @JvmStatic
    fun logInfo(tag: String, message: String) = Log.i(tag, message)

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) = Log.e(tag, message, error)
}

/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package openlog

import android.util.Log

/** The SDK's log, written to the platform log; an instance also holds the sign-in token. */
class SdkLogger(val token: Any? = null) {
    fun write(level: Int, tag: String, message: String, error: Throwable?) {
        Log.println(if (level >= 8) Log.WARN else Log.INFO, tag, message + (error?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    companion object {
        private val instance = SdkLogger()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun info(tag: String, message: String) = Log.i(tag, message)

        @JvmStatic
        fun warn(tag: String, message: String) = Log.w(tag, message)

        @JvmStatic
        fun verbose(tag: String, message: String) = Log.v(tag, message)

        @JvmStatic
        fun logException(tag: String, message: String, error: Throwable?) = Log.e(tag, message, error)
    }
}

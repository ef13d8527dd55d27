/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package app.result

import android.content.Context
import openlog.SdkLogger
import opentoken.AuthToken

/** The SDK's entry object: its sign-in state (auth) and the file provider authority (secondary). */
class MultiHolder private constructor(appId: String) {
    var secondary: Any? = null
    val auth: Any? = SdkLogger(AuthToken(appId))

    companion object {
        @JvmStatic
        fun createInstance(context: Context?, appId: String?): MultiHolder? =
            if (context == null || appId.isNullOrEmpty()) null else MultiHolder(appId)

        /** The SDK's usage report; nothing is sent. */
        @JvmStatic
        fun reportEvent(vararg values: String?) {}
    }
}

/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package openassist

import android.app.Activity
import android.os.Bundle

/** The SDK's go-between screen for QQ's answer; with no QQ there is none, so it closes. */
class AssistActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

object AssistConstants {
    const val FILE_SHARE_TEMP = "share_temp"
}

/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package openbase

import android.app.Activity
import android.content.Intent
import openglobal.GlobalContext

object BaseShareApi {
    /** Whether an installed app answers the intent (QQ's share links have none here). */
    @JvmStatic
    fun hasActivityForIntent(intent: Intent): Boolean =
        GlobalContext.context?.packageManager?.queryIntentActivities(intent, 0)?.isNotEmpty() == true

    @JvmStatic
    fun startAssistActivity(activity: Activity, intent: Intent, requestCode: Int) =
        activity.startActivityForResult(intent, requestCode)
}

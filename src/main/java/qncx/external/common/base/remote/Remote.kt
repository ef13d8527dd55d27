package qncx.external.common.base.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build.VERSION.SDK_INT

import qncx.external.common.Global
import qncx.external.common.compat.Permissions
import qncx.external.common.constants.Intents

/**
 * The start-activity broadcast hub: launch() registers, in the main process, a receiver for this
 * package's ACTION_START_ACTIVITY (sent with the package's own broadcast permission) and passes its
 * type and params extras to the observers (the started activities and dialogs).
 */
object Remote {
    val broadcasts = Broadcasts()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            broadcasts.dispatchStartActivity(
                intent.getStringExtra(Intents.START_ACTIVITY_TYPE),
                intent.getStringExtra(Intents.START_ACTIVITY_PARAMS)
            )
        }
    }

    fun launch() {
        val filter = IntentFilter(Intents.INSTANCE.getACTION_START_ACTIVITY())
        val permission = Permissions.INSTANCE.getRECEIVE_SELF_BROADCASTS()
        if (SDK_INT >= 33) {
            Global.application.registerReceiver(receiver, filter, permission, null, Context.RECEIVER_NOT_EXPORTED)
        } else {
            Global.application.registerReceiver(receiver, filter, permission, null)
        }
    }
}

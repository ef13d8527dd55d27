/*
 * Starts a service, using the foreground start from 26 on.
 */
package qncx.external.common.compat

import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT

import androidx.core.content.ContextCompat

/**
 * 启动服务，26 起以前台服务方式启动
 */
inline fun Context.startForegroundServiceCompat(intent: Intent) {
    if (SDK_INT >= 26) {
        // A service started this way is expected to call startForeground soon after it starts.
        ContextCompat.startForegroundService(this, intent)
    } else {
        startService(intent)
    }
}

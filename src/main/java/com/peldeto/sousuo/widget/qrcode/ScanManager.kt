/*
 * Launches ScanActivity for a result through the activity's result registry and passes the result
 * code and data to the callback. Each call registers its own launcher under a key numbered by a
 * shared counter. The launcher unregisters itself when its result arrives.
 */
package com.peldeto.sousuo.widget.qrcode

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.peldeto.sousuo.activity.home.ScanActivity
import com.peldeto.sousuo.widget.qrcode.callback.act.ScanCallback

/** Opens the scan screen and hands its result code and data to the callback. */
object ScanManager {
    /**
     * Incremented on every call so each registration gets a distinct key.
     */
    private var requests = 0

    @JvmStatic
    fun startScan(activity: ComponentActivity, callback: ScanCallback) {
        // Declared before register so the result lambda can refer to its own launcher and
        // unregister it.
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "ScanManager#" + requests++, ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            callback.onActivityResult(result.resultCode, result.data)
        }
        launcher.launch(Intent(activity, ScanActivity::class.java))
    }
}

/*
 * Maps each activity's simple class name to its full name, read from the package's manifest, and
 * starts activities by that short name. init must run before startActivityForResult; until then
 * the map is empty and every name throws. When a callback is given, the result arrives through a
 * one-time launcher registered on the caller's result registry; otherwise the activity is just
 * started.
 */
package qncx.external.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/** Starts the app's activities by their simple names, as the manifest declares them. */
object TUIRouter {
    private val activities = HashMap<String, String>()

    fun init(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        // The key is the text after the last dot, so a.b.MainActivity is stored under
        // MainActivity. If two activities share a simple name, the one read last wins.
        info.activities?.forEach { activities[it.name.substringAfterLast('.')] = it.name }
    }

    /** Starts the named activity with the bundle as its extras; a callback gets its result. */
    fun startActivityForResult(
        caller: FragmentActivity,
        name: String,
        bundle: Bundle?,
        callback: ActivityResultCallback<ActivityResult>?
    ) {
        val className = activities[name] ?: throw IllegalArgumentException("no activity named $name")
        val intent = Intent().setClassName(caller, className)
        bundle?.let { intent.putExtras(it) }
        if (callback == null) {
            caller.startActivity(intent)
        } else {
            lateinit var launcher: ActivityResultLauncher<Intent>
            // This form of register takes no lifecycle owner, so it has to be unregistered by
            // hand. The callback does that on the first result, and lateinit lets the lambda refer
            // to its own launcher.
            launcher = caller.activityResultRegistry
                .register("TUIRouter:$name", ActivityResultContracts.StartActivityForResult()) { result ->
                    launcher.unregister()
                    callback.onActivityResult(result)
                }
            launcher.launch(intent)
        }
    }
}

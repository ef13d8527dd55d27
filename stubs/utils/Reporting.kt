/*
 * Stand-in for the QQ open SDK's usage reporting, which no registry here serves: an analytics
 * service, so it is not rebuilt. ShareReporter's reportHaboCgi and reportVia run through it and
 * nothing is sent.
 */
package utils

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs report tasks one after another on a background thread. */
class TaskExecutor : Executor {
    private val thread = Executors.newSingleThreadExecutor()

    override fun execute(task: Runnable) = thread.execute(task)
}

object VersionInfo {
    /** The version name that load() read. */
    @JvmStatic
    var version: String? = null

    @JvmStatic
    fun load(context: Context, packageName: String?) {
        version = try {
            context.packageManager.getPackageInfo(packageName ?: context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }
}

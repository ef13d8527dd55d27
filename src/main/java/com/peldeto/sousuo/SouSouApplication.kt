/*
 * Sets up process-wide services for the app, whose base class Hilt generates. attachBaseContext
 * runs first and prepares Global, the Retrofit manager and the router; onCreate then initialises
 * the activity utilities and switches logging off. Only in the process named after the package
 * does it launch Remote and register the statistics lifecycle callback.
 */
package com.peldeto.sousuo

import android.content.Context
import com.peldeto.sousuo.activity.splash.StatisticActivityLifecycleCallback
import dagger.hilt.android.HiltAndroidApp
import qncx.external.common.Global
import qncx.external.common.base.remote.Remote
import qncx.external.common.compat.currentProcessName
import qncx.external.common.network.RetrofitManager
import qncx.external.common.utils.TUIRouter
import util.AppActivityUtils
import util.Logger

@HiltAndroidApp
class SouSouApplication : Hilt_SouSouApplication() {
    override fun onCreate() {
        super.onCreate()

        // Must precede the checks below, which read the app and the process name through
        // AppActivityUtils.
        AppActivityUtils.init(this)

        // Logging off, global tag "SouSou"
        Logger.config.apply {
            logSwitch = false
            tagIsBlank = AppActivityUtils.isSpace("SouSou")
            if (this.tagIsBlank) {
                this.globalTag = ""
            } else {
                this.globalTag = "SouSou"
            }
        }
        if (currentProcessName == packageName) {
            Remote.launch()
        }
        if (AppActivityUtils.getApp().packageName == AppActivityUtils.getProcessName()) {
            registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback())
        }
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        Global.init(this)
        RetrofitManager.init()
        TUIRouter.init(this)
    }

    fun finalize() {
        Global.destroy()
    }
}

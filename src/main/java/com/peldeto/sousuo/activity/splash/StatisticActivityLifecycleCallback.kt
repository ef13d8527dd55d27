/*
 * Listens to activity lifecycle events, and only creation does anything. When an activity is
 * created with a saved-state bundle, meaning it is being recreated, SplashActivity is launched in
 * a new task. Every other callback is empty.
 */
package com.peldeto.sousuo.activity.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

class StatisticActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // An activity restored from saved state restarts the app from the splash screen
        if (bundle != null) {
            val intent = Intent(activity, SplashActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This callback starts the splash screen but does not finish the recreated activity.
            activity.startActivity(intent)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

package com.peldeto.sousuo

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Canvas
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.peldeto.sousuo.activity.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qncx.external.common.utils.preferences.UserPreferences

/**
 * Test helper: starts the app as the launcher does (SouSouApplication from the manifest, then the
 * launcher activity) and runs the main looper, with its clock, while the app works.
 */
object Launcher {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper in 100 ms steps of its clock until [done] holds; fails after 10 s. With
     * an activity, each step also draws its window, as the screen would (MotionLayout moves there).
     */
    fun runUntil(what: String, on: Activity? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            on?.window?.decorView?.draw(Canvas())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The launcher's intent for this package. */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * The launcher activity. The preference stores that Blankj keeps in static fields are emptied
     * first, as the test's fresh data folder has them.
     */
    fun splash(): SplashActivity {
        UserPreferences.preferences.clear(true)
        SPUtils.getInstance().clear(true)
        return Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
    }

    /** Starts the activity that [from] started last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A later start (the privacy agreement given before): splash, skip tapped, main screen. */
    fun mainScreen(): MainActivity {
        app.getSharedPreferences("INSTALL_DATA", Activity.MODE_PRIVATE).edit().putBoolean("IS_FIRST_INSTALL", false).commit()
        val splash = splash()
        splash.mBinding.tick.performClick()
        runUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        return follow(splash)
    }
}

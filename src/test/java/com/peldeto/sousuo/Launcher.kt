package com.peldeto.sousuo

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.peldeto.sousuo.activity.browser.BrowserFragment
import com.peldeto.sousuo.activity.home.MenuDialog
import com.peldeto.sousuo.activity.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        // The system starts the manifest's content providers with the app; the test runner only when first asked.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
        UserPreferences.preferences.clear(true)
        SPUtils.getInstance().clear(true)
        return Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
    }

    /** The controller of each activity that [follow] started, which moves it through its lifecycle. */
    val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** Starts the activity that [from] started last (or [intent]). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity, intent: Intent = shadowOf(from).nextStartedActivity): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get()
    }

    /** The row at [position] of [list], from holders made now (after the screen set its listeners), as its window lays them out. */
    fun row(list: RecyclerView, position: Int): View {
        list.swapAdapter(list.adapter, true)
        list.recycledViewPool.clear()
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The web view of [host]'s browser page, once the page has made it. */
    fun webView(host: FragmentActivity): WebView {
        val browser = { host.supportFragmentManager.findFragmentByTag("fragment:1") as BrowserFragment? }
        runUntil("the browser page") { browser()?.webView != null }
        return browser()!!.webView!!
    }

    /** Opens the main screen's menu and taps its item at [position]. */
    fun menu(main: MainActivity, position: Int) {
        main.mBinding.menuOption.performClick()
        idle()
        row(main.supportFragmentManager.fragments.filterIsInstance<MenuDialog>().last().mBinding.menuRv, position).performClick()
        idle()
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

/*
 * Robolectric tests of the splash screen's start. They cover a first start with the privacy dialog
 * agreed to, a first start refused and then agreed to, and a later start that shows no dialog and
 * is skipped with a tap. Launcher.splash empties the preference stores first, so each test begins
 * as a fresh install unless it writes IS_FIRST_INSTALL itself. firstInstall reads that flag and
 * takes true when it is absent.
 */
package com.peldeto.sousuo

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import com.blankj.utilcode.util.SPUtils
import com.peldeto.sousuo.Launcher.app
import com.peldeto.sousuo.Launcher.follow
import com.peldeto.sousuo.Launcher.runUntil
import com.peldeto.sousuo.Launcher.splash
import com.peldeto.sousuo.activity.home.HomeFragment
import com.peldeto.sousuo.stub.LocalStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qncx.external.common.widget.dialog.PrivacyDialog
import qncx.external.common.widget.dialog.RefuseDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        // Kept to check that the fetched config points at the stub server.
        baseUrl = LocalStubServer.init().baseUrl()
    }

    private fun firstInstall() = app.getSharedPreferences("INSTALL_DATA", Activity.MODE_PRIVATE).getBoolean("IS_FIRST_INSTALL", true)

    @Test
    fun firstStartAgreeFetchesTheConfigAndCountsDownToTheHomePage() {
        val splash = splash()
        val privacy = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().single()
        val content = privacy.mBinding.textView14
        (content.text as Spanned).getSpans(0, content.length(), ClickableSpan::class.java)[0].onClick(content)
        // The first clickable span in the dialog's text opens ProtocolActivity.
        assertEquals("com.peldeto.sousuo.activity.splash.ProtocolActivity", shadowOf(splash).nextStartedActivity.component?.className)

        privacy.mBinding.agreeBtn.performClick()
        // The click itself clears the flag, before any looper run.
        assertFalse(firstInstall())
        // A non-empty PRIVACY_URL marks the config as stored; SHARE_URL is built on the stub
        // server's base URL.
        runUntil("the config") { SPUtils.getInstance().getString("PRIVACY_URL").isNotEmpty() }
        assertEquals("$baseUrl/pages/share.html", SPUtils.getInstance().getString("SHARE_URL"))
        runUntil("the countdown") { splash.mBinding.tick.text.contains("2") }
        // While the countdown shows 2, nothing has been started yet. The main screen comes only
        // when the count ends, and the splash screen finishes with it.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        runUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)
        val main = follow<MainActivity>(splash)
        assertTrue(main.supportFragmentManager.findFragmentByTag("fragment:0") is HomeFragment)
    }

    @Test
    fun firstStartDisagreeShowsTheSecondDialogWhoseAgreeContinues() {
        val splash = splash()
        splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().single().mBinding.agreeNoBtn.performClick()
        Launcher.idle()
        // Refusing leaves the flag set and shows the RefuseDialog once the looper runs; agreeing
        // in that dialog then clears the flag.
        assertTrue(firstInstall())
        splash.supportFragmentManager.fragments.filterIsInstance<RefuseDialog>().single().mBinding.agreeBtn.performClick()
        assertFalse(firstInstall())
        runUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun laterStartShowsNoDialogAndATapSkipsOnTheNextTick() {
        app.getSharedPreferences("INSTALL_DATA", Activity.MODE_PRIVATE).edit().putBoolean("IS_FIRST_INSTALL", false).commit()
        val splash = splash()
        assertTrue(splash.supportFragmentManager.fragments.none { it is PrivacyDialog })
        assertEquals(String.format(splash.getString(R.string.sp_skip), "3"), splash.mBinding.tick.text.toString())
        splash.mBinding.tick.performClick()
        runUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        // The tick still reads 3 when the main screen starts, so the tap skipped the countdown
        // instead of waiting for it to run down.
        assertEquals(String.format(splash.getString(R.string.sp_skip), "3"), splash.mBinding.tick.text.toString())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}

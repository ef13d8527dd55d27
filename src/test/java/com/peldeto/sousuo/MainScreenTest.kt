/*
 * Robolectric tests of the main screen's home and tab-count buttons, its menu, title, details
 * dialog and back key. Each test starts the stub server and reaches MainActivity through a later
 * start: the splash screen with the agreement already given, then a tap on skip. Pages are found
 * by fragment tag, "fragment:0" for the home page and "fragment:1" for the browser page. Each
 * screen the main screen starts is built with Launcher.follow so its class can be compared.
 */
package com.peldeto.sousuo

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.peldeto.sousuo.Launcher.app
import com.peldeto.sousuo.Launcher.idle
import com.peldeto.sousuo.Launcher.runUntil
import com.peldeto.sousuo.activity.bookmark.BookmarkActivity
import com.peldeto.sousuo.activity.download.DownloadActivity
import com.peldeto.sousuo.activity.home.HomeFragment
import com.peldeto.sousuo.activity.home.MenuDialog
import com.peldeto.sousuo.activity.home.UrlDetailsDialog
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.activity.label.LabelActivity
import com.peldeto.sousuo.activity.setting.SettingActivity
import com.peldeto.sousuo.activity.splash.SplashActivity
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.databinding.LayoutToastBinding
import com.peldeto.sousuo.stub.LocalStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Started before mainScreen, since that call already runs the app's whole start.
        LocalStubServer.init()
        main = Launcher.mainScreen()
    }

    private fun page(tag: String) = main.supportFragmentManager.findFragmentByTag(tag)

    private fun menu(position: Int) = Launcher.menu(main, position)

    /** Starts the screen that the main screen started last, and gives its class. */
    private fun opened(intent: Intent = shadowOf(main).nextStartedActivity): Class<*> =
        Launcher.follow<Activity>(main, intent).javaClass

    @Test
    fun homeButtonReturnsToTheHomePage() {
        val home = page("fragment:0") as HomeFragment
        home.mBinding.starSearch.performClick()
        // Opens page 1, the browser page, with this text; Launcher.webView then waits until the
        // browser fragment has made its web view before the home page is checked as hidden.
        main.onOpenPage(1, "天气")
        Launcher.webView(main)
        assertTrue(page("fragment:0")!!.isHidden)

        main.mBinding.homeOption.performClick()
        idle()
        assertFalse(page("fragment:0")!!.isHidden)
        assertTrue(page("fragment:1")!!.isHidden)
        // Passing main makes each wait step draw the window, which the MotionLayout needs in order
        // to move its progress back to 0.
        runUntil("the panel to close", main) { home.mBinding.motionLayout.progress == 0f }
    }

    @Test
    fun pageCountShowsTheTabsAndOpensTheTabList() {
        val dao = RoomSql.get()!!.labelInfoDao
        // Ten tab rows are inserted and the screen is rebuilt so it reads them; with ten rows the
        // count shows "9+".
        for (i in 1..10) dao.insertLabelInfo(LabelInfo(id = i.toLong(), webViewID = i, siteTitle = "页$i"))
        main = Launcher.mainScreen()
        runUntil("the count") { main.mBinding.countTv.text.toString() == "9+" }
        main.mBinding.pageCount.performClick()
        // The tab list is started for a result, so its intent comes from
        // nextStartedActivityForResult instead of the default used by opened.
        assertEquals(LabelActivity::class.java, opened(shadowOf(main).nextStartedActivityForResult.intent))
    }

    @Test
    fun menuOpensEachScreen() {
        // Each opened call removes the intent it starts from the queue, so the next comparison
        // sees the screen from the next menu tap. Positions 0, 1, 6 and 8 open bookmarks,
        // downloads, incognito and settings; of these, only bookmarks is started for a result.
        menu(0)
        assertEquals(BookmarkActivity::class.java, opened(shadowOf(main).nextStartedActivityForResult.intent))
        menu(1)
        assertEquals(DownloadActivity::class.java, opened())
        menu(6)
        assertEquals(IncognitoActivity::class.java, opened())
        assertTrue(UserPreferences.incognitoMode)
        menu(8)
        assertEquals(SettingActivity::class.java, opened())
    }

    @Test
    fun nightModeTogglesTheThemeAndRelaunches() {
        menu(2)
        // Confirming the prompt stores the dark theme and restarts at SplashActivity; that start
        // is recorded on the application, not on main.
        main.supportFragmentManager.fragments.filterIsInstance<PromptDialog>().single().mBinding.promptConfirm.performClick()
        assertEquals(AppTheme.DARK, UserPreferences.useTheme())
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun detailsShowTheCurrentPageUrl() {
        // A BrowserInfo sent under "BROWSER_TYPE_INFO" sets the title at once. The menu's
        // clearOption item then opens the UrlDetailsDialog, which shows the same URL.
        main.onBrowserInfo("BROWSER_TYPE_INFO", BrowserInfo(title = "示例", url = "https://www.example.com/page"))
        assertEquals("示例", main.mBinding.title.text.toString())
        main.mBinding.menuOption.performClick()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<MenuDialog>().single().mBinding.clearOption.performClick()
        idle()
        val details = main.supportFragmentManager.fragments.filterIsInstance<UrlDetailsDialog>().single()
        assertEquals("https://www.example.com/page", details.mBinding.url.text.toString())
    }

    @Test
    fun backKeyToastsBeforeLeaving() {
        fun back() {
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            idle()
        }
        // The first back press only shows the exit hint in the app's own toast layout and keeps
        // the screen open; the second press finishes it.
        back()
        assertFalse(main.isFinishing)
        val toast = LayoutToastBinding.bind(ShadowToast.getLatestToast().view!!)
        assertEquals(main.getString(R.string.press_exit_program), toast.tvToastMessage.text.toString())
        back()
        assertTrue(main.isFinishing)
    }
}

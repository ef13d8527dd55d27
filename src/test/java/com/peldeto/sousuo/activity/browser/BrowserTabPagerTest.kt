/*
 * Tests TabPager and the web-view long press outside the app's screens. A bare FragmentActivity
 * hosts a FrameLayout, WebViewFactory builds web views with given ids, and the pager adds, selects
 * and clears them. The long-press test checks that a pager-held web view copies a link through the
 * dialog's first item.
 */
package com.peldeto.sousuo.activity.browser

import android.content.ClipboardManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.peldeto.sousuo.activity.browser.tab.TabPager
import com.peldeto.sousuo.activity.browser.webview.WebViewFactory
import com.peldeto.sousuo.activity.browser.webview.WebViewLongPressHandler
import com.peldeto.sousuo.activity.browser.webview.WebViewScrollCoordinator
import com.peldeto.sousuo.provides.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class BrowserTabPagerTest {

    private lateinit var activity: FragmentActivity
    /**
     * Rebuilt on every read from the activity's shared preferences.
     */
    private val userPreferences get() = AppModule.provideUserPreferences(AppModule.provideUserSharedPreferences(activity))

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun pagerShowsSwitchesAndClearsTabs() {
        val container = FrameLayout(activity)
        val pager = TabPager(container, scrollCoordinator(), WebViewLongPressHandler(activity))
        val factory = WebViewFactory(activity, userPreferences)
        val first = factory.createWebView(1).also(pager::addTab)
        val second = factory.createWebView(2).also(pager::addTab)

        assertSame(first, pager.selectTab(1))
        assertSame(second, pager.selectTab(2))
        // Only the selected tab's web view is attached to the container; selecting the second
        // detached the first.
        assertEquals(listOf<Any>(second), (0 until container.childCount).map(container::getChildAt))

        // clearTab only empties the container and the pager still returns its tabs, while
        // clearAllTabs drops them too.
        pager.clearTab()
        assertEquals(0, container.childCount)
        assertSame(first, pager.getTab(1))
        pager.clearAllTabs()
        assertNull(pager.getTab(2))
    }

    @Test
    fun longPressCopyPutsTheLinkOnTheClipboard() {
        val webView = WebViewFactory(activity, userPreferences).createWebView(3)
        TabPager(FrameLayout(activity), scrollCoordinator(), WebViewLongPressHandler(activity)).apply {
            addTab(webView)
            // The hit test is set after the pager took the web view; the long-click listener
            // checked below is the one installed through the pager.
            selectTab(3)
        }
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/link"))

        assertTrue(shadowOf(webView).onLongClickListener.onLongClick(webView))
        // Item 0 of the long-press dialog is the copy action.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)

        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("https://example.com/link", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private fun scrollCoordinator() = WebViewScrollCoordinator(activity, AppModule.providesInputMethodManager(activity))
}

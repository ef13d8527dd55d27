/*
 * Unit-level checks of the browser's tab pieces. They cover how UrlUtils turns typed text into a
 * URL or search, the URL, progress and title streams of the tab clients, the no-cache setting for
 * incognito web views, and the WebRTC permission dialog. The chrome client runs on
 * Schedulers.trampoline, so its values reach test observers on the calling thread. CameraRequest
 * records which answer a request got, and BrowserPageTest uses it too.
 */
package com.peldeto.sousuo.activity.browser

import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import androidx.fragment.app.FragmentActivity
import com.peldeto.sousuo.activity.browser.favicon.FaviconModel
import com.peldeto.sousuo.activity.browser.tab.TabWebChromeClientFactory
import com.peldeto.sousuo.activity.browser.tab.TabWebViewClient
import com.peldeto.sousuo.activity.browser.utils.UrlUtils
import com.peldeto.sousuo.activity.browser.webview.WebViewFactory
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel
import com.peldeto.sousuo.provides.AppModule
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class BrowserTabsTest {

    private lateinit var activity: FragmentActivity
    private val preferences get() = AppModule.provideUserSharedPreferences(activity)
    /**
     * Built anew on each read, so a preference written during a test is seen by the next factory.
     */
    private val userPreferences get() = AppModule.provideUserPreferences(preferences)

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun typedUrlLoadsAsTypedAndOtherTextIsSearched() {
        val search = "https://www.baidu.com/s?wd=%s"
        assertEquals("http://example.com/a", UrlUtils.smartUrlFilter(" example.com/a ", true, search))
        assertEquals("https://example.com", UrlUtils.smartUrlFilter("https://example.com", true, search))
        // Other text fills %s with spaces as + and non-ASCII bytes percent-encoded.
        assertEquals("https://www.baidu.com/s?wd=hello+%E4%B8%96%E7%95%8C", UrlUtils.smartUrlFilter("hello 世界", true, search))
        // With the second argument false, a single word gives null instead of a search URL.
        assertNull(UrlUtils.smartUrlFilter("hello", false, search))
    }

    @Test
    fun pageLoadDeliversUrlProgressAndTitle() {
        val webView = WebViewFactory(activity, userPreferences).createWebView(7)
        val chromeClient = TabWebChromeClientFactory(FaviconModel(), WebRtcPermissionsModel(), userPreferences, Schedulers.trampoline()).create()
        val webViewClient = TabWebViewClient(userPreferences, emptyMap())
        webView.webChromeClient = chromeClient
        webView.webViewClient = webViewClient
        // Test observers subscribe before the load, so every progress and title value is captured.
        val progress = chromeClient.progressObservable.test()
        val titles = chromeClient.titleObservable.test()

        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl("https://example.com/")
        shadowOf(Looper.getMainLooper()).idle()

        // Subscribed after the page started: still gets its URL.
        webViewClient.urlObservable.subscribeOn(Schedulers.single()).test().awaitCount(1).assertValue("https://example.com/")
        // The load ends at progress 100, and exactly one title is emitted for it.
        assertEquals(100, progress.values().last())
        assertEquals(1, titles.values().size)
    }

    @Test
    fun incognitoWebViewsKeepNoCache() {
        assertNotEquals(WebSettings.LOAD_NO_CACHE, WebViewFactory(activity, userPreferences).createWebView(1).settings.cacheMode)
        // commit() writes at once; the factory made afterwards reads the flag and uses
        // LOAD_NO_CACHE.
        preferences.edit().putBoolean("PRIVACY_CACHE_HISTORY", true).commit()
        assertEquals(WebSettings.LOAD_NO_CACHE, WebViewFactory(activity, userPreferences).createWebView(2).settings.cacheMode)
    }

    @Test
    fun webRtcAllowAndDenyReachTheRequest() {
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        val chromeClient = TabWebChromeClientFactory(FaviconModel(), WebRtcPermissionsModel(), userPreferences, Schedulers.trampoline()).create()

        val denied = CameraRequest("https://deny.example")
        chromeClient.onPermissionRequest(denied)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, denied.granted)

        val allowed = CameraRequest("https://allow.example")
        chromeClient.onPermissionRequest(allowed)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, allowed.granted)
    }

    /**
     * granted is null until the client calls grant or deny; the request asks for video capture
     * only, from the origin given.
     */
    class CameraRequest(private val url: String) : PermissionRequest() {
        var granted: Boolean? = null
        override fun getOrigin(): Uri = Uri.parse(url)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<out String>?) { granted = true }
        override fun deny() { granted = false }
    }
}

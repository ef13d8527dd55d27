/*
 * Runs a tabbed WebView browser inside a fragment. Tabs are built through WebViewFactory,
 * registered in TabPager, and the selected one is held in webView. Host activities drive it by
 * passing a string command to onBrowserInfo, which opens or selects tabs, loads URLs, or saves the
 * page as a bookmark, collection entry or history row. Each tab's chrome and view client
 * observables write title, favicon and URL into the one shared browserInfo, and initView hands
 * that record to the host once a second. Outside incognito mode, onPause stores the selected tab
 * as a LabelInfo row with a screenshot, and initTabs rebuilds tabs from those rows when the view
 * is created.
 */
package com.peldeto.sousuo.activity.browser

import util.AppActivityUtils as AppBridge
import util.Logger

import android.widget.Toast

import acr.browser.lightning.utils.value

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.BookmarkAddDialog
import com.peldeto.sousuo.activity.browser.tab.TabPager
import com.peldeto.sousuo.activity.browser.tab.TabWebChromeClientFactory
import com.peldeto.sousuo.activity.browser.tab.TabWebViewClient
import com.peldeto.sousuo.activity.browser.utils.ImageUtils
import com.peldeto.sousuo.activity.browser.utils.UrlUtils
import com.peldeto.sousuo.activity.browser.webview.WebViewFactory
import com.peldeto.sousuo.activity.browser.webview.WebViewLongPressHandler
import com.peldeto.sousuo.activity.browser.webview.WebViewScrollCoordinator
import com.peldeto.sousuo.activity.download.GlobalMonitor
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.databinding.DialogBookmarkAddBinding
import com.peldeto.sousuo.databinding.FragmentBrowserBinding
import com.peldeto.sousuo.provides.DiskScheduler
import com.peldeto.sousuo.utils.insertCollection
import com.peldeto.sousuo.utils.onCenterToast

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Scheduler

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.room.table.CollectionUrl
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.ticker
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

/**
 * Hilt fills the injected lateinit fields before onViewCreated runs; tabPager is not injected and
 * can only be used after onViewCreated assigns it.
 */
@AndroidEntryPoint
class BrowserFragment : Hilt_BrowserFragment<FragmentBrowserBinding>() {

    /**
     * Scheduler passed to subscribeOn for every client observable that initWebView subscribes to.
     */
    @DiskScheduler
    @Inject
    lateinit var diskScheduler: Scheduler

    /**
     * Built in onViewCreated from browserContainer; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabPager: TabPager

    @Inject
    lateinit var tabWebViewClientFactory: TabWebViewClient.Factory

    @Inject
    lateinit var tabWebChromeClientFactory: TabWebChromeClientFactory

    @Inject
    lateinit var webViewFactory: WebViewFactory

    @Inject
    lateinit var webViewLongPressHandler: WebViewLongPressHandler

    @Inject
    lateinit var tabPagerFactory: TabPager.Factory

    @Inject
    lateinit var webViewScrollCoordinator: WebViewScrollCoordinator

    /**
     * The selected tab, or null before the first selectTab and after clearWebView; most page
     * actions below do nothing while it is null.
     */
    var webView: WebView? = null

    /**
     * Created once in onViewCreated and reused for every client and every loadUrl, with an empty
     * map used if it is null.
     */
    var requestHeaders: Map<String, String>? = null

    /**
     * Read from preferences once, when the fragment is constructed; unlike saveHistory below, it
     * is not re-read on each access.
     */
    var incognitoMode  = UserPreferences.incognitoMode

    /**
     * The getter re-reads the preference on every access.
     */
    val saveHistory get() = UserPreferences.saveHistory

    /**
     * Last URL queued for history, so that repeated emissions of the same URL are not recorded
     * twice.
     */
    var webViewHistoryUrl : String? = null

    /**
     * Single record for the current page: the observables write it, clearWebView blanks it, and
     * BROWSER_TYPE_OPEN replaces it with the caller's object.
     */
    private var browserInfo = BrowserInfo()

    /**
     * Private writable side of webViewInit; it is set to true once initTabs has recreated the
     * stored tabs.
     */
    private val isInitWebView = MutableLiveData<Boolean>()
    val webViewInit: LiveData<Boolean> = isInitWebView


    override val layoutId: Int get() {
        return R.layout.fragment_browser
    }

    override fun initUI() {
        ImmersionBar.setTitleBar(this, mBinding.browserContainer)
    }

    //每秒向宿主Activity推送当前页面信息
    override suspend fun initView() {
        // The ticker channel yields a value every 1000 ms; the loop ends only when the coroutine
        // is cancelled, and the single-clause select just waits for the next tick.
        val tickerChannel = ticker(TimeUnit.SECONDS.toMillis(1))
        while (isActive) {
            select<Unit> {
                tickerChannel.onReceive {
                    // The same browserInfo object is sent on every tick, so the host sees whatever
                    // the observables have written since the last tick; hosts of any other type
                    // get nothing.
                    if (activity is MainActivity) {
                        (activity as MainActivity).onBrowserInfo("BROWSER_TYPE_INFO", browserInfo)
                    }
                    if (activity is IncognitoActivity) {
                        (activity as IncognitoActivity).onBrowserInfo("BROWSER_TYPE_INFO", browserInfo)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Incognito tabs are never written to the database.
        if (!incognitoMode){
            saveTab()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        // Must come before initTabs, which adds every restored web view to tabPager.
        tabPager = tabPagerFactory.create(mBinding.browserContainer)

        // Headers must exist before initTabs, because initWebView hands them to each tab's web
        // view client.
        requestHeaders = webViewFactory.createRequestHeaders()

        // webViewInit turns true only after every stored tab has been rebuilt.
        launch {
            initTabs()
            isInitWebView.value = true
        }
    }

    /**
     * Called by createWebView for every tab, restored or new, so every tab's subscriptions write
     * into the shared browserInfo whether or not that tab is selected. Returns the web view's id.
     */
    private fun initWebView(webView: WebView): Int {

        val tabWebChromeClient = tabWebChromeClientFactory.create().apply {
            progressObservable
                .subscribeOn(diskScheduler)
                .subscribe( {
                    // Progress above 80 hides the loading view that loadUrl showed; for example,
                    // 81 hides it, while 80 leaves it visible.
                    if (it>80) {
                        mBinding.viewLoading.reset()
                        mBinding.viewLoading.gone()
                    }
                }, {
                    println(it)
                })
            faviconObservable
                .subscribeOn(diskScheduler)
                .subscribe( {
                    // The favicon file is named after the web view id, so each tab keeps
                    // overwriting one logo file of its own.
                    val filename = webView.id.toString()
                    // saveFavicon returns null for a null bitmap, and browserInfo.logo then keeps
                    // its previous value.
                    saveFavicon(it.value(), filename)?.let { logo ->
                        browserInfo.logo = logo
                        Logger.d("logo:", logo)
                    }
                }, {
                    println(it)
                })
            titleObservable
                .subscribeOn(diskScheduler)
                .subscribe( {
                    browserInfo.title = it
                    Logger.d("title:", it)
                }, {
                    println(it)
                })
        }

        webView.webChromeClient = tabWebChromeClient

        val tabWebViewClient = tabWebViewClientFactory.create(requestHeaders ?: mutableMapOf()).apply {
            urlObservable
                .subscribeOn(diskScheduler)
                .subscribe( {
                    //记录当前页面的历史记录
                    if (saveHistory && !incognitoMode && webViewHistoryUrl != it) {
                        webViewHistoryUrl = it
                        launch {
                            delay(5000)
                            saveHistory(it)
                        }
                    }
                    // Updated on every emission, whether or not history is being saved.
                    browserInfo.url = it
                    Logger.d("url:", it)
                }, {
                    println(it)
                })
        }

        webView.webViewClient = tabWebViewClient

        //添加 下载监听器
        webView.setDownloadListener { url, _, _, _, _ ->
            downloadUrl(url)
        }

        //设置 WebView 背景色
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), if (incognitoMode) R.color.color_222222 else R.color.white))
        return webView.id
    }

    private fun downloadUrl(url: String) {

        val message = "正在开始下载...".ifEmpty { "toast nothing" }
        // Shows the toast on the UI thread, then queues the file with GlobalMonitor.
        AppBridge.runOnUiThread { Toast.makeText(AppBridge.getApp(), message, Toast.LENGTH_SHORT).show() }

        GlobalMonitor.addDownloadTask(requireContext(), DownloadFile(downloadUrl = url))
    }

    /**
     * Detaches the current tab through tabPager.clearTab and blanks every browserInfo field; the
     * tabs themselves stay registered in the pager.
     */
    private fun clearWebView(){
        tabPager.clearTab()
        webView = null
        browserInfo.title = null
        browserInfo.url = null
        browserInfo.logo = null
        browserInfo.thumbnail = null
    }

    /**
     * Detaches the current tab first, then drops every tab from the pager.
     */
    private fun clearAllTabs(){
        clearWebView()
        tabPager.clearAllTabs()
    }

    /**
     * Restored tabs reuse their stored id; new tabs get a fresh id that no tab in the pager is
     * using.
     */
    private fun createWebView(id: Int?):WebView {
        val webView = if (id != null) {
            webViewFactory.createWebView(id)
        } else {
            // A new tab's id starts at the current epoch time in whole seconds, which fits in an Int,
            // and moves up past any id the pager already holds. For
            // example, 1_700_000_000_000 ms gives the id 1_700_000_000.
            var newId = (Date().time / 1000).toInt()
            // Two tabs created in the same second get 1_700_000_000 and 1_700_000_001.
            while (tabPager.getTab(newId) != null) newId++
            webViewFactory.createWebView(newId)
        }
        initWebView(webView)
        return webView
    }


    /**
     * Creates and registers a tab and returns its id, but does not select it; callers pass the id
     * to selectTab.
     */
    private fun newTab(): Int {
        return createWebView(null).apply {
            tabPager.addTab(this)
        }.id
    }

    /**
     * Makes one web view for each stored LabelInfo row; if RoomSql.get() is null, no tabs are
     * made. A row with a null webViewID throws at the !! operator.
     */
    private fun initTabs() {
        (RoomSql.get()?.labelInfoDao?.queryLabelInfoAll() ?: mutableListOf()).forEach {
            createWebView(it.webViewID!!).apply {
                tabPager.addTab(this)
            }
        }
    }

    /**
     * Returns the id unchanged, creating and registering a web view only when the pager has none
     * with that id.
     */
    private fun getTab(id: Int): Int {
        return id.apply {
            if (tabPager.getTab(id) == null) {
                createWebView(id).apply {
                    tabPager.addTab(this)
                }
            }
        }
    }


    /**
     * The row id and webViewID are both the web view id, which is the value initTabs reads back.
     * Title and URL fall back to the WebView's own values when browserInfo lacks them.
     */
    private fun saveTab() {
        webView?.let {
            val thumbnail = saveScreenshot(it.id.toString())
            val labelInfo = LabelInfo(
                id = it.id.toLong(),
                webViewID = it.id,
                siteTitle = browserInfo.title ?: it.title,
                siteUrl = browserInfo.url ?: it.url,
                logo = browserInfo.logo,
                cover = thumbnail
            )
            RoomSql.get()?.labelInfoDao?.insertLabelInfo(labelInfo)
            Logger.d("保存Tab:", labelInfo)
        }
    }

    /**
     * Clearing first blanks browserInfo, so fields from the previous tab don't carry over to the
     * new one.
     */
    private fun selectTab(id: Int) {
        clearWebView()
        webView = tabPager.selectTab(id)
    }

    private fun saveScreenshot(filename: String?): String? {
        val screenshot = ImageUtils.captureView(mBinding.browserContainer, 3)
        return screenshot?.let {
            // Files go to the app's external cache when external storage is mounted, else to its cache.
            val cacheDir = if ("mounted" == Environment.getExternalStorageState()) {
                AppBridge.getApp().externalCacheDir?.absolutePath ?: ""
            } else {
                AppBridge.getApp().cacheDir.absolutePath
            }
            // Writes to <cache>/tab/pic/<id>.jpg; the returned file URI carries a ?t=<millis>
            // suffix, so each save gives a different string even though the path is the same.
            val path = "$cacheDir/tab/pic/${filename.toString()}.jpg"
            AppBridge.writeFileFromBytes(path, AppBridge.bitmapToBytes(it))
            Logger.d("保存screenshot:", path)
            "${Uri.fromFile(File(path))}?t=${System.currentTimeMillis()}"
        }
    }

    /**
     * Same storage rules as saveScreenshot, but files go under tab/logo; a null favicon yields
     * null and nothing is written.
     */
    private fun saveFavicon(favicon: Bitmap?, filename: String?): String? {
        return favicon?.let {
            val cacheDir = if ("mounted" == Environment.getExternalStorageState()) {
                AppBridge.getApp().externalCacheDir?.absolutePath ?: ""
            } else {
                AppBridge.getApp().cacheDir.absolutePath
            }
            val path = "$cacheDir/tab/logo/${filename.toString()}.jpg"
            AppBridge.writeFileFromBytes(path, AppBridge.bitmapToBytes(it))
            Logger.d("保存logo:", path)
            "${Uri.fromFile(File(path))}?t=${System.currentTimeMillis()}"
        }
    }

    /**
     * Steps back through the page history; at the first page it detaches the tab and asks the host
     * to select navigation item 0. It does nothing while no tab is selected.
     */
    private fun goBack() {
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
            } else {
                clearWebView()
                if (activity is  MainActivity){
                    (activity as MainActivity).onNavigationItemSelectedImpl(0)
                }
                if (activity is IncognitoActivity){
                    (activity as IncognitoActivity).onNavigationItemSelectedImpl(0)
                }
            }
        }
    }

    /**
     * Does nothing unless both a tab and a URL are present; it shows the loading view, which the
     * progress subscription hides above 80.
     */
    private fun loadUrl(url: String?) {
        webView?.let {
            url?.let { url_ ->
                mBinding.viewLoading.start()
                mBinding.viewLoading.visible()
                Logger.d("[${url_}]")
                it.loadUrl(url_, requestHeaders ?: mutableMapOf())
            }
        }
    }

    /**
     * Only an exact empty string returns early; whitespace-only input reaches smartUrlFilter as an
     * empty string after trim. The template is the default engine's homeUrl with %s appended.
     */
    private fun searchKey(key: String) {
        if (key.isEmpty()) return
        var searchUrl = UserPreferences.defaultEngine.homeUrl + "%s"
        val url = UrlUtils.smartUrlFilter(key.trim(), true, searchUrl)
        loadUrl(url)
    }

    private fun refresh() {
        webView?.reload()
    }

    /**
     * Suspends while insertCollection runs; its completion callback notifies only a MainActivity
     * host.
     */
    private suspend fun saveCollection() {
        webView?.let {
            insertCollection(CollectionUrl(
                    name = browserInfo.title,
                    homeUrl = browserInfo.url,
                    iconUrl = browserInfo.logo
                )
            ) {
                if (activity is MainActivity) {
                    (activity as MainActivity).onSaveBrowser()
                }
            }
        }
    }

    /**
     * The URL is chosen in this order: the emitted pageUrl, then browserInfo.url, then the
     * WebView's own URL. createTime is epoch milliseconds.
     */
    private fun saveHistory(pageUrl: String?) {
        webView?.let {
            val browsHistory  = BrowsHistory(
                logo = browserInfo.logo,
                title = browserInfo.title ?: it.title,
                url = pageUrl ?: browserInfo.url ?: it.url,
                createTime = Date().time,
                isCheck = false
            )

            RoomSql.get()?.browsHistoryDao?.insertBrowsHistory(browsHistory)

            Logger.d("保存历史:", browsHistory)
        }
    }

    /**
     * With no group id, the page is stored as a top-level BookmarkInfo of type BOOKMARK_URL;
     * otherwise it is stored as a BookmarkUrl whose pID is the group.
     */
    private fun saveBookmark(bookmarkInfoId: Long? = null) {
        webView?.let {
            if (bookmarkInfoId == null){
                //直接插入书签 没有组 BookmarkInfo
                val bookmarkInfo  = BookmarkInfo(
                    type = "BOOKMARK_URL",
                    logo = browserInfo.logo,
                    title = browserInfo.title ?: it.title,
                    url = browserInfo.url ?: it.url,
                    isCheck = false
                )

                RoomSql.get()?.bookmarkInfoDao?.insertBookmarkInfo(bookmarkInfo)

                Logger.d("保存书签信息:", bookmarkInfo)
            } else {
                //插入书签信息到组 BookmarkInfo
                val bookmarkUrl  = BookmarkUrl(
                    pID = bookmarkInfoId,
                    logo = browserInfo.logo,
                    title = browserInfo.title ?: it.title,
                    url = browserInfo.url ?: it.url,
                    isCheck = false
                )

                RoomSql.get()?.bookmarkUrlDao?.insertBookmarkUrl(bookmarkUrl)

                Logger.d("保存书签Url:", bookmarkUrl)
            }
            onCenterToast("已添加")
        }
    }

    //主客界面的点击监听
    fun onBrowserInfo(type: String, data: Any) {
        // Unknown types, and data of an unexpected class, fall through with no effect.
        when(type) {
            //BROWSER_TYPE_OPEN
            "BROWSER_TYPE_OPEN" -> {
                if (data is BrowserInfo) {
                    browserInfo = data
                    // The URL is read before selectTab, because clearWebView nulls url on this
                    // same object, which is now browserInfo.
                    val openUrl = data.url
                    Logger.d("打开Url", browserInfo)
                    if (incognitoMode) {
                    } else {
                    }
                    // newTab runs first, and its id is then passed to selectTab.
                    selectTab(newTab())
                    loadUrl(openUrl)
                }
            }
            //BROWSER_TYPE_SEARCH
            "BROWSER_TYPE_SEARCH" -> {
                if (data is String) {
                    Logger.d("关键字搜索", data)
                    if (incognitoMode) {
                    } else {
                    }
                    selectTab(newTab())
                    searchKey(data)
                }
            }
            //BROWSER_TYPE_ADD_BOOKMARK
            "BROWSER_TYPE_ADD_BOOKMARK" -> {
                Logger.d("添加新书签")
                // The dialog hands back the chosen group, and its id becomes the bookmark's pID;
                // nothing is saved in incognito mode.
                val dialog: BaseDialog<DialogBookmarkAddBinding> = BookmarkAddDialog {
                    if (!incognitoMode) {
                        launch {
                            saveBookmark(it.id)
                        }
                    }
                }
                dialog.onShow(childFragmentManager.beginTransaction())
            }
            //BROWSER_TYPE_REFRESH
            "BROWSER_TYPE_REFRESH" -> {
                Logger.d("刷新网页")
                refresh()
            }
            //BROWSER_TYPE_ADD_HOME
            "BROWSER_TYPE_ADD_HOME" -> {
                Logger.d("添加到主页")
                // Bound to the view lifecycle, so it is cancelled if the view is destroyed; the
                // toast appears only after saveCollection returns.
                viewLifecycleOwner.lifecycleScope.launch {
                    saveCollection()
                    onCenterToast("已添加主页")
                }
            }
            //BROWSER_TYPE_ADD_LABEL
            "BROWSER_TYPE_ADD_LABEL" -> {
                Logger.d("添加新标签")
                selectTab(newTab())
                // The new tab opens the default engine's home page.
                loadUrl(UserPreferences.defaultEngine.homeUrl)
                onCenterToast("已添加标签")
            }
            //BROWSER_TYPE_OPEN_LABEL
            "BROWSER_TYPE_OPEN_LABEL" -> {
                if (data is LabelInfo) {
                    Logger.d("打开旧标签", data)
                    // Labels with a null webViewID are ignored; getTab rebuilds the tab if the
                    // pager no longer holds it.
                    data.webViewID?.let {
                        selectTab(getTab(it))
                        loadUrl(data.siteUrl)
                    }
                }
            }
            //BROWSER_TYPE_PAGE_BACK
            "BROWSER_TYPE_PAGE_BACK" -> {
                Logger.d("网页返回")
                // See goBack for what happens at the first page of the history.
                goBack()
            }
        }
    }

}

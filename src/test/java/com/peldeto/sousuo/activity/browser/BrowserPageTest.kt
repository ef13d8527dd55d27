/*
 * Drives the browser page end to end under Robolectric. Each test starts from the main screen the
 * launcher builds and opens a page through the app's own entry points. It then plays the web
 * view's callbacks through its shadow and checks what reaches the title bar, the Room tables, the
 * clipboard, started intents and files under the cache folder. The tests share the RoomSql
 * database, cleared around every test, and UserPreferences, which some tests change. setUp must
 * run first, because it creates main and waits for the engine list, and helpers such as open,
 * visit and prompt read main.
 */
package com.peldeto.sousuo.activity.browser

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.peldeto.sousuo.Launcher
import com.peldeto.sousuo.Launcher.app
import com.peldeto.sousuo.Launcher.controllers
import com.peldeto.sousuo.Launcher.idle
import com.peldeto.sousuo.Launcher.row
import com.peldeto.sousuo.Launcher.runUntil
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.BookmarkActivity
import com.peldeto.sousuo.activity.bookmark.BookmarkAddDialog
import com.peldeto.sousuo.activity.bookmark.BrowsingHistoryFragment
import com.peldeto.sousuo.activity.download.DownloadActivity
import com.peldeto.sousuo.activity.download.GlobalMonitor
import com.peldeto.sousuo.activity.home.EngineAdapter
import com.peldeto.sousuo.activity.home.HomeFragment
import com.peldeto.sousuo.activity.home.MenuDialog
import com.peldeto.sousuo.activity.home.UrlDetailsDialog
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.activity.incognito.IncognitoFragment
import com.peldeto.sousuo.activity.label.LabelActivity
import com.peldeto.sousuo.databinding.LayoutToastBinding
import com.peldeto.sousuo.stub.LocalStubServer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.intent
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

/** The browser page's jobs, each from the launcher, with the web view's shadow driving the page. */
@RunWith(RobolectricTestRunner::class)
class BrowserPageTest {
    /**
     * Reassigned in the tab-restore test to a freshly built main screen, so every helper that
     * reads it follows the newest activity from then on.
     */
    private lateinit var main: MainActivity
    /**
     * A getter, so each use reads whatever instance RoomSql holds at that moment; the !! fails the
     * test at once when there is none.
     */
    private val db get() = RoomSql.get()!!
    /**
     * The URL that visit loads by default; title bar, history, bookmark and share assertions
     * compare against it, so it must stay equal to what visit loads.
     */
    private val page = "https://www.example.com/"

    @Before
    fun setUp() {
        // Started before the main screen is built; the download tests later build file URLs from
        // this server's base URL.
        LocalStubServer.init()
        main = Launcher.mainScreen()
        // Cleared after the main screen is up, so each test begins with empty tables whatever an
        // earlier test or the screen's start left behind.
        db.clearAllTables()
        // Searching and the collection test both read the home engine list, so setUp polls until
        // its adapter holds at least one item.
        runUntil("the engines") { home().mBinding.engineRv.adapter!!.itemCount > 0 }
    }

    /** The database outlives the test in this runner; the next test class starts with it empty. */
    @After
    fun tearDown() = db.clearAllTables()

    /**
     * Home is looked up by its fragment tag; the cast throws if that tag is missing or holds
     * another type.
     */
    private fun home() = main.supportFragmentManager.findFragmentByTag("fragment:0") as HomeFragment

    /**
     * A nullable cast that gives null until the browser page is added, which the restore test's
     * polling relies on; the host parameter lets the incognito test search its own activity.
     */
    private fun browser(host: FragmentActivity = main) = host.supportFragmentManager.findFragmentByTag("fragment:1") as BrowserFragment?

    /** Opens [text] on the browser page, as the home page's search does; gives the page's web view. */
    private fun open(text: String): WebView {
        // Page index 1 with the typed text, the same call the home search ends in; the web view is
        // then fetched through the launcher.
        main.onOpenPage(1, text)
        return Launcher.webView(main)
    }

    /** The page follows a link to [url]: the shadow runs the web view's callbacks from start to finish. */
    private fun visit(web: WebView, url: String = page) {
        // The shadow plays onPageStarted, progress and onPageFinished only for a loadUrl made
        // after this call, so the order of these two lines matters.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        web.loadUrl(url)
        // Runs the main-looper work the page callbacks posted, so UI and database effects are
        // visible to the caller.
        idle()
    }

    /**
     * Reads the message from the app's custom toast layout; the latest toast must carry a custom
     * view or the !! throws.
     */
    private fun toast() = LayoutToastBinding.bind(ShadowToast.getLatestToast().view!!).tvToastMessage.text.toString()

    /**
     * Text of the first item of the primary clip; throws if nothing was ever copied.
     */
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Confirms the most recently added PromptDialog in host; any older prompt still held by the
     * manager is ignored.
     */
    private fun prompt(host: FragmentActivity) =
        host.supportFragmentManager.fragments.filterIsInstance<PromptDialog>().last().mBinding.promptConfirm.performClick()

    /**
     * Only meaningful for file: URIs, such as the cover and logo URIs the app stores.
     */
    private fun Uri.file() = File(path!!)

    @Test
    fun searchFromHomeShowsProgressThenTheTitleAndFaviconReachTheTitleBar() {
        // Goes through the home input and search button, as a user would, instead of calling
        // onOpenPage directly.
        home().mBinding.inputKey.setText("天气")
        home().mBinding.searchBtn.performClick()
        val web = Launcher.webView(main)
        val loading = browser()!!.mBinding.viewLoading
        // The loading view is visible before any page callback has run.
        assertEquals(View.VISIBLE, loading.visibility)

        visit(web)
        // Hidden once the load callbacks reached onPageFinished.
        assertEquals(View.GONE, loading.visibility)
        // Any bitmap serves; the test then checks that the menu's logo points at a file saved
        // under cacheDir.
        shadowOf(web).webChromeClient.onReceivedIcon(web, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888))
        // The title bar is updated from posted work, so it is polled instead of being asserted
        // once.
        runUntil("the title bar") { main.mBinding.title.text.toString() == page }
        main.mBinding.menuOption.performClick()
        idle()
        // single() also checks that the menu was opened once; logo is a URI string, turned into a
        // file by the helper.
        val logo = Uri.parse(main.supportFragmentManager.fragments.filterIsInstance<MenuDialog>().single().browserInfo.logo).file()
        // File.startsWith compares whole path components, so this holds for any file below
        // cacheDir.
        assertTrue(logo.exists() && logo.startsWith(app.cacheDir))
    }

    @Test
    fun visitedPageIsRecordedAfterItsDelayAndShowsInTheHistoryTab() {
        visit(open("www.example.com"))
        // Right after the load the table is still empty, which shows that recording is delayed and
        // not done inside the callbacks.
        assertTrue(db.browsHistoryDao.recentFourDaysHistory.isEmpty())
        // Poll until the delayed write lands; the next line then checks it was exactly one row,
        // for page.
        runUntil("the history") { db.browsHistoryDao.recentFourDaysHistory.isNotEmpty() }
        assertEquals(page, db.browsHistoryDao.recentFourDaysHistory.single().url)
        // with the settings switch turned off, the next page is not recorded
        UserPreferences.saveHistory = false
        visit(browser()!!.webView!!, "https://www.example.org/")
        // Advances the looper clock by 6 seconds, past the record delay the first page needed, so
        // a write would have happened by now; single() still finding page shows that example.org
        // was skipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(page, db.browsHistoryDao.recentFourDaysHistory.single().url)

        // Menu entry 0 is expected to start the bookmark screen, which follow then brings up.
        Launcher.menu(main, 0)
        val bookmarks = Launcher.follow<BookmarkActivity>(main)
        bookmarks.mBinding.history.performClick()
        idle()
        // In the bookmark screen the history list lives in the fragment tagged "fragment:1".
        val list = (bookmarks.supportFragmentManager.findFragmentByTag("fragment:1") as BrowsingHistoryFragment).mBinding.bookmarkRv
        @Suppress("UNCHECKED_CAST")
        runUntil("the history tab") { (list.adapter as BaseQuickAdapter<BrowsHistory, *>).items.any { it.url == page } }
    }

    @Test
    fun backGoesBackInThePageThenHomeAndRefreshReloads() {
        val web = open("www.example.com")
        // Entry 5 of the menu must reload the current page exactly once.
        Launcher.menu(main, 5)
        assertEquals(1, shadowOf(web).reloadInvocations)

        // While the web view reports history, back goes back inside the page rather than leaving
        // it.
        shadowOf(web).setCanGoBack(true)
        main.mBinding.backOption.performClick()
        assertEquals(1, shadowOf(web).goBackInvocations)
        shadowOf(web).setCanGoBack(false)
        // With no history left, the second press returns to home; after idle the browser page is
        // hidden and has dropped its web view.
        main.mBinding.backOption.performClick()
        idle()
        assertFalse(home().isHidden)
        assertTrue(browser()!!.isHidden)
        assertNull(browser()!!.webView)
    }

    @Test
    fun newTabsAreSavedWithTheirCoverOnLeavingAndRestoredOnTheNextStart() {
        val first = open("www.example.com").id
        Thread.sleep(1000) // a tab's id is the second it was made in
        // Entry 7 opens a new tab; it loads the default engine's home URL and shows a toast.
        Launcher.menu(main, 7)
        val second = browser()!!.webView!!
        assertNotEquals(first, second.id)
        assertEquals(UserPreferences.defaultEngine.homeUrl, shadowOf(second).lastLoadedUrl)
        assertEquals("已添加标签", toast())

        main.mBinding.pageCount.performClick()
        // The request intent is captured now so the tab list's result can be delivered to main by
        // hand later.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // Pausing main is what writes the tabs; afterwards the table holds exactly one row, for
        // the second tab, with its cover saved under cacheDir.
        controllers[main]!!.pause()
        val saved = db.labelInfoDao.queryLabelInfoAll().single()
        assertEquals(second.id, saved.webViewID)
        assertTrue(Uri.parse(saved.cover).file().run { exists() && startsWith(app.cacheDir) })

        val list = Launcher.follow<LabelActivity>(main)
        // The sleep makes the next tab's id differ from the second's, since ids are taken from the
        // current second.
        Thread.sleep(1000)
        idle()
        list.mBinding.titleTab.performClick()
        // Robolectric does not route results between activities, so the tab list's result is
        // handed to main explicitly before resuming it.
        shadowOf(main).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        controllers[main]!!.resume()
        // Coming back from the tab list after titleTab was clicked leaves main showing a third web
        // view with a new id.
        val third = browser()!!.webView!!.id
        assertNotEquals(second.id, third)
        controllers[main]!!.pause()

        // A fresh main screen stands for the next app start; the page count shows 2, the two tabs
        // saved by the pauses.
        main = Launcher.mainScreen()
        runUntil("the page count") { main.mBinding.countTv.text.toString() == "2" }
        main.onNavigationItemSelectedImpl(1)
        // Restoring is asynchronous; webViewInit turning true marks the saved tabs as rebuilt in
        // the pager.
        runUntil("the restored tabs") { browser()?.webViewInit?.value == true }
        assertNotNull(browser()!!.tabPager.getTab(second.id))
        assertNotNull(browser()!!.tabPager.getTab(third))
    }

    @Test
    fun tabListSwitchesDeletesClearsAndGoesIncognito() {
        // Three tabs with cover files under cacheDir/tab/pic; the stored cover URI carries a ?t=1
        // query, and the later exists() checks show the files are still found and deleted.
        val covers = (1..3).map { id ->
            val cover = File(app.cacheDir, "tab/pic/$id.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
            db.labelInfoDao.insertLabelInfo(LabelInfo(id.toLong(), id, "页$id", "https://$id.test/", cover = "${Uri.fromFile(cover)}?t=1"))
            cover
        }
        main.mBinding.pageCount.performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        var list = Launcher.follow<LabelActivity>(main)
        var rows = list.mBinding.labelRv
        runUntil("the tabs") { rows.adapter!!.itemCount == 3 }
        // Row position 1 is the second tab; its url view shows the stored title.
        val second = row(rows, 1)
        assertEquals("页2", second.findViewById<TextView>(R.id.url).text.toString())
        second.findViewById<View>(R.id.deleteBtn).performClick()
        idle()
        // Deleting asks first; the row goes only after the prompt is confirmed.
        prompt(list)
        runUntil("the deletion") { rows.adapter!!.itemCount == 2 }
        assertEquals(listOf(1, 3), db.labelInfoDao.queryLabelInfoAll().map { it.webViewID })
        // Only tab 2's row and cover file are removed; covers of tabs 1 and 3 remain.
        assertEquals(listOf(true, false, true), covers.map { it.exists() })

        row(rows, 1).performClick()
        // The result intent is written to a Parcel and read back so its extras reach main
        // unparcelled, as in a real delivery; the extras class loader lets main read them.
        val result = Parcel.obtain().run {
            writeParcelable(shadowOf(list).resultIntent, 0)
            setDataPosition(0)
            @Suppress("DEPRECATION") readParcelable<Intent>(Intent::class.java.classLoader)!!.apply { setExtrasClassLoader(main.classLoader) }
        }
        shadowOf(main).receiveResult(request, shadowOf(list).resultCode, result)
        // After the deletion, row position 1 is the tab with webViewID 3, so main switches to it
        // and loads its stored URL.
        runUntil("the chosen tab") { browser()?.webView?.id == 3 }
        assertEquals("https://3.test/", shadowOf(browser()!!.webView).lastLoadedUrl)

        /** Opens the tab list again, waits for its [tabs] rows, and clears them all. */
        fun clearAll(tabs: Int) {
            // Started with an explicit intent, because no click in main launches the list this
            // time.
            list = Launcher.follow(main, LabelActivity::class.intent)
            rows = list.mBinding.labelRv
            runUntil("the tabs") { rows.adapter!!.itemCount == tabs }
            list.mBinding.clearOption.performClick()
            idle()
            prompt(list)
            runUntil("the empty list") { rows.adapter!!.itemCount == 0 }
        }
        // Tabs 1 and 3 are left; clearing removes both rows and every cover file, and the empty
        // view shows.
        clearAll(2)
        assertTrue(db.labelInfoDao.queryLabelInfoAll().isEmpty() && covers.none { it.exists() })
        assertEquals(View.VISIBLE, list.mBinding.emptyBody.visibility)

        // a tab saved without a cover is cleared as well
        db.labelInfoDao.insertLabelInfo(LabelInfo(4, 4, "页4", "https://4.test/"))
        clearAll(1)

        // The incognito option starts IncognitoActivity and finishes the tab list.
        list.mBinding.wuhenOption.performClick()
        assertEquals(IncognitoActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
        runUntil("the tab list to close") { list.isFinishing }
    }

    @Test
    fun menuBookmarksThePageWithNoFolderAFolderOrANewOneAndAddsItToHome() {
        // The only folder row; its id from the insert is kept to query its bookmarks later.
        val work = BookmarkInfo(type = "BOOKMARK_FILE", title = "工作").apply { id = db.bookmarkInfoDao.insertBookmarkInfo(this) }
        val web = open("www.example.com")
        visit(web)
        shadowOf(web).webChromeClient.onReceivedTitle(web, "示例")
        // Each call opens menu entry 3 and waits until the folder list has a click listener, then
        // applies one choice to the newest BookmarkAddDialog.
        fun add(choose: BookmarkAddDialog.() -> Unit) {
            Launcher.menu(main, 3)
            val dialog = browser()!!.childFragmentManager.fragments.filterIsInstance<BookmarkAddDialog>().last()
            runUntil("the folders") { (dialog.mBinding.menuRv.adapter as BaseQuickAdapter<*, *>).getOnItemClickListener() != null }
            dialog.choose()
            idle()
        }
        // First choice, openFile, saves the bookmark with no folder; it becomes the single
        // BOOKMARK_URL row checked below.
        add { mBinding.openFile.performClick() }
        // Row 0 is the work folder, the only folder that exists yet.
        add { row(mBinding.menuRv, 0).performClick() }
        // Third choice creates a new folder from the typed name and files the bookmark there.
        add { mBinding.deleteFile.performClick(); mBinding.inputKey.setText("旅行"); mBinding.saveBtn.performClick() }
        // A lambda, so every call queries again; it yields null until the new folder exists.
        val trip = { db.bookmarkInfoDao.getBookmarkFolderList("BOOKMARK_FILE").singleOrNull { it.title == "旅行" } }
        runUntil("the new folder's bookmark") { trip()?.let { db.bookmarkUrlDao.getBookmarkUrl(it.id!!).isNotEmpty() } == true }
        assertEquals("已添加", toast())
        assertEquals(page, db.bookmarkInfoDao.bookmarkInfoList.single { it.type == "BOOKMARK_URL" }.url)
        // The bookmark takes the title received by the chrome client, not the URL.
        assertEquals("示例", db.bookmarkUrlDao.getBookmarkUrl(work.id!!).single().title)
        assertEquals(page, db.bookmarkUrlDao.getBookmarkUrl(trip()!!.id!!).single().url)

        Launcher.menu(main, 4)
        // Menu entry 4 adds the page to the front of the home engine list, named after the page
        // title and using the page URL.
        runUntil("the collection") { (home().mBinding.engineRv.adapter as EngineAdapter).items.first().name == "示例" }
        assertEquals(page, (home().mBinding.engineRv.adapter as EngineAdapter).items.first().homeUrl)
    }

    @Test
    fun pageDownloadStartsThroughGlobalMonitorAndShowsInTheDownloadsScreen() {
        // Without the storage permissions GlobalMonitor asks instead of downloading, as
        // DownloadTest shows.
        shadowOf(app).grantPermissions(*GlobalMonitor.permissions.toTypedArray())
        // Gives the download folder's file system 100,000 blocks with 50,000 free and available;
        // unregistered paths report none.
        ShadowStatFs.registerStats(GlobalMonitor.getParentFile(app), 100_000, 50_000, 50_000)
        val web = open("www.example.com")
        val file = LocalStubServer.server.baseUrl() + "/pages/share.html"
        // Empty user agent and content disposition, content length 0; the test then expects the
        // start toast and a stored row reaching 100.
        shadowOf(web).downloadListener.onDownloadStart(file, "", "", "text/html", 0)
        idle()
        assertEquals("正在开始下载...", ShadowToast.getTextOfLatestToast())
        runUntil("the download") { db.downloadFileDao.queryDownloadVo(file)?.progress == 100 }

        // Menu entry 1 opens the downloads screen; its history tab is fragment:1, polled until the
        // finished file appears.
        Launcher.menu(main, 1)
        val downloads = Launcher.follow<DownloadActivity>(main)
        downloads.findViewById<View>(R.id.history).performClick()
        runUntil("the completed list") {
            val list = downloads.supportFragmentManager.findFragmentByTag("fragment:1")?.view?.findViewById<RecyclerView>(R.id.download_recycler)
            @Suppress("UNCHECKED_CAST")
            (list?.adapter as BaseQuickAdapter<DownloadFile, *>?)?.items?.any { it.downloadUrl == file } == true
        }
    }

    @Test
    fun longPressCopiesALinkAndSavesAnImageAndThePagesPromptsAnswer() {
        // CAMERA is granted too, for the permission requests later in this test.
        shadowOf(app).grantPermissions(*GlobalMonitor.permissions.toTypedArray(), android.Manifest.permission.CAMERA)
        ShadowStatFs.registerStats(GlobalMonitor.getParentFile(app), 100_000, 50_000, 50_000)
        val web = open("www.example.com")
        // Sets what the press hit, fires the long-click listener, which must report the event
        // handled, and picks the first item of the dialog it shows.
        fun longPress(type: Int, url: String) {
            shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(type, url))
            assertTrue(shadowOf(web).onLongClickListener.onLongClick(web))
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
            idle()
        }
        longPress(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://www.example.com/link")
        // For a link, the first item copies its URL.
        assertEquals("https://www.example.com/link", clipboard())
        val image = LocalStubServer.server.baseUrl() + "/pages/logo.png"
        longPress(WebView.HitTestResult.IMAGE_TYPE, image)
        // For an image, the first item queues a download of the image URL in GlobalMonitor.
        assertTrue(GlobalMonitor.taskList.any { it.downUrl == image })

        val chrome = shadowOf(web).webChromeClient
        val allowed = BrowserTabsTest.CameraRequest(page)
        // Positive answers the dialog for the first origin and negative the second; granted
        // records which call each request got.
        chrome.onPermissionRequest(allowed)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val denied = BrowserTabsTest.CameraRequest("https://other.example.com/")
        chrome.onPermissionRequest(denied)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf(true, false), listOf(allowed.granted, denied.granted))

        val sent = ArrayList<Int>()
        val handler = Handler(Looper.getMainLooper()) { sent += it.what; true }
        // The handler records each message's what; 0 is the do-not-resend message and 1 the resend
        // one.
        shadowOf(web).webViewClient.onFormResubmission(web, handler.obtainMessage(0), handler.obtainMessage(1))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming sends only the resend message.
        assertEquals(listOf(1), sent)
    }

    @Test
    fun menuSharesThePageUrlAndItsDetailsCopyIt() {
        visit(open("www.example.com"))
        runUntil("the page's info") { main.mBinding.title.text.toString() == page }
        // Menu entry 9 starts a chooser whose wrapped intent carries the page URL as its text.
        Launcher.menu(main, 9)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(page, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        main.mBinding.menuOption.performClick()
        idle()
        // In the menu, clearOption is the button that opens UrlDetailsDialog, whose copy button
        // puts the URL on the clipboard.
        main.supportFragmentManager.fragments.filterIsInstance<MenuDialog>().last().mBinding.clearOption.performClick()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<UrlDetailsDialog>().single().mBinding.copy.performClick()
        assertEquals(page, clipboard())
    }

    @Test
    fun incognitoSearchesWithItsChosenEngineKeepsNothingAndLeavingTurnsItOff() {
        Launcher.menu(main, 6)
        // Main is paused and stopped, as it would be when the incognito screen covers it.
        controllers[main]!!.pause().stop()
        val incognito = Launcher.follow<IncognitoActivity>(main)
        val start = incognito.supportFragmentManager.findFragmentByTag("fragment:0") as IncognitoFragment
        start.mBinding.engine.performClick()
        val engines = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.engineRv)
        // Polls in the incognito activity until the popup's engine list has bound position 1.
        runUntil("the engines", incognito) { engines.findViewHolderForAdapterPosition(1) != null }
        engines.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing an engine in incognito changes the shared default engine preference.
        assertEquals("必应", UserPreferences.defaultEngine.name)
        start.mBinding.inputKey.setText("天气")
        start.mBinding.searchBtn.performClick()
        val web = Launcher.webView(incognito)
        // The search uses the chosen engine with the typed text UTF-8 percent-encoded into the
        // query.
        assertEquals("https://www.bing.com/search?q=%E5%A4%A9%E6%B0%94", shadowOf(web).lastLoadedUrl)
        assertEquals(ContextCompat.getColor(app, R.color.color_222222), shadowOf(web).backgroundColor)

        visit(web)
        runUntil("the title bar") { incognito.mBinding.title.text.toString() == page }
        incognito.onVisitBrowser("BROWSER_TYPE_ADD_BOOKMARK", "")
        idle()
        browser(incognito)!!.childFragmentManager.fragments.filterIsInstance<BookmarkAddDialog>().single().mBinding.openFile.performClick()
        // Moves the clock past the history delay before the pause, so any history or tab write
        // would have happened by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        controllers[incognito]!!.pause()
        assertTrue(db.browsHistoryDao.recentFourDaysHistory.isEmpty())
        // Nothing from the incognito session reaches history, tabs or bookmarks.
        assertTrue(db.labelInfoDao.queryLabelInfoAll().isEmpty() && db.bookmarkInfoDao.bookmarkInfoList.isEmpty())

        incognito.mBinding.titleTab.performClick()
        incognito.mBinding.backOption.performClick()
        idle()
        assertTrue(incognito.isFinishing)
        // Incognito mode is still on after the incognito screen finishes; it is turned off only
        // when main restarts.
        assertTrue(UserPreferences.incognitoMode)
        controllers[main]!!.restart()
        assertFalse(UserPreferences.incognitoMode)
    }
}

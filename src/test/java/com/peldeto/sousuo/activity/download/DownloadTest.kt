/*
 * Runs real downloads through GlobalMonitor and OkDownload against an in-process HttpServer that
 * serves one fixed 100,000-byte body with Range support. Each test then checks the stored rows,
 * files on disk and the two download screens. The server can hold a request from offset 0 after
 * holdAt bytes, trickling a byte every 20 ms until gate opens and then breaking off or finishing.
 * That lets tests pause, re-add or delete a task mid-transfer. idleUntil advances the main
 * looper's clock while sleeping briefly so download threads progress. setUp must run first: it
 * sets up Room, the OkDownload singleton, disk stats, permissions, an empty download table and
 * FileProvider's cache.
 */
package com.peldeto.sousuo.activity.download

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.liulishuo.okdownload.OkDownload
import com.peldeto.sousuo.R
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.dialog.PromptDialog

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Fixed seed, so each test compares downloaded files against the same bytes.
     */
    private val body = Random(6).nextBytes(100_000)
    private val dao get() = RoomSql.get()!!.downloadFileDao

    /** Range starts of the requests after okdownload's one-byte trial. */
    private val starts = CopyOnWriteArrayList<Long>()

    /** While set, a request from offset 0 sends this many bytes, then trickles until [gate] opens and breaks off. */
    @Volatile private var holdAt = -1
    /**
     * Opened once with countDown and never closed again; JUnit builds a new test instance per
     * test, so each test gets a fresh gate.
     */
    private val gate = CountDownLatch(1)
    /** Whether a held request breaks off when [gate] opens, or sends the rest. */
    @Volatile private var breakOff = true

    /**
     * Port 0 lets the system pick a free port; url reads the chosen one back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split("-")
            val start = range?.get(0)?.toInt() ?: 0
            val end = range?.get(1)?.takeIf { it.isNotEmpty() }?.toInt() ?: (body.size - 1)
            // Skips OkDownload's "bytes=0-0" trial, where end equals start, so starts lists only
            // real transfers.
            if (end > start) starts += start.toLong()
            if (range != null) exchange.responseHeaders.add("Content-Range", "bytes $start-$end/${body.size}")
            // 206 with Content-Range for ranged requests, else 200; the length is end - start + 1.
            exchange.sendResponseHeaders(if (range != null) 206 else 200, (end - start + 1).toLong())
            val out = exchange.responseBody
            var sent = start
            // Holding applies only to requests from offset 0 and only while holdAt is inside the
            // range; -1 turns it off.
            if (start == 0 && holdAt in 1..end) {
                out.write(body, 0, holdAt)
                sent = holdAt
                // With holdAt 40,000, bytes go out one by one from offset 40,000 until the gate
                // opens or the last byte is reached.
                while (!gate.await(20, TimeUnit.MILLISECONDS) && sent < end) {
                    out.write(body, sent++, 1)
                    out.flush()
                }
                // Closing and throwing cuts the body short, so the client sees a broken transfer.
                if (breakOff) {
                    exchange.close()
                    throw IOException("held download broken off")
                }
            }
            // Sends whatever is left, from sent through end.
            out.write(body, sent, end - sent + 1)
            out.close()
        }
        start()
    }

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    @Before
    fun setUp() {
        RoomSql.init(app)
        // with() throws while no singleton exists; an instance set by an earlier test is reused.
        if (runCatching { OkDownload.with() }.isFailure) OkDownload.setSingletonInstance(OkDownload.Builder(app).build())
        ShadowStatFs.registerStats(GlobalMonitor.getParentFile(app), 100_000, 50_000, 50_000)
        // The install permission is added for the apk case in the open-files test.
        shadowOf(app).grantPermissions(*GlobalMonitor.permissions.toTypedArray(), "android.permission.REQUEST_INSTALL_PACKAGES")
        dao.downloadList.forEach { dao.delete(it) }
        // FileProvider keeps the roots of the first test's folders; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        // Opens the gate so a request still trickling ends its handler before the server stops.
        gate.countDown()
        server.stop(0)
    }

    /** Runs the main looper, moving its clock on (okdownload spaces progress calls by it), until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        // A wall-clock limit of 15 seconds.
        val end = System.currentTimeMillis() + 15_000
        do {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Each turn moves the looper clock 50 ms and sleeps 5 ms so OkDownload's threads can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        } while (!done())
    }

    /**
     * The first task for the URL; the !! fails if it has no OkDownload task.
     */
    private fun task(url: String) = GlobalMonitor.taskList.first { it.downUrl == url }.task!!

    /**
     * Both must hold: the stored progress is 100 and OkDownload's dispatcher no longer runs the
     * task.
     */
    private fun finished(url: String) =
        dao.queryDownloadVo(url)?.progress == 100 && !OkDownload.with().downloadDispatcher().isRunning(task(url))

    /** Downloads through GlobalMonitor, as the browser's download listener does. */
    private fun download(name: String): DownloadFile {
        // A fresh host activity for every download.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GlobalMonitor.addDownloadTask(host, DownloadFile(downloadUrl = url(name)))
        idleUntil { finished(url(name)) }
        return dao.queryDownloadVo(url(name))
    }

    private fun rowView(fragment: Fragment, url: String): View {
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.download_recycler)
        lateinit var row: View
        idleUntil {
            // indexOfFirst gives -1 while the URL is missing, and no holder exists for -1, so the
            // loop keeps waiting.
            val position = (recycler.adapter as BaseQuickAdapter<DownloadFile, *>)
                .items.indexOfFirst { it.downloadUrl == url }
            recycler.findViewHolderForAdapterPosition(position)?.itemView?.also { row = it } != null
        }
        return row
    }

    /** The download screen's first tab, the list of tasks not yet done. */
    private fun downloadingList() = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        .supportFragmentManager.findFragmentByTag("fragment:0") as DownloadingFragment

    /** The download screen's second tab, the completed list. */
    private fun doneList(): DoneFragment {
        val activity = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.history).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("fragment:1")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("fragment:1") as DoneFragment
    }

    /**
     * Waits until a child fragment of type T has its view, then returns the newest one.
     */
    private inline fun <reified T : Fragment> Fragment.shown(): T {
        idleUntil { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.last { it is T } as T
    }

    private fun details(done: DoneFragment, url: String): DownDetailsDialog {
        rowView(done, url).findViewById<View>(R.id.time).performClick()
        return done.shown()
    }

    private fun DownDetailsDialog.menu(position: Int) {
        idleUntil { mBinding.menuRv.findViewHolderForAdapterPosition(position) != null }
        mBinding.menuRv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun confirmPrompt(fragment: Fragment) =
        fragment.shown<PromptDialog>().requireView().findViewById<View>(R.id.prompt_confirm).performClick()

    @Test
    fun downloadThroughGlobalMonitorStoresTheFileAndItsRow() {
        val row = download("file.bin")
        assertArrayEquals(body, File(row.localPath!!).readBytes())
        assertEquals("file.bin", row.title)
        assertEquals(body.size.toLong(), row.fileSize)
        // The file is named after the URL's last path segment and saved under GlobalMonitor's
        // parent folder.
        assertEquals(File(GlobalMonitor.getParentFile(app), "file.bin").path, row.localPath)
    }

    @Test
    fun withoutStoragePermissionItAsksAndStartsNothing() {
        shadowOf(app).denyPermissions(*GlobalMonitor.permissions.toTypedArray())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GlobalMonitor.addDownloadTask(host, DownloadFile(downloadUrl = url("denied.bin")))
        // Without storage permission a PermissionDialog is shown and neither a row nor a task is
        // created.
        idleUntil { host.supportFragmentManager.fragments.any { it is PermissionDialog } }
        assertNull(dao.queryDownloadVo(url("denied.bin")))
        assertTrue(GlobalMonitor.taskList.none { it.downUrl == url("denied.bin") })
    }

    @Test
    fun pausedDownloadResumesFromItsBreakpointAndCompletes() {
        holdAt = 40_000
        val url = url("paused.bin")
        GlobalMonitor.addDownloadTask(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), DownloadFile(downloadUrl = url))
        val downloading = downloadingList()
        // Waits until the row shows the task as running, while the server holds the transfer.
        idleUntil { downloading.mAdapter.items.firstOrNull()?.isDown == true }
        // Tapping the running row pauses it; clearing holdAt and opening the gate then breaks off
        // the held request.
        rowView(downloading, url).performClick()
        holdAt = -1
        gate.countDown()
        idleUntil { !OkDownload.with().downloadDispatcher().isRunning(task(url)) && downloading.mAdapter.items[0].isDown == false }
        assertFalse(finished(url))

        rowView(downloading, url).performClick()
        idleUntil { finished(url) }
        assertArrayEquals(body, File(dao.queryDownloadVo(url).localPath!!).readBytes())
        // starts is [0, N]: the first transfer and the resume, where N > 0 is the offset reached
        // before the pause.
        assertTrue("resumed at ${starts.last()}", starts.size == 2 && starts.last() > 0)
    }

    @Test
    fun downloadTappedAgainWhileRunningIsStillMarkedDone() {
        holdAt = 40_000
        // The held request finishes instead of breaking off once the gate opens.
        breakOff = false
        val url = url("twice.bin")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GlobalMonitor.addDownloadTask(host, DownloadFile(downloadUrl = url))
        val downloading = downloadingList()
        idleUntil { downloading.mAdapter.items.firstOrNull()?.isDown == true }
        // Adding the same URL while its task runs must still leave it marked done and out of the
        // running list.
        GlobalMonitor.addDownloadTask(host, DownloadFile(downloadUrl = url))
        gate.countDown()
        idleUntil { finished(url) }
        assertArrayEquals(body, File(dao.queryDownloadVo(url).localPath!!).readBytes())
        idleUntil { downloading.mAdapter.items.isEmpty() }
    }

    @Test
    fun deletingARunningTaskRemovesItsRow() {
        holdAt = 40_000
        val url = url("running.bin")
        GlobalMonitor.addDownloadTask(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), DownloadFile(downloadUrl = url))
        val downloading = downloadingList()
        rowView(downloading, url).findViewById<View>(R.id.deleteBtn).performClick()
        confirmPrompt(downloading)
        // Releases the held request so its handler thread ends once the task is deleted.
        gate.countDown()
        idleUntil { dao.queryDownloadVo(url) == null && downloading.mAdapter.items.isEmpty() }
        assertTrue(GlobalMonitor.taskList.none { it.downUrl == url })
    }

    @Test
    fun completedListOpensFilesWithTheirTypeOrSaysItCannot() {
        val pdf = download("report.pdf")
        val apk = download("tool.apk")
        // The installer opens once, not again when the task ends on a later main-thread turn.
        shadowOf(Looper.getMainLooper()).idle()
        val installs = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(listOf("application/vnd.android.package-archive"), installs.map { it.type })
        val done = doneList()

        rowView(done, pdf.downloadUrl!!).performClick()
        idleUntil { ShadowToast.shownToastCount() > 0 }
        // With no app for PDFs, the tap shows a toast and starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        val viewer = ComponentName("viewer.app", "viewer.app.Pdf")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        // Registers a viewer for content: URIs of type application/pdf, so the same tap now
        // resolves.
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/pdf")
            addDataScheme("content")
        })
        rowView(done, pdf.downloadUrl!!).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/pdf", opened.type)
        assertEquals("com.peldeto.sousuo.fileprovider", opened.data!!.authority)
        // The file goes out through the app's FileProvider with read permission granted.
        assertTrue(opened.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        rowView(done, apk.downloadUrl!!).performClick()
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("tool.apk", install.data!!.lastPathSegment)
    }

    @Test
    fun detailsShareCopyAndDeleteTheFile() {
        val row = download("old.txt")
        val url = row.downloadUrl!!
        val done = doneList()
        // Menu position 2 shares through a chooser wrapping ACTION_SEND, and position 1 copies the
        // download URL.
        details(done, url).menu(2)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        details(done, url).menu(1)
        assertEquals(url, ClipboardUtils.getText())

        details(done, url).mBinding.deleteFile.performClick()
        confirmPrompt(done)
        // Confirming the delete removes both the row and the file.
        idleUntil { dao.queryDownloadVo(url) == null && !File(row.localPath!!).exists() }
    }

    @Test
    fun detailsRedownloadFetchesTheFileAgain() {
        val row = download("again.bin")
        val done = doneList()
        // Position 0 downloads again after confirmation; the new row has another id, and starts
        // holds the first download and the second.
        details(done, row.downloadUrl!!).menu(0)
        confirmPrompt(done)
        idleUntil { starts.size == 2 && dao.queryDownloadVo(row.downloadUrl)?.id != row.id && finished(row.downloadUrl!!) }
        assertArrayEquals(body, File(row.localPath!!).readBytes())
    }
}

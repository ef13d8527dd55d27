package com.peldeto.sousuo.activity.download

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import qncx.external.common.Global
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.widget.dialog.PromptDialog
import util.AppActivityUtils

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val body = Random(6).nextBytes(100_000)
    private val dao get() = RoomSql.get()!!.downloadFileDao

    /** Range starts of the requests after okdownload's one-byte trial. */
    private val starts = CopyOnWriteArrayList<Long>()

    /** While set, a request from offset 0 sends this many bytes, then trickles until [gate] opens and breaks off. */
    @Volatile private var holdAt = -1
    private val gate = CountDownLatch(1)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split("-")
            val start = range?.get(0)?.toInt() ?: 0
            val end = range?.get(1)?.takeIf { it.isNotEmpty() }?.toInt() ?: (body.size - 1)
            if (end > start) starts += start.toLong()
            if (range != null) exchange.responseHeaders.add("Content-Range", "bytes $start-$end/${body.size}")
            exchange.sendResponseHeaders(if (range != null) 206 else 200, (end - start + 1).toLong())
            val out = exchange.responseBody
            var sent = start
            if (start == 0 && holdAt in 1..end) {
                out.write(body, 0, holdAt)
                sent = holdAt
                while (!gate.await(20, TimeUnit.MILLISECONDS) && sent < end) {
                    out.write(body, sent++, 1)
                    out.flush()
                }
                exchange.close()
                throw IOException("held download broken off")
            }
            out.write(body, sent, end - sent + 1)
            out.close()
        }
        start()
    }

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    @Before
    fun setUp() {
        Global.init(app)
        AppActivityUtils.init(app)
        RoomSql.init(app)
        if (runCatching { OkDownload.with() }.isFailure) OkDownload.setSingletonInstance(OkDownload.Builder(app).build())
        ShadowStatFs.registerStats(GlobalMonitor.getParentFile(app), 100_000, 50_000, 50_000)
        shadowOf(app).grantPermissions(*GlobalMonitor.permissions.toTypedArray(), "android.permission.REQUEST_INSTALL_PACKAGES")
        dao.downloadList.forEach { dao.delete(it) }
    }

    @After
    fun tearDown() {
        gate.countDown()
        server.stop(0)
    }

    /** Runs the main looper, moving its clock on (okdownload spaces progress calls by it), until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun task(url: String) = GlobalMonitor.taskList.first { it.downUrl == url }.task!!

    private fun finished(url: String) =
        dao.queryDownloadVo(url)?.progress == 100 && !OkDownload.with().downloadDispatcher().isRunning(task(url))

    /** Downloads through GlobalMonitor, as the browser's download listener does. */
    private fun download(name: String): DownloadFile {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GlobalMonitor.addDownloadTask(host, DownloadFile(downloadUrl = url(name)))
        idleUntil { finished(url(name)) }
        return dao.queryDownloadVo(url(name))
    }

    @Test
    fun downloadThroughGlobalMonitorStoresTheFileAndItsRow() {
        val row = download("file.bin")
        assertArrayEquals(body, File(row.localPath!!).readBytes())
        assertEquals("file.bin", row.title)
        assertEquals(body.size.toLong(), row.fileSize)
        assertEquals(File(GlobalMonitor.getParentFile(app), "file.bin").path, row.localPath)
    }
}

/*
 * Drives the home screen of MainActivity under Robolectric, against the local stub server, and
 * checks each user path by the URL that the browser page's web view loaded last. setUp starts the
 * stub, launches the main screen, finds the home fragment by its tag and holds every test back
 * until the engine grid has at least one item, since the tests click into it. item() makes sure
 * the requested row is bound before returning its view, so a click never lands on a missing row.
 * Tests that leave for the browser go back to the home tab with onNavigationItemSelectedImpl(0)
 * before typing again.
 */
package com.peldeto.sousuo.activity.home

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.peldeto.sousuo.Launcher
import com.peldeto.sousuo.Launcher.runUntil
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.LayoutToastBinding
import com.peldeto.sousuo.stub.LocalStubServer
import com.peldeto.sousuo.stub.SpeechStubServer
import com.peldeto.sousuo.utils.insertCollection
import com.peldeto.sousuo.widget.qrcode.camera.CameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.peldeto.sousuo.stub.awaitWithMainLooper
import com.peldeto.sousuo.widget.voice.RTASRClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.CollectionUrl
import qncx.external.common.utils.preferences.UserPreferences

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        // Started before the main screen is built, so the engine list that setUp waits for can
        // come from it.
        LocalStubServer.init()
        main = Launcher.mainScreen()
        // The cast fails at once if the fragment under this tag is not the home page.
        home = main.supportFragmentManager.findFragmentByTag("fragment:0") as HomeFragment
        // Waiting for a non-empty grid keeps every test from racing the load of the engines.
        runUntil("the engines") { home.mBinding.engineRv.adapter!!.itemCount > 0 }
    }

    /** The URL that the browser page's web view loaded last. */
    private fun loaded(): String? = shadowOf(Launcher.webView(main)).lastLoadedUrl

    /**
     * Looks the holder up twice: once as the wait condition and once for the return. The non-null
     * assertion holds because the wait ended on that same condition.
     */
    private fun item(list: RecyclerView, position: Int): View {
        runUntil("item $position", main) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun typedTextIsSearchedWithTheDefaultEngineAndATypedUrlIsOpened() {
        home.mBinding.inputKey.setText("天气")
        home.mBinding.inputKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The default engine's query carries the typed text as percent-encoded UTF-8: two
        // characters of three bytes each give six escapes, or 18 characters.
        assertEquals("https://www.baidu.com/s?wd=%E5%A4%A9%E6%B0%94", loaded())

        // Back to the home tab, because the search above switched to the browser page.
        main.onNavigationItemSelectedImpl(0)
        home.mBinding.inputKey.setText(" www.example.com/page ")
        home.mBinding.searchBtn.performClick()
        assertEquals("http://www.example.com/page", loaded())
    }

    @Test
    fun searchPanelOpensAndClosesAndItsChipsInsertAtTheCursor() {
        val b = home.mBinding
        b.starSearch.performClick()
        // The motion layout's progress is 1f at the open end and 0f at the closed start. The wait
        // is for the exact value, so visibility is only checked once the transition has finished.
        runUntil("the search panel", main) { b.motionLayout.progress == 1f }
        assertEquals(View.VISIBLE, b.searchInput.visibility)
        assertEquals(View.GONE, b.searchBody.visibility)
        // the panel's lists are laid out at its full size, so their rows show
        assertTrue(item(b.engineRvLine, 0).height > 0)
        b.inputKey.setText("example")
        b.inputKey.setSelection(0)
        item(b.shortcutRv, 0).performClick()
        item(b.shortcutRv, 1).performClick()
        item(b.shortcutRv, 2).performClick()
        assertEquals("https://www..comexample", b.inputKey.text.toString())

        b.backOption.performClick()
        runUntil("the home page", main) { b.motionLayout.progress == 0f }
        assertEquals(View.INVISIBLE, b.searchInput.visibility)
        assertEquals(View.VISIBLE, b.searchBody.visibility)
        // A grid row wider than its engine icon shows that the grid is laid out at full width
        // again after the panel closes.
        item(b.engineRv, 0).let { assertTrue(it.width > it.findViewById<View>(R.id.engine).width) }
    }

    @Test
    fun enginePopupChangesTheDefaultEngine() {
        home.mBinding.engine.performClick()
        val popup = shadowOf(Launcher.app).latestPopupWindow
        assertTrue(popup.isShowing)
        // Picking row 1 of the popup's list stores that engine as the default and dismisses the
        // popup. The next search then uses that engine's query URL.
        item(popup.contentView.findViewById(R.id.engineRv), 1).performClick()
        assertEquals("必应", UserPreferences.defaultEngine.name)
        assertFalse(popup.isShowing)

        home.mBinding.inputKey.setText("天气")
        home.mBinding.searchBtn.performClick()
        assertEquals("https://www.bing.com/search?q=%E5%A4%A9%E6%B0%94", loaded())
    }

    @Test
    fun engineGridOpensTheEnginePage() {
        val grid = home.mBinding.engineRv
        // A tap on a grid engine opens its query URL with an empty query, as the trailing "="
        // shows.
        item(grid, 2).performClick()
        assertEquals("https://www.sogou.com/web?query=", loaded())
    }

    @Test
    fun collectionAddedToHomeShowsInTheGridAndLongPressRemovesIt() {
        // The collection is written straight to the database. onSaveBrowser then prompts the home
        // page, and the new entry is expected first, ahead of the four engines and the trailing
        // add tile.
        awaitWithMainLooper { insertCollection(CollectionUrl(name = "示例", homeUrl = "https://www.example.com/")) }
        main.onSaveBrowser()
        val grid = home.mBinding.engineRv
        runUntil("the collection") { (grid.adapter as EngineAdapter).items.first().name == "示例" }
        assertEquals(listOf("示例", "百度", "必应", "搜狗", "360搜索", "添加"), (grid.adapter as EngineAdapter).items.map { it.name })

        // A long press shows the close button on the row. The removal is then checked both in the
        // grid and in the table.
        item(grid, 0).performLongClick()
        item(grid, 0).findViewById<View>(R.id.close).performClick()
        runUntil("the removal") { (grid.adapter as EngineAdapter).items.first().name == "百度" }
        // The DAO query runs on Dispatchers.IO, so it stays off the main thread while the test
        // awaits the count.
        assertEquals(0, awaitWithMainLooper { withContext(Dispatchers.IO) { RoomSql.get()!!.collectionUrlDao.getCollectionUrlList().size } })
    }

    @Test
    fun voiceAndScanResultsOpenTheirText() {
        // One stub speech server answers with text and a second with nothing. URL_PROPERTY points
        // RTASRClient at whichever one is current.
        val speech = SpeechStubServer(0, RTASRClient.APP_ID, RTASRClient.API_KEY, "今日新闻")
        System.setProperty(RTASRClient.URL_PROPERTY, speech.begin())
        shadowOf(Launcher.app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        // The shadow audio source reports a full buffer every 20 ms, so recording produces a
        // steady stream without hardware. It is cleared in finally so later tests get the default
        // source.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                return sizeInBytes
            }
        })
        val silent = SpeechStubServer(0, RTASRClient.APP_ID, RTASRClient.API_KEY, "")
        try {
            home.mBinding.voiceBtn.performClick()
            assertEquals(View.VISIBLE, home.mBinding.voiceBody.visibility)
            val button = home.mBinding.voiceBody.findViewById<View>(R.id.record_button)
            // The record button is driven by a touch down and a touch up 100 ms apart, not by
            // performClick.
            fun record() {
                val now = SystemClock.uptimeMillis()
                button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
                Thread.sleep(100)
                button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0f, 0f, 0))
            }
            record()
            // The recognized text is searched with the default engine: four characters give 12
            // bytes, or 36 characters of escapes.
            assertEquals("https://www.baidu.com/s?wd=%E4%BB%8A%E6%97%A5%E6%96%B0%E9%97%BB", loaded())

            // a later recording with no text says so instead of searching the earlier text again
            System.setProperty(RTASRClient.URL_PROPERTY, silent.begin())
            main.onNavigationItemSelectedImpl(0)
            record()
            // The toast uses a custom layout, so its text is read through LayoutToastBinding.
            runUntil("the toast", main) { ShadowToast.getLatestToast() != null }
            assertEquals("未识别到内容", LayoutToastBinding.bind(ShadowToast.getLatestToast().view!!).tvToastMessage.text.toString())
        } finally {
            speech.stop()
            silent.stop()
            ShadowAudioRecord.clearSource()
        }

        main.onNavigationItemSelectedImpl(0)
        home.mBinding.scanBtn.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // The scan result is routed by hand. The test builds ScanActivity from main's request
        // intent, feeds it a drawn QR frame, then passes its result code and intent back to main,
        // because Robolectric does not deliver results between activities itself.
        val scan = Robolectric.buildActivity(ScanActivity::class.java, request.intent).setup().get()
        val code = QRCodeWriter().encode("https://www.example.com/qr", BarcodeFormat.QR_CODE, 200, 200)
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // The 200x200 zxing matrix is copied pixel by pixel: black where a module bit is set,
        // white elsewhere.
        for (x in 0 until 200) for (y in 0 until 200) picture.setPixel(x, y, if (code[x, y]) Color.BLACK else Color.WHITE)
        CameraManager.getInstance(scan, scan.mBinding.previewView).analyseFrame(picture)
        Launcher.idle()
        shadowOf(main).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertEquals("https://www.example.com/qr", loaded())
    }
}

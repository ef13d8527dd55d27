/*
 * Tests the scan screen, the page menu dialog and the URL details dialog on their own, outside
 * MainActivity. The scan tests build ScanActivity directly or from ScanManager's request intent.
 * They push a generated bitmap through CameraManager.analyseFrame, drain the main looper with
 * idle(), then read the activity's result. The dialog tests show each dialog on a bare
 * FragmentActivity and idle the looper so the fragment transaction commits before any view is
 * clicked.
 */
package com.peldeto.sousuo.activity.home

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.business.entity.HomeMenuItem
import com.peldeto.sousuo.widget.qrcode.ScanManager
import com.peldeto.sousuo.widget.qrcode.camera.CameraManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePartsTest {
    /**
     * Used only to reach the clipboard in detailsDialogCopiesTheUrl.
     */
    private val app: Application = RuntimeEnvironment.getApplication()


    /**
     * Runs every task posted to the main looper, so posted callbacks and fragment commits happen
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun fragmentActivity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** A white picture with a QR code (made by zxing's writer) for each text, side by side. */
    private fun qrCodes(vararg texts: String): Bitmap {
        val size = 200
        // Each code is 200 px wide with a 40 px gap between codes. Two texts give a 200*2 + 40 =
        // 440 by 200 picture; a single text gets no gap.
        val bitmap = Bitmap.createBitmap(size * texts.size + 40 * (texts.size - 1), size, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        texts.forEachIndexed { i, text ->
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            for (x in 0 until size) for (y in 0 until size) {
                // Only set modules are drawn, since the background is already white. Code i starts
                // at x = i * 240.
                if (matrix[x, y]) bitmap.setPixel(i * (size + 40) + x, y, Color.BLACK)
            }
        }
        return bitmap
    }

    private fun scanScreen() = Robolectric.buildActivity(ScanActivity::class.java).setup().get()

    private fun camera(scan: ScanActivity) = CameraManager.getInstance(scan, scan.mBinding.previewView)

    /**
     * The key is the same one that ScanManager's callback reads in the first test.
     */
    private fun scanResult(scan: ScanActivity) =
        shadowOf(scan).resultIntent?.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS")

    @Test
    fun oneCodeEndsTheScanAndComesBackThroughScanManager() {
        val host = fragmentActivity()
        var scanned: List<String>? = null
        // startScan starts ScanActivity for a result. The callback runs only when the host
        // receives that result, which the test delivers by hand below.
        ScanManager.startScan(host) { _, data -> scanned = data?.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS") }
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, request.intent.component?.className)

        val scan = Robolectric.buildActivity(ScanActivity::class.java, request.intent).setup().get()
        camera(scan).analyseFrame(qrCodes("https://www.example.com/one"))
        idle()
        // A single code ends the scan at once, with no tap needed.
        assertTrue(scan.isFinishing)
        assertEquals(listOf("https://www.example.com/one"), scanResult(scan))

        shadowOf(host).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertEquals(listOf("https://www.example.com/one"), scanned)
    }

    @Test
    fun twoCodesWaitForATapAndCancelResumesScanning() {
        val scan = scanScreen()
        // Two codes in one frame keep the screen open and put one tappable point per code into
        // fl_result_point_root.
        camera(scan).analyseFrame(qrCodes("first", "second"))
        idle()
        assertFalse(scan.isFinishing)
        val points = scan.findViewById<FrameLayout>(R.id.fl_result_point_root)
        assertEquals(View.VISIBLE, scan.mBinding.resultPointView.visibility)
        assertEquals(2, points.childCount)

        // Cancel removes the points and sets analyze back to true. The second frame then shows
        // that scanning has resumed.
        scan.findViewById<View>(R.id.tv_cancle).performClick()
        assertEquals(0, points.childCount)
        assertTrue(camera(scan).analyze)

        camera(scan).analyseFrame(qrCodes("first", "second"))
        idle()
        points.getChildAt(1).performClick()
        idle()
        assertTrue(scan.isFinishing)
        // Which point belongs to which code depends on the decoder's order, so either text is
        // accepted.
        assertTrue(scanResult(scan)!!.single() in listOf("first", "second"))
    }

    @Test
    fun leavingTheScanWithBackReturnsNothing() {
        val scan = scanScreen()
        // Back leaves RESULT_CANCELED and no result intent, so a caller receives no list.
        scan.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
        assertNull(shadowOf(scan).resultIntent)
    }

    @Test
    fun menuHandsTheChosenItemToItsBlock() {
        val activity = fragmentActivity()
        val chosen = ArrayList<String>()
        // The block receives the chosen item, and the test collects its title into chosen.
        val menu = MenuDialog(BrowserInfo(title = "示例", url = "https://www.example.com/")) { chosen += it.title }
        menu.onShow(activity.supportFragmentManager.beginTransaction())
        idle()
        val list = menu.mBinding.menuRv
        // The list is measured and laid out by hand at 1080x1920 so that its view holders exist
        // before a row is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // Row 1 is expected to be the download manager item. Choosing it also dismisses the menu,
        // as isAdded turns false.
        assertEquals(listOf("下载管理"), chosen)
        assertFalse(menu.isAdded)

        val details = MenuDialog(BrowserInfo(title = "示例", url = "https://www.example.com/")) { chosen += it.title }
        details.onShow(activity.supportFragmentManager.beginTransaction())
        idle()
        // clearOption hands the block the details item, whose title is appended after the first
        // choice.
        details.mBinding.clearOption.performClick()
        assertEquals(listOf("下载管理", "详情"), chosen)
    }

    @Test
    fun detailsDialogCopiesTheUrl() {
        val activity = fragmentActivity()
        val dialog = UrlDetailsDialog(BrowserInfo(title = "示例", url = "https://www.example.com/page"))
        dialog.onShow(activity.supportFragmentManager.beginTransaction())
        idle()
        assertEquals("https://www.example.com/page", dialog.mBinding.url.text.toString())
        dialog.mBinding.copy.performClick()
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the URL on the clipboard as the first clip item and closes the
        // dialog.
        assertEquals("https://www.example.com/page", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(dialog.isAdded)
    }
}

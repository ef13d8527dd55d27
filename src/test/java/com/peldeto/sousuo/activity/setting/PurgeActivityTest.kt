/*
 * Checks the three rows of the purge screen. One clears the CacheDiskUtils disk cache, one clears
 * WebView cookies, and one opens a range menu that deletes browsing history. Two history rows are
 * seeded, one now and one two days old, and picking the 24-hour range must leave only the older
 * one.
 */
package com.peldeto.sousuo.activity.setting

import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import com.blankj.utilcode.util.CacheDiskUtils
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.HistoryClearDialog
import com.peldeto.sousuo.stub.awaitWithMainLooper
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.widget.dialog.PromptDialog

@RunWith(RobolectricTestRunner::class)
class PurgeActivityTest {
    /**
     * The app's toasts use a custom view, so the message is read from its tv_toast_message
     * TextView.
     */
    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_message).text

    @Test
    fun theCacheAndTheHistoryOfAChosenRangeAreCleared() {
        val app = RuntimeEnvironment.getApplication()
        RoomSql.init(app)
        val history = RoomSql.get()!!.browsHistoryDao
        val now = System.currentTimeMillis()
        history.insertBrowsHistory(BrowsHistory(title = "今日新闻", url = "https://now.test/", createTime = now))
        // 2 * 86_400_000 ms is two days back: outside the 24-hour range that is cleared, but still
        // inside recentFourDaysHistory.
        history.insertBrowsHistory(BrowsHistory(title = "旧文章", url = "https://two.test/", createTime = now - 2 * 86_400_000L))
        CacheDiskUtils.getInstance().put("page", "cached")
        val activity = Robolectric.buildActivity(PurgeActivity::class.java).setup().get()

        /** Taps [row] and confirms its prompt. */
        fun confirm(row: View) {
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // last() picks the prompt that this tap just opened.
            activity.supportFragmentManager.fragments.filterIsInstance<PromptDialog>().last().dialog!!
                .findViewById<TextView>(R.id.prompt_confirm).performClick()
        }

        confirm(activity.mBinding.engineBtn)
        assertNull(CacheDiskUtils.getInstance().getString("page"))
        assertEquals("清除完成", toastText())

        CookieManager.getInstance().setCookie("https://now.test/", "id=1")
        confirm(activity.mBinding.themeBtn)
        assertNull(CookieManager.getInstance().getCookie("https://now.test/"))

        ShadowToast.reset()
        activity.mBinding.fontBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ranges = activity.supportFragmentManager.fragments.filterIsInstance<HistoryClearDialog>().last().mBinding.menuRv
        // Forces a measure and layout at 1080×2000 so the RecyclerView binds its rows and position
        // 2 has a view holder to click.
        ranges.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        ranges.layout(0, 0, 1080, 2000)
        ranges.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 过去24小时
        // The deletion finishes asynchronously, and its toast is the signal to continue. That is
        // why earlier toasts were cleared with ShadowToast.reset() before the tap.
        awaitWithMainLooper { while (ShadowToast.getLatestToast() == null) delay(10) }
        assertEquals(listOf("旧文章"), history.recentFourDaysHistory.map { it.title })
    }
}

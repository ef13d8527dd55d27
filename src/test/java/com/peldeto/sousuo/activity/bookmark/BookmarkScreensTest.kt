/*
 * Robolectric tests of the bookmark screen's two tabs and of the add-bookmark dialog, run against
 * the app's Room database, which each test empties and fills with its own rows. The screens do IO
 * work, so each step that changes data is followed by waitFor, which idles the main looper until a
 * condition holds. The other option is reloadAfter, which waits for the adapter to get a new list
 * object. Dialogs come from the fragment's child fragment manager, and rows come from
 * Launcher.row.
 */
package com.peldeto.sousuo.activity.bookmark

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.peldeto.sousuo.Launcher
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.url.BookmarkUrlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.utils.intent
import qncx.external.common.widget.dialog.PromptDialog

@RunWith(RobolectricTestRunner::class)
class BookmarkScreensTest {
    private lateinit var db: RoomSql

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        RoomSql.init(app)
        db = RoomSql.get()!!
        // Rows left by earlier tests would otherwise change the counts and list orders.
        db.clearAllTables()
    }

    /** Runs the main looper until [done] holds, while the screens' IO work finishes. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs only tasks already due and never advances the looper clock, unlike
            // Launcher.runUntil; the wait relies on the screens' background work finishing in real
            // time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun RecyclerView.row(position: Int) = Launcher.row(this, position)

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items() = (adapter as BaseQuickAdapter<T, *>).items

    /** Runs [action] and waits until the screen shows the list read again after it. */
    private fun RecyclerView.reloadAfter(action: () -> Unit) {
        val before = items<Any>()
        action()
        // Compared by identity, so a reload with equal contents still ends the wait; an action
        // that brings no reload fails after 10 s.
        waitFor { items<Any>() !== before }
    }

    /** A screen's first load has ended once it enables the empty view. */
    private fun RecyclerView.loaded() = (adapter as BaseQuickAdapter<*, *>).isStateViewEnable

    private inline fun <reified D : Fragment> Fragment.shown(): D {
        shadowOf(Looper.getMainLooper()).idle()
        return childFragmentManager.fragments.filterIsInstance<D>().last()
    }

    private fun Fragment.confirmPrompt() = shown<PromptDialog>().mBinding.promptConfirm.performClick()

    /** As MainActivity's menu opens it. */
    private fun bookmarkActivity() = Robolectric.buildActivity(BookmarkActivity::class.java, BookmarkActivity::class.intent).setup().get()

    @Test
    fun bookmarksTabListsSearchesEditsDeletesAndOpens() {
        val work = BookmarkInfo(type = "BOOKMARK_FILE", title = "工作")
        // The returned row id is stored on the folder so the URL below can name it as its pID.
        work.id = db.bookmarkInfoDao.insertBookmarkInfo(work)
        db.bookmarkUrlDao.insertBookmarkUrl(BookmarkUrl(pID = work.id, title = "文档", url = "https://doc.test/"))
        db.bookmarkInfoDao.insertBookmarkInfo(BookmarkInfo(type = "BOOKMARK_URL", title = "新闻", url = "https://news.test/"))
        val activity = bookmarkActivity()
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment:0") as BookmarkFragment
        val b = fragment.mBinding
        val rv = b.bookmarkRv
        waitFor { rv.loaded() }
        // The folder's row counts the one URL that names it as parent, hence "1个书签".
        assertEquals("1个书签", rv.row(0).findViewById<TextView>(R.id.titleSub).text.toString())

        b.inputKey.setText("新")
        // Typing filters the list at once, with no wait: only "新闻" contains "新", and clearing the
        // text restores the full list.
        assertEquals(listOf("新闻"), rv.items<BookmarkInfo>().map { it.title })
        b.inputKey.setText("")

        b.newFile.performClick()
        rv.reloadAfter { fragment.shown<FolderEditDialog>().mBinding.apply { inputKey.setText("旅行"); saveBtn.performClick() } }
        val trip = db.bookmarkInfoDao.getBookmarkFolderList("BOOKMARK_FILE").single { it.title == "旅行" }

        b.editBtn.performClick()
        // In edit mode, row 0 is the "工作" folder, and its edit button opens the rename dialog
        // filled with that title.
        rv.row(0).findViewById<View>(R.id.editBtn).performClick()
        val rename = fragment.shown<FolderEditDialog>().mBinding
        assertEquals("工作", rename.inputKey.text.toString())
        rename.inputKey.setText("项目")
        rv.reloadAfter { rename.saveBtn.performClick() }
        assertEquals("项目", db.bookmarkInfoDao.bookmarkInfoList.single { it.id == work.id }.title)

        rv.row(0).performClick()
        assertTrue(b.deleteBtn.isEnabled)
        b.deleteBtn.performClick()
        rv.reloadAfter { fragment.confirmPrompt() }
        assertEquals(listOf("新闻", "旅行"), rv.items<BookmarkInfo>().map { it.title })
        assertEquals(listOf("新闻", "旅行"), db.bookmarkInfoDao.bookmarkInfoList.map { it.title })
        // Deleting the folder also removed the URL stored under it.
        assertTrue(db.bookmarkUrlDao.getBookmarkUrl(work.id!!).isEmpty())

        // After the delete, a tap opens the row instead of selecting it: the screen finishes with
        // RESULT_OK and hands back the URL under TABLE_URL.
        rv.row(0).performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("BROWSER_TYPE_OPEN", shadowOf(activity).resultIntent.getStringExtra("MAIN_RESULT"))
        assertEquals("https://news.test/", shadowOf(activity).resultIntent.getStringExtra("TABLE_URL"))

        // A folder opens its own screen, whose chosen URL goes back through the bookmarks screen.
        db.bookmarkUrlDao.insertBookmarkUrl(BookmarkUrl(pID = trip.id, title = "地图", url = "https://map.test/"))
        // Row 1 is now the "旅行" folder; the URL just inserted is read when its screen opens.
        rv.row(1).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(BookmarkUrlActivity::class.java.name, open.component?.className)
        val urlActivity = Robolectric.buildActivity(BookmarkUrlActivity::class.java, open).setup().get()
        val urlRv = urlActivity.mBinding.bookmarkRv
        waitFor { urlRv.loaded() }
        assertEquals("旅行", urlActivity.mBinding.title.text.toString())
        urlRv.row(0).performClick()
        waitFor { urlActivity.isFinishing }
        // The folder screen's result is handed back by hand, and the bookmark screen passes it on
        // as its own result.
        shadowOf(activity).receiveResult(open, shadowOf(urlActivity).resultCode, shadowOf(urlActivity).resultIntent)
        assertEquals("https://map.test/", shadowOf(activity).resultIntent.getStringExtra("TABLE_URL"))
    }

    @Test
    fun historyTabGroupsByDaySearchesDeletesClearsByRangeAndOpens() {
        val dao = db.browsHistoryDao
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        dao.insertBrowsHistory(BrowsHistory(title = "今日新闻", url = "https://now.test/", createTime = now))
        val older = dao.insertBrowsHistory(BrowsHistory(title = "旧文章", url = "https://two.test/", createTime = now - 2 * day))
        // Three entries are dated now, two days back and three days back, so each falls on its own
        // day.
        dao.insertBrowsHistory(BrowsHistory(title = "更旧", url = "https://three.test/", createTime = now - 3 * day))
        val activity = bookmarkActivity()
        activity.mBinding.history.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment:1") as BrowsingHistoryFragment
        val b = fragment.mBinding
        val rv = b.bookmarkRv
        waitFor { rv.loaded() }
        // Each day gets a header row with no title before its entries; the first header reads
        // "今天".
        assertEquals(listOf(null, "今日新闻", null, "旧文章", null, "更旧"), rv.items<BrowsHistory>().map { it.title })
        assertEquals("今天", rv.row(0).findViewById<TextView>(R.id.title).text.toString())

        b.inputKey.setText("旧")
        // Search results carry no header rows; "更旧" matches as well because it contains "旧".
        assertEquals(listOf("旧文章", "更旧"), rv.items<BrowsHistory>().map { it.title })
        b.inputKey.setText("")

        b.editBtn.performClick()
        b.counterSelection.performClick()
        assertTrue(rv.items<BrowsHistory>().all { it.isCheck == true })
        // Select-all marks every row, headers included, and a second tap clears them all, so only
        // row 3, "旧文章", is chosen.
        b.counterSelection.performClick()
        rv.row(3).performClick()
        b.deleteBtn.performClick()
        rv.reloadAfter { fragment.confirmPrompt() }
        assertEquals(listOf(null, "今日新闻", null, "更旧"), rv.items<BrowsHistory>().map { it.title })
        assertTrue(dao.recentFourDaysHistory.none { it.id == older })

        b.clearBtn.performClick()
        // Item 2 clears the past 24 hours: today's entry is removed and the three-day-old one
        // stays.
        rv.reloadAfter { fragment.shown<HistoryClearDialog>().mBinding.menuRv.row(2).performClick() } // 过去24小时
        assertEquals(listOf(null, "更旧"), rv.items<BrowsHistory>().map { it.title })
        assertEquals(listOf("更旧"), dao.recentFourDaysHistory.map { it.title })

        // Row 1 is the remaining entry after its header; tapping it finishes the screen with its
        // URL.
        rv.row(1).performClick()
        waitFor { activity.isFinishing }
        assertEquals("https://three.test/", shadowOf(activity).resultIntent.getStringExtra("TABLE_URL"))

        b.clearBtn.performClick()
        rv.reloadAfter { fragment.shown<HistoryClearDialog>().mBinding.menuRv.row(5).performClick() } // 全部清除
        assertTrue(rv.items<BrowsHistory>().isEmpty() && dao.recentFourDaysHistory.isEmpty())
    }

    @Test
    fun addDialogHandsBackAFolderNoneOrANewOne() {
        val work = BookmarkInfo(type = "BOOKMARK_FILE", title = "工作")
        work.id = db.bookmarkInfoDao.insertBookmarkInfo(work)
        db.bookmarkInfoDao.insertBookmarkInfo(BookmarkInfo(type = "BOOKMARK_URL", title = "新闻"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chosen = ArrayList<BookmarkInfo>()
        // Each call shows a new dialog on a plain host activity, and its callback appends whatever
        // the dialog hands back to chosen.
        fun show() = BookmarkAddDialog { chosen += it }.also {
            it.onShow(host.supportFragmentManager.beginTransaction())
            shadowOf(Looper.getMainLooper()).idle()
            // bindView sets the dialog's listeners once the folders are read.
            waitFor { (it.mBinding.menuRv.adapter as BaseQuickAdapter<*, *>).getOnItemClickListener() != null }
        }

        val first = show()
        // Only folders are offered; the URL row "新闻" is left out.
        assertEquals(listOf("工作"), first.mBinding.menuRv.items<BookmarkInfo>().map { it.title })
        first.mBinding.menuRv.row(0).performClick()
        assertEquals(work.id, chosen.last().id)

        show().mBinding.openFile.performClick()
        assertNull(chosen.last().id)

        val third = show()
        third.mBinding.deleteFile.performClick()
        // deleteFile reveals the editFile field for a new folder name.
        assertEquals(View.VISIBLE, third.mBinding.editFile.visibility)
        third.mBinding.inputKey.setText("旅行")
        third.mBinding.saveBtn.performClick()
        // Saving is not immediate, so this waits for the third entry; its id must match the newly
        // stored folder row.
        waitFor { chosen.size == 3 }
        assertEquals("旅行", chosen.last().title)
        assertEquals(chosen.last().id, db.bookmarkInfoDao.getBookmarkFolderList("BOOKMARK_FILE").single { it.title == "旅行" }.id)
    }
}

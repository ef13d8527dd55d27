/*
 * Checks the RoomSql DAOs and the helpers in com.peldeto.sousuo.utils against the database opened
 * before each test. Helpers that report through a callback are wrapped in awaitWithMainLooper, and
 * each block returns what the callback stored once the helper has returned. Direct DAO calls run
 * on the test thread. The tests cover bookmark folders and URLs, browsing history by time,
 * collections, tab labels, downloads, search history and the active user.
 */
package qncx.external.common.room

import com.peldeto.sousuo.stub.awaitWithMainLooper
import com.peldeto.sousuo.utils.deleteCollection
import com.peldeto.sousuo.utils.getCollectionAll
import com.peldeto.sousuo.utils.insertBookmark
import com.peldeto.sousuo.utils.insertBrowsHistory
import com.peldeto.sousuo.utils.insertCollection
import com.peldeto.sousuo.utils.insertLabelInfo
import com.peldeto.sousuo.utils.onBookmarkFolder
import com.peldeto.sousuo.utils.onLabelInfoCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.room.table.CollectionUrl
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.room.table.HistorySearch
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.room.table.UserInfo
import qncx.external.common.utils.preferences.UserPreferences

@RunWith(RobolectricTestRunner::class)
class RoomSqlTest {
    private lateinit var db: RoomSql

    @Before
    fun setUp() {
        RoomSql.init(RuntimeEnvironment.getApplication())
        db = RoomSql.get()!!
    }

    @Test
    fun bookmarksFoldersAndTheirUrls() {
        // insertBookmark hands back the new folder, whose id is used for the URL rows below.
        val folder = awaitWithMainLooper { var f: BookmarkInfo? = null; insertBookmark("工作") { f = it }; f!! }
        val folders = awaitWithMainLooper { var l: List<BookmarkInfo>? = null; onBookmarkFolder { l = it }; l!! }
        assertTrue(folders.any { it.id == folder.id && it.title == "工作" })

        val page = BookmarkInfo(type = "BOOKMARK_URL", title = "页", url = "https://a.test/",
            children = listOf(BookmarkUrl(id = 3, title = "子")))
        // The insert returns the generated row id. It is put back on the object so the update and
        // the equality check address the same row.
        page.id = db.bookmarkInfoDao.insertBookmarkInfo(page)
        page.title = "新页"
        db.bookmarkInfoDao.updateBookmarkInfo(page)
        // Equality with the loaded row shows that both the new title and the children list were
        // stored.
        assertEquals(page, db.bookmarkInfoDao.bookmarkInfoList.single { it.id == page.id })
        // A BOOKMARK_URL entry must not appear when BOOKMARK_FILE folders are listed.
        assertFalse(db.bookmarkInfoDao.getBookmarkFolderList("BOOKMARK_FILE").any { it.id == page.id })

        val url = BookmarkUrl(pID = folder.id, title = "书签", url = "https://b.test/", isCheck = false)
        url.id = db.bookmarkUrlDao.insertBookmarkUrl(url)
        assertEquals(listOf(url), db.bookmarkUrlDao.getBookmarkUrl(folder.id!!))
        db.bookmarkUrlDao.deleteById(url.id!!)
        db.bookmarkInfoDao.deleteById(folder.id!!)
        assertTrue(db.bookmarkUrlDao.getBookmarkUrl(folder.id!!).isEmpty())
        assertFalse(db.bookmarkInfoDao.bookmarkInfoList.any { it.id == folder.id })
    }

    @Test
    fun historyByDayAndClearedByRange() {
        val dao = db.browsHistoryDao
        // Empties the table so the lists below hold only rows inserted here.
        dao.deleteAll()
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        val saved = awaitWithMainLooper { var ok = false; insertBrowsHistory(BrowsHistory(title = "now", createTime = now)) { ok = it }; ok }
        assertTrue(saved)
        UserPreferences.incognitoMode = true
        // ok starts true, so false can only come from the callback: in incognito mode the helper
        // must refuse to save.
        val savedIncognito = awaitWithMainLooper { var ok = true; insertBrowsHistory(BrowsHistory(title = "private", createTime = now)) { ok = it }; ok }
        UserPreferences.incognitoMode = false
        assertFalse(savedIncognito)
        dao.insertBrowsHistory(BrowsHistory(title = "2h", createTime = now - 2 * hour))
        // 120 hours is five days back, outside recentFourDaysHistory, so only now and 2h are
        // listed, newest first.
        dao.insertBrowsHistory(BrowsHistory(title = "5d", createTime = now - 120 * hour))
        assertEquals(listOf("now", "2h"), dao.recentFourDaysHistory.map { it.title })

        // deleteTime(now - hour) removes rows newer than one hour ago: the row from now goes and
        // the one from 2h stays.
        dao.deleteTime(now - hour)
        assertEquals(listOf("2h"), dao.recentFourDaysHistory.map { it.title })
        dao.deleteById(dao.recentFourDaysHistory.single().id!!)
        assertTrue(dao.recentFourDaysHistory.isEmpty())
        dao.insertBrowsHistory(BrowsHistory(title = "again", createTime = now))
        dao.deleteAll()
        assertTrue(dao.recentFourDaysHistory.isEmpty())
    }

    @Test
    fun collectionsAndLabels() {
        // i starts at 0, so a matching id below must come from the callback's new row id.
        val id = awaitWithMainLooper { var i = 0L; insertCollection(CollectionUrl(name = "站", homeUrl = "https://c.test/", iconUrl = "i")) { i = it }; i }
        // Collections are read back as EngineInfo, and a user-added collection has isSys false.
        val all = awaitWithMainLooper { var l: List<qncx.external.common.network.model.EngineInfo>? = null; getCollectionAll { l = it }; l!! }
        val engine = all.single { it.id == id }
        assertEquals(listOf("站", "https://c.test/", false), listOf(engine.name, engine.homeUrl, engine.isSys))
        awaitWithMainLooper { deleteCollection(id) }
        assertFalse(db.collectionUrlDao.collectionUrlList.any { it.id == id })

        db.labelInfoDao.deleteAll()
        awaitWithMainLooper { insertLabelInfo(LabelInfo(webViewID = 7, siteTitle = "旧")) }
        // The webViewID index is unique and the insert replaces, so one tab keeps one row.
        db.labelInfoDao.insertLabelInfo(LabelInfo(webViewID = 7, siteTitle = "新"))
        assertEquals(listOf("新"), db.labelInfoDao.queryLabelInfoWebView(7).map { it.siteTitle })
        // c starts at -1, so a count of 1 must come from the callback, matching the single row
        // left for tab 7.
        assertEquals(1, awaitWithMainLooper { var c = -1; onLabelInfoCount { c = it }; c })
    }

    @Test
    fun downloadsSearchesAndUsers() {
        val downloads = db.downloadFileDao
        val file = DownloadFile(downloadUrl = "https://d.test/a.apk", createTime = 1L)
        file.id = downloads.insertDownloadInfo(file)
        // A new download has no localPath yet, so it is listed in filesWithEmptyLocalPath. After
        // the update it is listed in filesLocalPath.
        assertTrue(downloads.filesWithEmptyLocalPath.any { it.id == file.id })
        file.localPath = "/sdcard/a.apk"
        file.progress = 100
        downloads.updateDownloadFile(file)
        // queryDownloadVo looks a download up by URL, and it returns null once the row is deleted.
        assertEquals(file, downloads.queryDownloadVo("https://d.test/a.apk"))
        assertTrue(downloads.filesLocalPath.any { it.id == file.id })
        downloads.deleteById(file.id!!)
        assertNull(downloads.queryDownloadVo("https://d.test/a.apk"))

        val search = db.searchDao
        search.insertHistorySearch(HistorySearch(content = "天气"))
        assertEquals("天气", search.getByIdHistory("天气").single().content)

        val users = db.userInfoDao
        // No user is active at first. A user inserted with setActive(true) is returned by
        // activeUserInfo, and updating it to inactive changes exactly one row.
        assertFalse(users.hasActiveUserInfo())
        users.insertUserInfo(UserInfo().apply { id = 1; nickName = "用户"; setActive(true) })
        val user = users.activeUserInfo
        assertEquals("用户", user.nickName)
        user.setActive(false)
        assertEquals(1, users.updateUserInfo(user))
        assertFalse(users.hasActiveUserInfo())
    }
}

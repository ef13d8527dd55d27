package qncx.external.common.room

import D2.g_2

import Q0.d
import Q0.e_2

import S0.a_2
import S0.b

import T0.i_2

import android.content.Context

import androidx.room.c
import androidx.room.j_2
import androidx.room.p_2
import androidx.room.q_2

import acr.browser.lightning.download.DownloadCallbacks

import java.util.Arrays

import qncx.external.common.room.dao.BookmarkInfoDao
import qncx.external.common.room.dao.BookmarkInfoDao_Impl
import qncx.external.common.room.dao.BookmarkUrlDao
import qncx.external.common.room.dao.BookmarkUrlDao_Impl
import qncx.external.common.room.dao.BrowsHistoryDao
import qncx.external.common.room.dao.BrowsHistoryDao_Impl
import qncx.external.common.room.dao.CollectionUrlDao
import qncx.external.common.room.dao.CollectionUrlDao_Impl
import qncx.external.common.room.dao.DownloadFileDao
import qncx.external.common.room.dao.DownloadFileDao_Impl
import qncx.external.common.room.dao.HistorySearchDao
import qncx.external.common.room.dao.HistorySearchDao_Impl
import qncx.external.common.room.dao.LabelInfoDao
import qncx.external.common.room.dao.LabelInfoDao_Impl
import qncx.external.common.room.dao.UserInfoDao
import qncx.external.common.room.dao.UserInfoDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RoomSql_Impl : RoomSql() {
    @Volatile
    private var _userInfoDao: UserInfoDao? = null

    @Volatile
    private var _historySearchDao: HistorySearchDao? = null

    @Volatile
    private var _bookmarkUrlDao: BookmarkUrlDao? = null

    @Volatile
    private var _bookmarkInfoDao: BookmarkInfoDao? = null

    @Volatile
    private var _browsHistoryDao: BrowsHistoryDao? = null

    @Volatile
    private var _downloadFileDao: DownloadFileDao? = null

    @Volatile
    private var _labelInfoDao: LabelInfoDao? = null

    @Volatile
    private var _collectionUrlDao: CollectionUrlDao? = null

    override fun createOpenHelper(config: c): b {
        // 7 is the schema version handed to the open helper. It must be raised whenever a table
        // definition above changes.
        val _openCallback: g_2 = g_2(config, object : p_2(7) {
            public override fun createAllTables(db: a_2) {
                // id is the single INTEGER primary key, so it aliases the rowid. Inserting a null
                // id assigns the next rowid, and inserting an existing id is a conflict. Without
                // AUTOINCREMENT, ids freed by deletes can be reused. active is the only NOT NULL
                // column, so every insert must supply it.
                db.o("CREATE TABLE IF NOT EXISTS `login_info` (`id` INTEGER, `userId` INTEGER, `avatarUrl` TEXT, `email` TEXT, `gender` TEXT, `grade` TEXT, `isVip` TEXT, `nickName` TEXT, `phone` TEXT, `wechat` TEXT, `token` TEXT, `address` TEXT, `bindWechat` INTEGER, `bindPhone` INTEGER, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.o("CREATE TABLE IF NOT EXISTS `history_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT)")
                db.o("CREATE TABLE IF NOT EXISTS `bookmark_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `logo` TEXT, `title` TEXT, `url` TEXT, `children` TEXT, `isCheck` INTEGER)")
                db.o("CREATE TABLE IF NOT EXISTS `bookmark_url_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pID` INTEGER, `logo` TEXT, `title` TEXT, `url` TEXT, `isCheck` INTEGER)")
                db.o("CREATE TABLE IF NOT EXISTS `brows_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `logo` TEXT, `title` TEXT, `url` TEXT, `createTime` INTEGER, `isCheck` INTEGER, `itemType` TEXT)")
                db.o("CREATE TABLE IF NOT EXISTS `download_file_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `downloadUrl` TEXT, `logoUrl` TEXT, `packageName` TEXT, `createTime` INTEGER, `localPath` TEXT, `fileSize` INTEGER, `progress` INTEGER, `isDown` INTEGER, `isCheck` INTEGER)")
                db.o("CREATE TABLE IF NOT EXISTS `label_info_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `webViewID` INTEGER, `siteTitle` TEXT, `siteUrl` TEXT, `logo` TEXT, `cover` TEXT)")
                // The unique index allows only one row per webViewID value. A second insert with
                // the same value raises a constraint error unless the insert handles conflicts.
                // SQLite treats NULLs as distinct here, so several rows may have a null webViewID.
                db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_label_info_table_webViewID` ON `label_info_table` (`webViewID`)")
                db.o("CREATE TABLE IF NOT EXISTS `collection_url_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `homeUrl` TEXT, `iconUrl` TEXT)")
                db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This row stores the schema hash under the fixed id 42, and INSERT OR REPLACE
                // keeps exactly one such row. The hash value must change together with any CREATE
                // statement above.
                db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fa0fcc459e384cb6189048bb972cc65')")
            }

            // Only the eight app tables are dropped. room_master_table survives and is rewritten
            // by createAllTables, since that uses IF NOT EXISTS and INSERT OR REPLACE.
            public override fun dropAllTables(db: a_2) {
                db.o("DROP TABLE IF EXISTS `login_info`")
                db.o("DROP TABLE IF EXISTS `history_search`")
                db.o("DROP TABLE IF EXISTS `bookmark_table`")
                db.o("DROP TABLE IF EXISTS `bookmark_url_table`")
                db.o("DROP TABLE IF EXISTS `brows_history_table`")
                db.o("DROP TABLE IF EXISTS `download_file_table`")
                db.o("DROP TABLE IF EXISTS `label_info_table`")
                db.o("DROP TABLE IF EXISTS `collection_url_table`")
                val _callbacks: List<*>? = this@RoomSql_Impl.mCallbacks
                if (_callbacks != null) {
                    val _iterator = _callbacks.iterator()
                    // Any registered callback ends in a NullPointerException
                    if (_iterator.hasNext()) {
                        DownloadCallbacks.handleCallback(_iterator.next())
                        throw NullPointerException()
                    }
                }
            }

            public override fun onCreate(db: a_2) {
                val _callbacks: List<*>? = this@RoomSql_Impl.mCallbacks
                if (_callbacks != null) {
                    val _iterator = _callbacks.iterator()
                    // Any registered callback ends in a NullPointerException
                    if (_iterator.hasNext()) {
                        DownloadCallbacks.handleCallback(_iterator.next())
                        throw NullPointerException()
                    }
                }
            }

            public override fun onOpen(db: a_2) {
                // mDatabase must be set before the invalidation tracker is initialised on the same
                // connection.
                this@RoomSql_Impl.mDatabase = db
                this@RoomSql_Impl.internalInitInvalidationTracker(db)
                val _callbacks: List<*>? = this@RoomSql_Impl.mCallbacks
                if (_callbacks != null) {
                    val _iterator = _callbacks.iterator()
                    // Any registered callback ends in a NullPointerException
                    if (_iterator.hasNext()) {
                        DownloadCallbacks.handleCallback(_iterator.next())
                        throw NullPointerException()
                    }
                }
            }

            // Before a migration runs, leftover triggers whose names start with
            // room_fts_content_sync_ are dropped so they cannot fire against tables being altered.
            // Triggers with any other name are kept.
            public override fun onPreMigrate(db: a_2) {
                val _listLeftoverTriggerNames: List<String> = buildList<String>(10) {
                    // use closes the cursor even if reading a row throws. The names are collected
                    // first and dropped afterwards, so no trigger is dropped while the cursor is
                    // still open.
                    db.d0("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                        while (cursor.moveToNext()) {
                            add(cursor.getString(0))
                        }
                    }
                }
                for (triggerName in _listLeftoverTriggerNames) {
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        db.o("DROP TRIGGER IF EXISTS $triggerName")
                    }
                }
            }

            public override fun onPostMigrate(db: a_2) {
            }

            // Each table's expected columns, foreign keys and indices are compared with what is
            // actually in the file. The first mismatch returns false with both descriptions, so
            // the check order only decides which mismatch gets reported. Every entry here must
            // stay in step with the matching CREATE statement in createAllTables.
            public override fun onValidateSchema(db: a_2): q_2 {
                // The capacity of 15 equals the number of login_info columns. The other maps are
                // sized to their own column counts in the same way.
                val _columnsLoginInfo: MutableMap<String, Q0.a_2> = HashMap<String, Q0.a_2>(15)
                _columnsLoginInfo.put("id", Q0.a_2("id", "INTEGER", false, 1, null, 1))
                _columnsLoginInfo.put("userId", Q0.a_2("userId", "INTEGER", false, 0, null, 1))
                _columnsLoginInfo.put("avatarUrl", Q0.a_2("avatarUrl", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("email", Q0.a_2("email", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("gender", Q0.a_2("gender", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("grade", Q0.a_2("grade", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("isVip", Q0.a_2("isVip", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("nickName", Q0.a_2("nickName", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("phone", Q0.a_2("phone", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("wechat", Q0.a_2("wechat", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("token", Q0.a_2("token", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("address", Q0.a_2("address", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("bindWechat", Q0.a_2("bindWechat", "INTEGER", false, 0, null, 1))
                _columnsLoginInfo.put("bindPhone", Q0.a_2("bindPhone", "INTEGER", false, 0, null, 1))
                // active is the only column created NOT NULL and the only one marked true here.
                // Changing one side without the other fails validation for login_info.
                _columnsLoginInfo.put("active", Q0.a_2("active", "INTEGER", true, 0, null, 1))
                val _foreignKeysLoginInfo: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesLoginInfo: MutableSet<d> = HashSet<d>(0)
                val _infoLoginInfo: e_2 = e_2("login_info", _columnsLoginInfo, _foreignKeysLoginInfo,
                        _indicesLoginInfo)
                val _existingLoginInfo: e_2 = e_2.a(db, "login_info")
                // The message names the table and its entity class, followed by the Expected and
                // Found descriptions, so a schema drift can be traced to one table.
                if (!_infoLoginInfo.equals(_existingLoginInfo)) {
                    return q_2("login_info(qncx.external.common.room.table.UserInfo).\n Expected:\n" + _infoLoginInfo + "\n Found:\n" + _existingLoginInfo, false)
                }
                val _columnsHistorySearch: MutableMap<String, Q0.a_2> = HashMap<String, Q0.a_2>(2)
                _columnsHistorySearch.put("id", Q0.a_2("id", "INTEGER", false, 1, null, 1))
                _columnsHistorySearch.put("content", Q0.a_2("content", "TEXT", false, 0, null, 1))
                val _foreignKeysHistorySearch: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesHistorySearch: MutableSet<d> = HashSet<d>(0)
                val _infoHistorySearch: e_2 = e_2("history_search", _columnsHistorySearch,
                        _foreignKeysHistorySearch, _indicesHistorySearch)
                val _existingHistorySearch: e_2 = e_2.a(db, "history_search")
                if (!_infoHistorySearch.equals(_existingHistorySearch)) {
                    return q_2("history_search(qncx.external.common.room.table.HistorySearch).\n Expected:\n" + _infoHistorySearch + "\n Found:\n" + _existingHistorySearch, false)
                }
                val _columnsBookmark: MutableMap<String, Q0.a_2> = HashMap<String, Q0.a_2>(7)
                _columnsBookmark.put("id", Q0.a_2("id", "INTEGER", false, 1, null, 1))
                _columnsBookmark.put("type", Q0.a_2("type", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("logo", Q0.a_2("logo", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("title", Q0.a_2("title", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("url", Q0.a_2("url", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("children", Q0.a_2("children", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("isCheck", Q0.a_2("isCheck", "INTEGER", false, 0, null, 1))
                val _foreignKeysBookmark: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesBookmark: MutableSet<d> = HashSet<d>(0)
                val _infoBookmark: e_2 = e_2("bookmark_table", _columnsBookmark,
                        _foreignKeysBookmark, _indicesBookmark)
                val _existingBookmark: e_2 = e_2.a(db, "bookmark_table")
                if (!_infoBookmark.equals(_existingBookmark)) {
                    return q_2("bookmark_table(qncx.external.common.room.table.BookmarkInfo).\n Expected:\n" + _infoBookmark + "\n Found:\n" + _existingBookmark, false)
                }
                val _columnsBookmarkUrl: MutableMap<String, Q0.a_2> = HashMap<String, Q0.a_2>(6)
                _columnsBookmarkUrl.put("id", Q0.a_2("id", "INTEGER", false, 1, null, 1))
                _columnsBookmarkUrl.put("pID", Q0.a_2("pID", "INTEGER", false, 0, null, 1))
                _columnsBookmarkUrl.put("logo", Q0.a_2("logo", "TEXT", false, 0, null, 1))
                _columnsBookmarkUrl.put("title", Q0.a_2("title", "TEXT", false, 0, null, 1))
                _columnsBookmarkUrl.put("url", Q0.a_2("url", "TEXT", false, 0, null, 1))
                _columnsBookmarkUrl.put("isCheck", Q0.a_2("isCheck", "INTEGER", false, 0, null, 1))
                val _foreignKeysBookmarkUrl: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesBookmarkUrl: MutableSet<d> = HashSet<d>(0)
                val _infoBookmarkUrl: e_2 = e_2("bookmark_url_table", _columnsBookmarkUrl,
                        _foreignKeysBookmarkUrl, _indicesBookmarkUrl)
                val _existingBookmarkUrl: e_2 = e_2.a(db, "bookmark_url_table")
                if (!_infoBookmarkUrl.equals(_existingBookmarkUrl)) {
                    return q_2("bookmark_url_table(qncx.external.common.room.table.BookmarkUrl).\n Expected:\n" + _infoBookmarkUrl + "\n Found:\n" + _existingBookmarkUrl, false)
                }
                val _columnsBrowsHistory: MutableMap<String, Q0.a_2> = HashMap<String, Q0.a_2>(7)
                _columnsBrowsHistory.put("id", Q0.a_2("id", "INTEGER", false, 1, null, 1))
                _columnsBrowsHistory.put("logo", Q0.a_2("logo", "TEXT", false, 0, null, 1))
                _columnsBrowsHistory.put("title", Q0.a_2("title", "TEXT", false, 0, null, 1))
                _columnsBrowsHistory.put("url", Q0.a_2("url", "TEXT", false, 0, null, 1))
                _columnsBrowsHistory.put("createTime", Q0.a_2("createTime", "INTEGER", false, 0, null, 1))
                _columnsBrowsHistory.put("isCheck", Q0.a_2("isCheck", "INTEGER", false, 0, null, 1))
                _columnsBrowsHistory.put("itemType", Q0.a_2("itemType", "TEXT", false, 0, null, 1))
                val _foreignKeysBrowsHistory: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesBrowsHistory: MutableSet<d> = HashSet<d>(0)
                val _infoBrowsHistory: e_2 = e_2("brows_history_table", _columnsBrowsHistory,
                        _foreignKeysBrowsHistory, _indicesBrowsHistory)
                val _existingBrowsHistory: e_2 = e_2.a(db, "brows_history_table")
                if (!_infoBrowsHistory.equals(_existingBrowsHistory)) {
                    return q_2("brows_history_table(qncx.external.common.room.table.BrowsHistory).\n Expected:\n" + _infoBrowsHistory + "\n Found:\n" + _existingBrowsHistory, false)
                }
                val _columnsDownloadFile: MutableMap<String, Q0.a_2> = HashMap<String, Q0.a_2>(11)
                _columnsDownloadFile.put("id", Q0.a_2("id", "INTEGER", false, 1, null, 1))
                _columnsDownloadFile.put("title", Q0.a_2("title", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("downloadUrl", Q0.a_2("downloadUrl", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("logoUrl", Q0.a_2("logoUrl", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("packageName", Q0.a_2("packageName", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("createTime", Q0.a_2("createTime", "INTEGER", false, 0, null, 1))
                _columnsDownloadFile.put("localPath", Q0.a_2("localPath", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("fileSize", Q0.a_2("fileSize", "INTEGER", false, 0, null, 1))
                _columnsDownloadFile.put("progress", Q0.a_2("progress", "INTEGER", false, 0, null, 1))
                _columnsDownloadFile.put("isDown", Q0.a_2("isDown", "INTEGER", false, 0, null, 1))
                _columnsDownloadFile.put("isCheck", Q0.a_2("isCheck", "INTEGER", false, 0, null, 1))
                val _foreignKeysDownloadFile: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesDownloadFile: MutableSet<d> = HashSet<d>(0)
                val _infoDownloadFile: e_2 = e_2("download_file_table", _columnsDownloadFile,
                        _foreignKeysDownloadFile, _indicesDownloadFile)
                val _existingDownloadFile: e_2 = e_2.a(db, "download_file_table")
                if (!_infoDownloadFile.equals(_existingDownloadFile)) {
                    return q_2("download_file_table(qncx.external.common.room.table.DownloadFile).\n Expected:\n" + _infoDownloadFile + "\n Found:\n" + _existingDownloadFile, false)
                }
                val _columnsLabelInfo: MutableMap<String, Q0.a_2> = HashMap<String, Q0.a_2>(6)
                _columnsLabelInfo.put("id", Q0.a_2("id", "INTEGER", false, 1, null, 1))
                _columnsLabelInfo.put("webViewID", Q0.a_2("webViewID", "INTEGER", false, 0, null, 1))
                _columnsLabelInfo.put("siteTitle", Q0.a_2("siteTitle", "TEXT", false, 0, null, 1))
                _columnsLabelInfo.put("siteUrl", Q0.a_2("siteUrl", "TEXT", false, 0, null, 1))
                _columnsLabelInfo.put("logo", Q0.a_2("logo", "TEXT", false, 0, null, 1))
                _columnsLabelInfo.put("cover", Q0.a_2("cover", "TEXT", false, 0, null, 1))
                val _foreignKeysLabelInfo: MutableSet<Nothing> = HashSet<Nothing>(0)
                // The expected index must match the CREATE UNIQUE INDEX statement in name,
                // uniqueness, column and order. Any difference makes label_info_table fail
                // validation.
                val _indicesLabelInfo: MutableSet<d> = HashSet<d>(1)
                _indicesLabelInfo.add(d("index_label_info_table_webViewID", true,
                        Arrays.asList("webViewID"), Arrays.asList("ASC")))
                val _infoLabelInfo: e_2 = e_2("label_info_table", _columnsLabelInfo,
                        _foreignKeysLabelInfo, _indicesLabelInfo)
                val _existingLabelInfo: e_2 = e_2.a(db, "label_info_table")
                if (!_infoLabelInfo.equals(_existingLabelInfo)) {
                    return q_2("label_info_table(qncx.external.common.room.table.LabelInfo).\n Expected:\n" + _infoLabelInfo + "\n Found:\n" + _existingLabelInfo, false)
                }
                val _columnsCollectionUrl: MutableMap<String, Q0.a_2> = HashMap<String, Q0.a_2>(4)
                _columnsCollectionUrl.put("id", Q0.a_2("id", "INTEGER", false, 1, null, 1))
                _columnsCollectionUrl.put("name", Q0.a_2("name", "TEXT", false, 0, null, 1))
                _columnsCollectionUrl.put("homeUrl", Q0.a_2("homeUrl", "TEXT", false, 0, null, 1))
                _columnsCollectionUrl.put("iconUrl", Q0.a_2("iconUrl", "TEXT", false, 0, null, 1))
                val _foreignKeysCollectionUrl: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesCollectionUrl: MutableSet<d> = HashSet<d>(0)
                val _infoCollectionUrl: e_2 = e_2("collection_url_table",
                        _columnsCollectionUrl, _foreignKeysCollectionUrl, _indicesCollectionUrl)
                val _existingCollectionUrl: e_2 = e_2.a(db, "collection_url_table")
                if (!_infoCollectionUrl.equals(_existingCollectionUrl)) {
                    return q_2("collection_url_table(qncx.external.common.room.table.CollectionUrl).\n Expected:\n" + _infoCollectionUrl + "\n Found:\n" + _existingCollectionUrl, false)
                }
                // Reached only when all eight tables matched.
                return q_2(null, true)
            }
        })
        val _context: Context = config.a
        return i_2(_context, config.b, _openCallback)
    }

    /**
     * Only tables listed here are observed for changes, so a new table must be added to this list
     * as well. The empty maps mean there are no shadow tables and no views.
     */
    public override fun createInvalidationTracker(): j_2 {
        val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
        val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return j_2(this, _shadowTablesMap, _viewTables, "login_info", "history_search",
                "bookmark_table", "bookmark_url_table", "brows_history_table",
                "download_file_table", "label_info_table", "collection_url_table")
    }

    override fun clearAllTables() {
        // Emptying eight tables and then vacuuming can take a while, so calling this on the main
        // thread is refused up front.
        super.assertNotMainThread()
        val _db: a_2 = (super.openHelper as i_2).b()
        try {
            // All eight DELETEs share one transaction, so either every table is emptied or none
            // is. Their order does not matter, because validation expects no foreign keys on any
            // table.
            super.beginTransaction()
            // DELETE FROM leaves the AUTOINCREMENT counters in sqlite_sequence untouched. After a
            // clear, new ids keep counting up from the old highest value instead of restarting at
            // 1.
            _db.o("DELETE FROM `login_info`")
            _db.o("DELETE FROM `history_search`")
            _db.o("DELETE FROM `bookmark_table`")
            _db.o("DELETE FROM `bookmark_url_table`")
            _db.o("DELETE FROM `brows_history_table`")
            _db.o("DELETE FROM `download_file_table`")
            _db.o("DELETE FROM `label_info_table`")
            _db.o("DELETE FROM `collection_url_table`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs in the finally block, after endTransaction, so it happens even when one of
            // the DELETEs throws. SQLite rejects VACUUM inside an open transaction, so it can only
            // come after the transaction has ended. The FULL checkpoint first copies the WAL
            // content into the main file, which lets VACUUM reclaim the freed pages.
            _db.d0("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.E()) {
                _db.o("VACUUM")
            }
        }
    }

    /**
     * Every DAO interface maps to the converter classes its implementation declares. Adding a DAO
     * without an entry here leaves its converter needs unrecorded.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(UserInfoDao::class.java, UserInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(HistorySearchDao::class.java, HistorySearchDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BookmarkUrlDao::class.java, BookmarkUrlDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BookmarkInfoDao::class.java, BookmarkInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BrowsHistoryDao::class.java, BrowsHistoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DownloadFileDao::class.java, DownloadFileDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LabelInfoDao::class.java, LabelInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CollectionUrlDao::class.java, CollectionUrlDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Empty, so no auto-migration specs are required for this database.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<Any?>> {
        val _requiredAutoMigrationSpecs: MutableSet<Class<Any?>> = HashSet<Class<Any?>>()
        return _requiredAutoMigrationSpecs
    }

    /**
     * Empty, so no auto-migrations are supplied.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any?>, Any?>): List<Any?> {
        val _autoMigrations: MutableList<Any?> = ArrayList<Any?>()
        return _autoMigrations
    }

    /**
     * This is double-checked locking. The fast path skips the lock once the DAO exists. Inside the
     * lock the null check is repeated so that two racing callers still end up with one shared
     * instance. The other DAO getters follow the same pattern.
     */
    public override fun getUserInfoDao(): UserInfoDao {
        if (_userInfoDao != null) {
            return _userInfoDao!!
        } else {
            synchronized(this) {
                if (_userInfoDao == null) {
                    _userInfoDao = UserInfoDao_Impl(this)
                }
                return _userInfoDao!!
            }
        }
    }

    public override fun getSearchDao(): HistorySearchDao {
        if (_historySearchDao != null) {
            return _historySearchDao!!
        } else {
            synchronized(this) {
                if (_historySearchDao == null) {
                    _historySearchDao = HistorySearchDao_Impl(this)
                }
                return _historySearchDao!!
            }
        }
    }

    public override fun getBookmarkUrlDao(): BookmarkUrlDao {
        if (_bookmarkUrlDao != null) {
            return _bookmarkUrlDao!!
        } else {
            synchronized(this) {
                if (_bookmarkUrlDao == null) {
                    _bookmarkUrlDao = BookmarkUrlDao_Impl(this)
                }
                return _bookmarkUrlDao!!
            }
        }
    }

    public override fun getBookmarkInfoDao(): BookmarkInfoDao {
        if (_bookmarkInfoDao != null) {
            return _bookmarkInfoDao!!
        } else {
            synchronized(this) {
                if (_bookmarkInfoDao == null) {
                    _bookmarkInfoDao = BookmarkInfoDao_Impl(this)
                }
                return _bookmarkInfoDao!!
            }
        }
    }

    public override fun getBrowsHistoryDao(): BrowsHistoryDao {
        if (_browsHistoryDao != null) {
            return _browsHistoryDao!!
        } else {
            synchronized(this) {
                if (_browsHistoryDao == null) {
                    _browsHistoryDao = BrowsHistoryDao_Impl(this)
                }
                return _browsHistoryDao!!
            }
        }
    }

    public override fun getDownloadFileDao(): DownloadFileDao {
        if (_downloadFileDao != null) {
            return _downloadFileDao!!
        } else {
            synchronized(this) {
                if (_downloadFileDao == null) {
                    _downloadFileDao = DownloadFileDao_Impl(this)
                }
                return _downloadFileDao!!
            }
        }
    }

    public override fun getLabelInfoDao(): LabelInfoDao {
        if (_labelInfoDao != null) {
            return _labelInfoDao!!
        } else {
            synchronized(this) {
                if (_labelInfoDao == null) {
                    _labelInfoDao = LabelInfoDao_Impl(this)
                }
                return _labelInfoDao!!
            }
        }
    }

    public override fun getCollectionUrlDao(): CollectionUrlDao {
        if (_collectionUrlDao != null) {
            return _collectionUrlDao!!
        } else {
            synchronized(this) {
                if (_collectionUrlDao == null) {
                    _collectionUrlDao = CollectionUrlDao_Impl(this)
                }
                return _collectionUrlDao!!
            }
        }
    }
}

/*
 * Defines the SQLite schema behind RoomSql: eight tables (login_info, history_search,
 * bookmark_table, bookmark_url_table, brows_history_table, download_file_table, label_info_table,
 * collection_url_table) plus room_master_table. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, pre-migrates and validates those tables. On open, the delegate stores the
 * live connection and starts the invalidation tracker before it notifies callbacks.
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * each name the same eight tables, so adding or renaming a table means changing all of them
 * together. Each DAO property builds its implementation lazily, once per database instance, under
 * a lock on this object.
 */
package qncx.external.common.room

import androidx.room.DatabaseConfiguration
import androidx.room.util.TableInfo

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import android.content.Context

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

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

/**
 * RoomSql's abstract members resolve to this class. It holds one lazily built instance of each DAO
 * and describes the schema that the file is checked against whenever it is opened.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RoomSql_Impl : RoomSql() {
    @Volatile
    private var _userInfoDao: UserInfoDao? = null

    /**
     * Backs the searchDao property, whose name differs from this field's.
     */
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

    /**
     * Builds the open helper that Room uses for its connections. Nothing touches the file here;
     * the delegate's methods run later, when the helper first opens the database.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 7 is the schema version given to the delegate. The string written into
        // room_master_table is passed twice after the delegate, as identity and legacy hash, and
        // RoomOpenHelper compares it with the stored value when an existing file opens. A schema
        // change therefore needs the version, this string and the master-row insert to change
        // together.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(7) {
            // Runs for a fresh file. IF NOT EXISTS keeps each statement harmless when a table is
            // already there, but an existing table with different columns is left as it is and
            // will then fail onValidateSchema.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // login_info declares its key as a table constraint with no AUTOINCREMENT, and
                // active is its only NOT NULL column. Both details are mirrored in
                // onValidateSchema and must stay in step with it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `login_info` (`id` INTEGER, `userId` INTEGER, `avatarUrl` TEXT, `email` TEXT, `gender` TEXT, `grade` TEXT, `isVip` TEXT, `nickName` TEXT, `phone` TEXT, `wechat` TEXT, `token` TEXT, `address` TEXT, `bindWechat` INTEGER, `bindPhone` INTEGER, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // AUTOINCREMENT means SQLite never reuses an id, even after the rows holding the
                // highest ids are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `logo` TEXT, `title` TEXT, `url` TEXT, `children` TEXT, `isCheck` INTEGER)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_url_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pID` INTEGER, `logo` TEXT, `title` TEXT, `url` TEXT, `isCheck` INTEGER)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `brows_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `logo` TEXT, `title` TEXT, `url` TEXT, `createTime` INTEGER, `isCheck` INTEGER, `itemType` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `download_file_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `downloadUrl` TEXT, `logoUrl` TEXT, `packageName` TEXT, `createTime` INTEGER, `localPath` TEXT, `fileSize` INTEGER, `progress` INTEGER, `isDown` INTEGER, `isCheck` INTEGER)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `label_info_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `webViewID` INTEGER, `siteTitle` TEXT, `siteUrl` TEXT, `logo` TEXT, `cover` TEXT)")
                // Allows at most one row per non-null webViewID; SQLite lets several NULLs coexist
                // under a unique index. The index name, uniqueness and column must equal the Index
                // built in onValidateSchema.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_label_info_table_webViewID` ON `label_info_table` (`webViewID`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `collection_url_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `homeUrl` TEXT, `iconUrl` TEXT)")
                // room_master_table keeps a single row under a fixed id. INSERT OR REPLACE
                // overwrites that row rather than adding one, so running the statement again still
                // leaves exactly one stored string.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fa0fcc459e384cb6189048bb972cc65')")
            }

            // Drops the eight data tables but not room_master_table, then notifies callbacks. When
            // RoomOpenHelper rebuilds the file it calls createAllTables afterwards, which rewrites
            // the master row.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `login_info`")
                db.execSQL("DROP TABLE IF EXISTS `history_search`")
                db.execSQL("DROP TABLE IF EXISTS `bookmark_table`")
                db.execSQL("DROP TABLE IF EXISTS `bookmark_url_table`")
                db.execSQL("DROP TABLE IF EXISTS `brows_history_table`")
                db.execSQL("DROP TABLE IF EXISTS `download_file_table`")
                db.execSQL("DROP TABLE IF EXISTS `label_info_table`")
                db.execSQL("DROP TABLE IF EXISTS `collection_url_table`")
                // mCallbacks is read at call time and is null when no callback was registered,
                // hence the check.
                val _callbacks: List<RoomDatabase.Callback>? = this@RoomSql_Impl.mCallbacks
                if (_callbacks != null) {
                    val _iterator = _callbacks.iterator()
                    // Every registered callback is told, in registration order
                    while (_iterator.hasNext()) {
                        _iterator.next().onDestructiveMigration(db)
                    }
                }
            }

            // Runs after createAllTables for a new file, so a callback can insert starting rows
            // into tables that already exist.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = this@RoomSql_Impl.mCallbacks
                if (_callbacks != null) {
                    val _iterator = _callbacks.iterator()
                    // Every registered callback is told, in registration order
                    while (_iterator.hasNext()) {
                        _iterator.next().onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is assigned before the tracker is initialised and before any callback
                // runs. That way a callback querying through this database finds a usable
                // connection and a tracker already observing it.
                this@RoomSql_Impl.mDatabase = db
                // Prepares the tracker on this connection for the tables listed in
                // createInvalidationTracker.
                this@RoomSql_Impl.internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = this@RoomSql_Impl.mCallbacks
                if (_callbacks != null) {
                    val _iterator = _callbacks.iterator()
                    // Every registered callback is told, in registration order
                    while (_iterator.hasNext()) {
                        _iterator.next().onOpen(db)
                    }
                }
            }

            // Runs before migrations apply. It reads every trigger name and drops only those that
            // start with room_fts_content_sync_. For example,
            // room_fts_content_sync_x_BEFORE_UPDATE would be dropped, while my_trigger would be
            // kept.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Names are gathered into a list, and use closes the cursor before any DROP runs,
                // so the schema is not altered while sqlite_master is still being read. The 10 is
                // only the list's starting capacity.
                val _listLeftoverTriggerNames: List<String> = buildList<String>(10) {
                    db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                        while (cursor.moveToNext()) {
                            add(cursor.getString(0))
                        }
                    }
                }
                // With no triggers in the file the list is empty and no statement is executed.
                for (triggerName in _listLeftoverTriggerNames) {
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                    }
                }
            }

            // Runs after migrations and their validation. It does no work, so anything a migration
            // leaves in place stays as it is.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Compares the expected shape of each table with what TableInfo.read finds in the
            // file, in createAllTables order. It returns a failure for the first table that
            // differs, so only one mismatch is reported per check even when several tables are
            // wrong. The message shows both shapes.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // In each Column, the third argument is NOT NULL and the fourth is the position in
                // the primary key (1 for id, 0 for columns outside the key). The fifth is the
                // default value; null means no default is expected. The capacity 15 equals the
                // column count.
                val _columnsLoginInfo: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
                _columnsLoginInfo.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                _columnsLoginInfo.put("userId", TableInfo.Column("userId", "INTEGER", false, 0, null, 1))
                _columnsLoginInfo.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("grade", TableInfo.Column("grade", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("isVip", TableInfo.Column("isVip", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("nickName", TableInfo.Column("nickName", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("wechat", TableInfo.Column("wechat", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("token", TableInfo.Column("token", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
                _columnsLoginInfo.put("bindWechat", TableInfo.Column("bindWechat", "INTEGER", false, 0, null, 1))
                _columnsLoginInfo.put("bindPhone", TableInfo.Column("bindPhone", "INTEGER", false, 0, null, 1))
                // active is the only column expected to be NOT NULL, matching its CREATE TABLE.
                // Removing NOT NULL there without changing true here makes validation fail.
                _columnsLoginInfo.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, 1))
                // No foreign keys or indices are expected, so an index added to login_info in the
                // file makes the comparison fail.
                val _foreignKeysLoginInfo: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesLoginInfo: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoLoginInfo: TableInfo = TableInfo("login_info", _columnsLoginInfo, _foreignKeysLoginInfo,
                        _indicesLoginInfo)
                // Reads the table as it exists in the file. A missing table yields an info with no
                // columns, which never equals the expected one.
                val _existingLoginInfo: TableInfo = TableInfo.read(db, "login_info")
                if (!_infoLoginInfo.equals(_existingLoginInfo)) {
                    // The message names the table and an entity class path so the mismatch can be
                    // traced. RoomOpenHelper turns a false result into an exception that stops the
                    // open.
                    return RoomOpenHelper.ValidationResult(false, "login_info(qncx.external.common.room.table.UserInfo).\n Expected:\n" + _infoLoginInfo + "\n Found:\n" + _existingLoginInfo)
                }
                // history_search expects id as the first key column and content as nullable TEXT.
                // Every following block repeats the same build, read and compare steps for its own
                // table.
                val _columnsHistorySearch: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsHistorySearch.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                _columnsHistorySearch.put("content", TableInfo.Column("content", "TEXT", false, 0, null, 1))
                val _foreignKeysHistorySearch: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesHistorySearch: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoHistorySearch: TableInfo = TableInfo("history_search", _columnsHistorySearch,
                        _foreignKeysHistorySearch, _indicesHistorySearch)
                val _existingHistorySearch: TableInfo = TableInfo.read(db, "history_search")
                if (!_infoHistorySearch.equals(_existingHistorySearch)) {
                    return RoomOpenHelper.ValidationResult(false, "history_search(qncx.external.common.room.table.HistorySearch).\n Expected:\n" + _infoHistorySearch + "\n Found:\n" + _existingHistorySearch)
                }
                // bookmark_table expects seven columns, and only id is part of the key; children
                // and isCheck may be null in the file.
                val _columnsBookmark: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
                _columnsBookmark.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                _columnsBookmark.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("children", TableInfo.Column("children", "TEXT", false, 0, null, 1))
                _columnsBookmark.put("isCheck", TableInfo.Column("isCheck", "INTEGER", false, 0, null, 1))
                val _foreignKeysBookmark: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesBookmark: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoBookmark: TableInfo = TableInfo("bookmark_table", _columnsBookmark,
                        _foreignKeysBookmark, _indicesBookmark)
                val _existingBookmark: TableInfo = TableInfo.read(db, "bookmark_table")
                if (!_infoBookmark.equals(_existingBookmark)) {
                    return RoomOpenHelper.ValidationResult(false, "bookmark_table(qncx.external.common.room.table.BookmarkInfo).\n Expected:\n" + _infoBookmark + "\n Found:\n" + _existingBookmark)
                }
                // bookmark_url_table keeps pID as a plain nullable INTEGER, with no foreign key or
                // index expected on it.
                val _columnsBookmarkUrl: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsBookmarkUrl.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                _columnsBookmarkUrl.put("pID", TableInfo.Column("pID", "INTEGER", false, 0, null, 1))
                _columnsBookmarkUrl.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, 1))
                _columnsBookmarkUrl.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
                _columnsBookmarkUrl.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
                _columnsBookmarkUrl.put("isCheck", TableInfo.Column("isCheck", "INTEGER", false, 0, null, 1))
                val _foreignKeysBookmarkUrl: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesBookmarkUrl: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoBookmarkUrl: TableInfo = TableInfo("bookmark_url_table", _columnsBookmarkUrl,
                        _foreignKeysBookmarkUrl, _indicesBookmarkUrl)
                val _existingBookmarkUrl: TableInfo = TableInfo.read(db, "bookmark_url_table")
                if (!_infoBookmarkUrl.equals(_existingBookmarkUrl)) {
                    return RoomOpenHelper.ValidationResult(false, "bookmark_url_table(qncx.external.common.room.table.BookmarkUrl).\n Expected:\n" + _infoBookmarkUrl + "\n Found:\n" + _existingBookmarkUrl)
                }
                // brows_history_table expects createTime and isCheck as nullable INTEGER and
                // itemType as TEXT.
                val _columnsBrowsHistory: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
                _columnsBrowsHistory.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                _columnsBrowsHistory.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, 1))
                _columnsBrowsHistory.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
                _columnsBrowsHistory.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
                _columnsBrowsHistory.put("createTime", TableInfo.Column("createTime", "INTEGER", false, 0, null, 1))
                _columnsBrowsHistory.put("isCheck", TableInfo.Column("isCheck", "INTEGER", false, 0, null, 1))
                _columnsBrowsHistory.put("itemType", TableInfo.Column("itemType", "TEXT", false, 0, null, 1))
                val _foreignKeysBrowsHistory: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesBrowsHistory: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoBrowsHistory: TableInfo = TableInfo("brows_history_table", _columnsBrowsHistory,
                        _foreignKeysBrowsHistory, _indicesBrowsHistory)
                val _existingBrowsHistory: TableInfo = TableInfo.read(db, "brows_history_table")
                if (!_infoBrowsHistory.equals(_existingBrowsHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "brows_history_table(qncx.external.common.room.table.BrowsHistory).\n Expected:\n" + _infoBrowsHistory + "\n Found:\n" + _existingBrowsHistory)
                }
                // download_file_table expects eleven columns with none NOT NULL, so fileSize,
                // progress and isDown may all be null in stored rows.
                val _columnsDownloadFile: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
                _columnsDownloadFile.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                _columnsDownloadFile.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("downloadUrl", TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("packageName", TableInfo.Column("packageName", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("createTime", TableInfo.Column("createTime", "INTEGER", false, 0, null, 1))
                _columnsDownloadFile.put("localPath", TableInfo.Column("localPath", "TEXT", false, 0, null, 1))
                _columnsDownloadFile.put("fileSize", TableInfo.Column("fileSize", "INTEGER", false, 0, null, 1))
                _columnsDownloadFile.put("progress", TableInfo.Column("progress", "INTEGER", false, 0, null, 1))
                _columnsDownloadFile.put("isDown", TableInfo.Column("isDown", "INTEGER", false, 0, null, 1))
                _columnsDownloadFile.put("isCheck", TableInfo.Column("isCheck", "INTEGER", false, 0, null, 1))
                val _foreignKeysDownloadFile: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesDownloadFile: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoDownloadFile: TableInfo = TableInfo("download_file_table", _columnsDownloadFile,
                        _foreignKeysDownloadFile, _indicesDownloadFile)
                val _existingDownloadFile: TableInfo = TableInfo.read(db, "download_file_table")
                if (!_infoDownloadFile.equals(_existingDownloadFile)) {
                    return RoomOpenHelper.ValidationResult(false, "download_file_table(qncx.external.common.room.table.DownloadFile).\n Expected:\n" + _infoDownloadFile + "\n Found:\n" + _existingDownloadFile)
                }
                // label_info_table is the only table whose validation also compares an index.
                val _columnsLabelInfo: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsLabelInfo.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                _columnsLabelInfo.put("webViewID", TableInfo.Column("webViewID", "INTEGER", false, 0, null, 1))
                _columnsLabelInfo.put("siteTitle", TableInfo.Column("siteTitle", "TEXT", false, 0, null, 1))
                _columnsLabelInfo.put("siteUrl", TableInfo.Column("siteUrl", "TEXT", false, 0, null, 1))
                _columnsLabelInfo.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, 1))
                _columnsLabelInfo.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, 1))
                val _foreignKeysLabelInfo: MutableSet<Nothing> = HashSet<Nothing>(0)
                // Capacity 1 fits the single expected index.
                val _indicesLabelInfo: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // The expected index is named as in createAllTables, is unique (true) and covers
                // webViewID in ASC order. The column list and order list are matched by position.
                _indicesLabelInfo.add(TableInfo.Index("index_label_info_table_webViewID", true,
                        Arrays.asList("webViewID"), Arrays.asList("ASC")))
                val _infoLabelInfo: TableInfo = TableInfo("label_info_table", _columnsLabelInfo,
                        _foreignKeysLabelInfo, _indicesLabelInfo)
                val _existingLabelInfo: TableInfo = TableInfo.read(db, "label_info_table")
                if (!_infoLabelInfo.equals(_existingLabelInfo)) {
                    return RoomOpenHelper.ValidationResult(false, "label_info_table(qncx.external.common.room.table.LabelInfo).\n Expected:\n" + _infoLabelInfo + "\n Found:\n" + _existingLabelInfo)
                }
                // collection_url_table is checked last; passing it means all eight tables matched.
                val _columnsCollectionUrl: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsCollectionUrl.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                _columnsCollectionUrl.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
                _columnsCollectionUrl.put("homeUrl", TableInfo.Column("homeUrl", "TEXT", false, 0, null, 1))
                _columnsCollectionUrl.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1))
                val _foreignKeysCollectionUrl: MutableSet<Nothing> = HashSet<Nothing>(0)
                val _indicesCollectionUrl: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoCollectionUrl: TableInfo = TableInfo("collection_url_table",
                        _columnsCollectionUrl, _foreignKeysCollectionUrl, _indicesCollectionUrl)
                val _existingCollectionUrl: TableInfo = TableInfo.read(db, "collection_url_table")
                if (!_infoCollectionUrl.equals(_existingCollectionUrl)) {
                    return RoomOpenHelper.ValidationResult(false, "collection_url_table(qncx.external.common.room.table.CollectionUrl).\n Expected:\n" + _infoCollectionUrl + "\n Found:\n" + _existingCollectionUrl)
                }
                // Every table matched, so the open continues and no message is needed.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "1fa0fcc459e384cb6189048bb972cc65", "1fa0fcc459e384cb6189048bb972cc65")
        // The helper comes from the configuration's factory, using its name and the callback
        // above. With a null name, the standard SupportSQLiteOpenHelper keeps the database in
        // memory.
        val _context: Context = config.context
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build())
    }

    /**
     * Lists the tables whose writes the tracker reports to observers. Both maps are empty because
     * this schema declares no shadow tables or views. A table left off this list would not notify
     * observers when it changes.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
        val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "login_info", "history_search",
                "bookmark_table", "bookmark_url_table", "brows_history_table",
                "download_file_table", "label_info_table", "collection_url_table")
    }

    /**
     * Empties all eight tables in one transaction, then checkpoints and compacts the file.
     * assertNotMainThread throws when this is called on the main thread, unless main-thread
     * queries were allowed.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        // Uses the writable connection; obtaining it may first create or migrate the file.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // Because the deletes share one transaction, either every table is emptied or, if a
            // DELETE throws, none is, since setTransactionSuccessful is then skipped.
            super.beginTransaction()
            // A plain DELETE keeps the tables and, for AUTOINCREMENT tables, their stored
            // counters. New rows after clearing therefore continue from the previous highest id
            // rather than from 1.
            _db.execSQL("DELETE FROM `login_info`")
            _db.execSQL("DELETE FROM `history_search`")
            _db.execSQL("DELETE FROM `bookmark_table`")
            _db.execSQL("DELETE FROM `bookmark_url_table`")
            _db.execSQL("DELETE FROM `brows_history_table`")
            _db.execSQL("DELETE FROM `download_file_table`")
            _db.execSQL("DELETE FROM `label_info_table`")
            _db.execSQL("DELETE FROM `collection_url_table`")
            super.setTransactionSuccessful()
        } finally {
            // Runs even after a failed DELETE, and the cleanup below follows it whether or not the
            // deletes succeeded.
            super.endTransaction()
            // A full WAL checkpoint writes logged pages back into the main file. The returned
            // cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. When the caller holds an outer transaction
            // around this call, the step is skipped and the file keeps its size.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. Room checks
     * these against the converters supplied when the database is built.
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
     * No auto-migration specs are required, so the set is always empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _requiredAutoMigrationSpecs: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _requiredAutoMigrationSpecs
    }

    /**
     * Returns an empty list whatever spec map is passed, so this class contributes no automatic
     * migration.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Double-checked lazy creation: the unlocked read returns an already built DAO cheaply. The
     * second null check inside the lock stops two threads that both saw null from creating two
     * instances. Every DAO property below follows this pattern and shares the lock on this object.
     */
    override val userInfoDao: UserInfoDao get() {
        if (_userInfoDao != null) {
            return _userInfoDao!!
        } else {
            synchronized(this) {
                if (_userInfoDao == null) {
                    _userInfoDao = UserInfoDao_Impl(this)
                }
                // Read inside the lock, so it returns the instance that this thread or a racing
                // thread has just stored.
                return _userInfoDao!!
            }
        }
    }

    /**
     * searchDao is backed by _historySearchDao and builds a HistorySearchDao_Impl.
     */
    override val searchDao: HistorySearchDao get() {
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

    override val bookmarkUrlDao: BookmarkUrlDao get() {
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

    override val bookmarkInfoDao: BookmarkInfoDao get() {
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

    override val browsHistoryDao: BrowsHistoryDao get() {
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

    override val downloadFileDao: DownloadFileDao get() {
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

    override val labelInfoDao: LabelInfoDao get() {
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

    /**
     * Like the other properties, this hands the implementation this database, through which the
     * DAO runs its statements.
     */
    override val collectionUrlDao: CollectionUrlDao get() {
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

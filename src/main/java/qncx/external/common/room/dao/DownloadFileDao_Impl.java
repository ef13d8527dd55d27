/*
 * Stores and reads DownloadFile rows in download_file_table through a RoomDatabase. The
 * constructor builds four reusable statement helpers on the shared __db: insertion,
 * entity-deletion and entity-update adapters that bind eleven columns in a fixed order, plus a
 * delete-by-id statement. Each write method runs its statement inside a transaction that commits
 * only after setTransactionSuccessful, so a thrown error rolls the change back. The read methods
 * run SELECT * queries and rebuild each row into a DownloadFile, turning SQL NULL into null fields
 * and 0/1 integers into Boolean flags. Every interface method first calls
 * assertNotSuspendingTransaction, and every cursor and pooled query is released in a finally
 * block.
 */
package qncx.external.common.room.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qncx.external.common.room.table.DownloadFile;

/**
 * Implements DownloadFileDao with fixed SQL strings. The column names used in the queries and
 * binds must match download_file_table, or getColumnIndexOrThrow and the statements fail at run
 * time.
 */
public final class DownloadFileDao_Impl implements DownloadFileDao {
  /**
   * Database shared by the adapters and the queries; every transaction and cursor in this class is
   * opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT for reuse; insertDownloadInfo is its only user.
   */
  private final EntityInsertionAdapter<DownloadFile> __insertionAdapterOfDownloadFile;

  /**
   * Deletes by the entity's id; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadFile> __deletionAdapterOfDownloadFile;

  /**
   * Rewrites a whole row located by id; only updateDownloadFile uses it.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadFile> __updateAdapterOfDownloadFile;

  /**
   * Shared compiled DELETE keyed by a raw id. Each acquire must be paired with a release, as
   * deleteById does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * The helpers are created here and bound to __db. Their SQL is compiled when a statement is
   * first acquired, not in this constructor.
   */
  public DownloadFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadFile = new EntityInsertionAdapter<DownloadFile>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint conflict fail the statement with an exception instead of
        // replacing the row. The surrounding transaction is then rolled back.
        return "INSERT OR ABORT INTO `download_file_table` (`id`,`title`,`downloadUrl`,`logoUrl`,`packageName`,`createTime`,`localPath`,`fileSize`,`progress`,`isDown`,`isCheck`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadFile value) {
        // Passing a null Long straight to bindLong would throw on unboxing, which is why each
        // wrapper field is null-checked and bound as NULL instead.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDownloadUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDownloadUrl());
        }
        if (value.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLogoUrl());
        }
        if (value.getPackageName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPackageName());
        }
        if (value.getCreateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getCreateTime());
        }
        if (value.getLocalPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLocalPath());
        }
        if (value.getFileSize() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getFileSize());
        }
        if (value.getProgress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getProgress());
        }
        // isDown is stored as an integer: true binds 1, false binds 0 and null binds NULL. The
        // read methods turn it back with != 0.
        final Integer _tmp;
        if (value.isDown() == null) {
          _tmp = null;
        } else {
          // For example, isDown false binds 0 at position 10.
          _tmp = value.isDown() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        // isCheck uses the same 1/0/NULL encoding at position 11.
        final Integer _tmp_1;
        if (value.isCheck() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCheck() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
      }
    };
    // Only the id is bound, so the other fields of the passed DownloadFile play no part in which
    // row is deleted.
    this.__deletionAdapterOfDownloadFile = new EntityDeletionOrUpdateAdapter<DownloadFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `download_file_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadFile value) {
        // A null id binds NULL, and id = NULL is never true in SQL. Deleting an entity without an
        // id therefore removes nothing and raises no error.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    // Writes every column, including id, back to the row whose id matches. A field left null in
    // the entity overwrites the stored value with NULL.
    this.__updateAdapterOfDownloadFile = new EntityDeletionOrUpdateAdapter<DownloadFile>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: 1 to 11 are the SET values in column order, and 12 is the WHERE
        // key.
        return "UPDATE OR ABORT `download_file_table` SET `id` = ?,`title` = ?,`downloadUrl` = ?,`logoUrl` = ?,`packageName` = ?,`createTime` = ?,`localPath` = ?,`fileSize` = ?,`progress` = ?,`isDown` = ?,`isCheck` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadFile value) {
        // Positions 1 to 11 repeat the insert binding exactly, so both adapters must change
        // together if a column is added or moved.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDownloadUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDownloadUrl());
        }
        if (value.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLogoUrl());
        }
        if (value.getPackageName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPackageName());
        }
        if (value.getCreateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getCreateTime());
        }
        if (value.getLocalPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLocalPath());
        }
        if (value.getFileSize() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getFileSize());
        }
        if (value.getProgress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getProgress());
        }
        final Integer _tmp;
        if (value.isDown() == null) {
          _tmp = null;
        } else {
          // Same Boolean encoding as the insert: true becomes 1, false 0, null NULL.
          _tmp = value.isDown() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        final Integer _tmp_1;
        if (value.isCheck() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCheck() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        // The WHERE key is the same id bound at position 1, so the row keeps its key; for example,
        // id 7 binds 7 at both 1 and 12. A null id matches no row, and nothing is updated.
        if (value.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getId());
        }
      }
    };
    // Unlike the entity adapter, this takes a bare long, so callers can delete a row without
    // building a DownloadFile.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM download_file_table where id=?";
      }
    };
  }

  /**
   * Returns an empty list because the Boolean fields are converted inline to integers in bind and
   * back in the read loops, so no converter classes are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertDownloadInfo(final DownloadFile downloadFile) {
    // Room's guard against this blocking call being made from inside a suspending transaction; it
    // runs before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row ID SQLite assigns to the new row, which is passed back
      // unchanged to the caller.
      final long _result = __insertionAdapterOfDownloadFile.insertAndReturnId(downloadFile);
      // Marking success before endTransaction is what makes the insert commit. If
      // insertAndReturnId throws, this line is skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs, so the database is never left inside an open transaction after
      // a failure.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DownloadFile downloadFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but it is discarded here, so a caller cannot
      // tell whether a row existed.
      __deletionAdapterOfDownloadFile.handle(downloadFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadFile(final DownloadFile downloadFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is also dropped. Updating an entity whose id is absent
      // from the table silently changes nothing.
      __updateAdapterOfDownloadFile.handle(downloadFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared. The id is bound before the transaction starts, and the
    // outer finally hands the statement back with release even if the delete throws, so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Position 1 is the only placeholder in the DELETE.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were removed, but the count is ignored, so an
        // unknown id is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<DownloadFile> getDownloadList() {
    // Newest id first: rows with ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM download_file_table ORDER BY id DESC";
    // Takes a pooled query object with zero bind arguments; the release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the loop
    // below reads the cursor directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. If a column is missing,
      // getColumnIndexOrThrow throws, which shows a schema mismatch at once instead of reading
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "isDown");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      // Sized to the row count. An empty table yields an empty list, not null.
      final List<DownloadFile> _result = new ArrayList<DownloadFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadFile _item;
        final Long _tmpId;
        // isNull is checked before getLong so that a SQL NULL becomes a null Long; a primitive
        // getter cannot return null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTitle;
        // Text columns use the same guard, keeping a NULL column distinct from stored text.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          // progress is read with getInt and held as an Integer, while fileSize and createTime are
          // read with getLong.
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmpIsDown;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDown)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDown);
        }
        // Decodes the flag: 0 gives false, any other integer gives true (so 1 and 2 both read as
        // true), and NULL stays null.
        if (_tmp == null) {
          _tmpIsDown = null;
        } else {
          _tmpIsDown = _tmp != 0;
        }
        final Boolean _tmpIsCheck;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCheck)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        }
        if (_tmp_1 == null) {
          _tmpIsCheck = null;
        } else {
          _tmpIsCheck = _tmp_1 != 0;
        }
        // Arguments are passed by position in the same column order used for binding, so the
        // DownloadFile constructor's parameter order must match this list.
        _item = new DownloadFile(_tmpId,_tmpTitle,_tmpDownloadUrl,_tmpLogoUrl,_tmpPackageName,_tmpCreateTime,_tmpLocalPath,_tmpFileSize,_tmpProgress,_tmpIsDown,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally happens even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadFile> getGetPathList() {
    // Same mapping as getDownloadList, but limited to rows that have a stored local path, newest
    // id first.
    final String _sql = "SELECT * FROM download_file_table WHERE localPath IS NOT NULL ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "isDown");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      // Only rows that pass the IS NOT NULL filter are counted, so the list can be shorter than
      // the table.
      final List<DownloadFile> _result = new ArrayList<DownloadFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadFile _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          // Because of the WHERE filter, this column is never NULL in these rows, so _tmpLocalPath
          // always ends up non-null.
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmpIsDown;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDown)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDown);
        }
        if (_tmp == null) {
          _tmpIsDown = null;
        } else {
          _tmpIsDown = _tmp != 0;
        }
        final Boolean _tmpIsCheck;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCheck)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        }
        if (_tmp_1 == null) {
          _tmpIsCheck = null;
        } else {
          _tmpIsCheck = _tmp_1 != 0;
        }
        _item = new DownloadFile(_tmpId,_tmpTitle,_tmpDownloadUrl,_tmpLogoUrl,_tmpPackageName,_tmpCreateTime,_tmpLocalPath,_tmpFileSize,_tmpProgress,_tmpIsDown,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadFile> getFilesLocalPath() {
    // Same filter as getGetPathList but with no ORDER BY, so the row order is left to SQLite and
    // callers should not rely on it.
    final String _sql = "SELECT * FROM download_file_table WHERE localPath IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "isDown");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final List<DownloadFile> _result = new ArrayList<DownloadFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadFile _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          // Always non-null here because of the WHERE filter.
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmpIsDown;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDown)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDown);
        }
        if (_tmp == null) {
          _tmpIsDown = null;
        } else {
          _tmpIsDown = _tmp != 0;
        }
        final Boolean _tmpIsCheck;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCheck)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        }
        if (_tmp_1 == null) {
          _tmpIsCheck = null;
        } else {
          _tmpIsCheck = _tmp_1 != 0;
        }
        _item = new DownloadFile(_tmpId,_tmpTitle,_tmpDownloadUrl,_tmpLogoUrl,_tmpPackageName,_tmpCreateTime,_tmpLocalPath,_tmpFileSize,_tmpProgress,_tmpIsDown,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadFile> getFilesWithEmptyLocalPath() {
    // The complement of getFilesLocalPath: a localPath value is either NULL or not, so the two
    // queries together return every row exactly once.
    final String _sql = "SELECT * FROM download_file_table WHERE localPath IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "isDown");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final List<DownloadFile> _result = new ArrayList<DownloadFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadFile _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          // Always null in these rows, because the query selects only NULL local paths.
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmpIsDown;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDown)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDown);
        }
        if (_tmp == null) {
          _tmpIsDown = null;
        } else {
          _tmpIsDown = _tmp != 0;
        }
        final Boolean _tmpIsCheck;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCheck)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        }
        if (_tmp_1 == null) {
          _tmpIsCheck = null;
        } else {
          _tmpIsCheck = _tmp_1 != 0;
        }
        _item = new DownloadFile(_tmpId,_tmpTitle,_tmpDownloadUrl,_tmpLogoUrl,_tmpPackageName,_tmpCreateTime,_tmpLocalPath,_tmpFileSize,_tmpProgress,_tmpIsDown,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadFile queryDownloadVo(final String downloadUrl) {
    // Looks up a record by its download URL, using a single bind argument.
    final String _sql = "SELECT * FROM download_file_table WHERE downloadUrl=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and downloadUrl = NULL never matches. A null URL therefore
    // always produces a null result.
    if (downloadUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloadUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "isDown");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final DownloadFile _result;
      // Only the first matching row is read. If several rows share the URL, the others are
      // ignored, and which one comes first is unspecified because there is no ORDER BY.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmpIsDown;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDown)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDown);
        }
        if (_tmp == null) {
          _tmpIsDown = null;
        } else {
          _tmpIsDown = _tmp != 0;
        }
        final Boolean _tmpIsCheck;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCheck)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        }
        if (_tmp_1 == null) {
          _tmpIsCheck = null;
        } else {
          _tmpIsCheck = _tmp_1 != 0;
        }
        // Same column mapping as the list queries, applied to the single row.
        _result = new DownloadFile(_tmpId,_tmpTitle,_tmpDownloadUrl,_tmpLogoUrl,_tmpPackageName,_tmpCreateTime,_tmpLocalPath,_tmpFileSize,_tmpProgress,_tmpIsDown,_tmpIsCheck);
      } else {
        // A URL with no stored row gives null rather than an exception, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements LabelInfoDao over label_info_table with Room. The constructor prepares an insert
 * adapter, a delete-by-entity adapter and two shared DELETE statements, all tied to the same
 * database. Each write method first asserts it is not inside a suspending transaction, then runs
 * in its own transaction and commits only if the statement completed. Both reads follow one
 * mapping pattern: look up the six column indexes once, then build a LabelInfo per row with NULL
 * columns kept as null. Pooled queries and shared statements are released in finally blocks so
 * they can be reused.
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

import qncx.external.common.room.table.LabelInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelInfoDao_Impl implements LabelInfoDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE used by insertLabelInfo.
  private final EntityInsertionAdapter<LabelInfo> __insertionAdapterOfLabelInfo;

  // Deletes one row by its id; used only by delete(LabelInfo).
  private final EntityDeletionOrUpdateAdapter<LabelInfo> __deletionAdapterOfLabelInfo;

  // Compiled DELETE by id, reused across deleteById calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LabelInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelInfo = new EntityInsertionAdapter<LabelInfo>(__db) {
      @Override
      public String createQuery() {
        // REPLACE removes any conflicting row before inserting, so a repeated id replaces the row
        // and returns a rowid instead of failing.
        return "INSERT OR REPLACE INTO `label_info_table` (`id`,`webViewID`,`siteTitle`,`siteUrl`,`logo`,`cover`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelInfo value) {
        // Bind positions must match the column list above: id, webViewID, siteTitle, siteUrl, logo
        // and cover at 1 to 6; null checks avoid unboxing a null Long or Integer.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getWebViewID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWebViewID());
        }
        if (value.getSiteTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteTitle());
        }
        if (value.getSiteUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSiteUrl());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogo());
        }
        if (value.getCover() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCover());
        }
      }
    };
    this.__deletionAdapterOfLabelInfo = new EntityDeletionOrUpdateAdapter<LabelInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so the other fields of the passed LabelInfo have no effect on which
        // row is removed.
        return "DELETE FROM `label_info_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelInfo value) {
        // A null id binds NULL, and id = NULL matches no row, so deleting an entity whose id is
        // null removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM label_info_table where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM label_info_table";
        return _query;
      }
    };
  }

  @Override
  public long insertLabelInfo(LabelInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row; with REPLACE this is the row written by this call.
      long _result = __insertionAdapterOfLabelInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LabelInfo labelInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; the removed-row count is not returned
      // because the interface method is void.
      __deletionAdapterOfLabelInfo.handle(labelInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Position 1 is the only placeholder in the DELETE by id.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is discarded, so an id with no matching row completes without
        // error.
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release pattern as deleteById, with no arguments to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LabelInfo> queryLabelInfoAll() {
    final String _sql = "SELECT * FROM label_info_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws here rather than
      // on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebViewID = CursorUtil.getColumnIndexOrThrow(_cursor, "webViewID");
      final int _cursorIndexOfSiteTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "siteTitle");
      final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<LabelInfo> _result = new ArrayList<LabelInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelInfo _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpWebViewID;
        // webViewID is read with getInt into an Integer, the same width as the int parameter
        // queryLabelInfoWebView filters on.
        if (_cursor.isNull(_cursorIndexOfWebViewID)) {
          _tmpWebViewID = null;
        } else {
          _tmpWebViewID = _cursor.getInt(_cursorIndexOfWebViewID);
        }
        final String _tmpSiteTitle;
        if (_cursor.isNull(_cursorIndexOfSiteTitle)) {
          _tmpSiteTitle = null;
        } else {
          _tmpSiteTitle = _cursor.getString(_cursorIndexOfSiteTitle);
        }
        final String _tmpSiteUrl;
        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
          _tmpSiteUrl = null;
        } else {
          _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        // Constructor arguments follow the same order as the INSERT columns: id, webViewID,
        // siteTitle, siteUrl, logo, cover.
        _item = new LabelInfo(_tmpId,_tmpWebViewID,_tmpSiteTitle,_tmpSiteUrl,_tmpLogo,_tmpCover);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LabelInfo> queryLabelInfoWebView(int id) {
    // Rows are matched on webViewID, not on id, so several rows can come back; no match gives an
    // empty list.
    final String _sql = "SELECT * FROM label_info_table where webViewID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding; SQLite stores integers as 64-bit, so the comparison
    // is exact.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebViewID = CursorUtil.getColumnIndexOrThrow(_cursor, "webViewID");
      final int _cursorIndexOfSiteTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "siteTitle");
      final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final List<LabelInfo> _result = new ArrayList<LabelInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelInfo _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpWebViewID;
        if (_cursor.isNull(_cursorIndexOfWebViewID)) {
          _tmpWebViewID = null;
        } else {
          _tmpWebViewID = _cursor.getInt(_cursorIndexOfWebViewID);
        }
        final String _tmpSiteTitle;
        if (_cursor.isNull(_cursorIndexOfSiteTitle)) {
          _tmpSiteTitle = null;
        } else {
          _tmpSiteTitle = _cursor.getString(_cursorIndexOfSiteTitle);
        }
        final String _tmpSiteUrl;
        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
          _tmpSiteUrl = null;
        } else {
          _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item = new LabelInfo(_tmpId,_tmpWebViewID,_tmpSiteTitle,_tmpSiteUrl,_tmpLogo,_tmpCover);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to Long, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads search-history rows in the history_search table through Room. The constructor
 * builds one insert adapter and one shared DELETE statement over the same database, and the write
 * methods reuse them inside their own transactions. The two read methods run a pooled query and
 * turn each cursor row into a HistorySearch, keeping NULL columns as null. They close the cursor
 * and release the query in a finally block, including when mapping throws.
 */
package qncx.external.common.room.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qncx.external.common.room.table.HistorySearch;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistorySearchDao_Impl implements HistorySearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistorySearch> __insertionAdapterOfHistorySearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistorySearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistorySearch = new EntityInsertionAdapter<HistorySearch>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and throw, so the transaction in
        // insertHistorySearch rolls back instead of committing.
        return "INSERT OR ABORT INTO `history_search` (`id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearch value) {
        // Placeholder 1 is id and 2 is content, matching the column order of the INSERT text; the
        // null checks bind SQL NULL instead of unboxing a null Long, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_search";
        return _query;
      }
    };
  }

  @Override
  public long insertHistorySearch(HistorySearch historySearch) {
    // Room throws here if the caller is inside a suspending coroutine transaction, which this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the newly inserted row.
      long _result = __insertionAdapterOfHistorySearch.insertAndReturnId(historySearch);
      // Success is marked before endTransaction so the insert commits; if the insert throws, this
      // line is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is shared between calls; the outer finally returns it even when the
    // delete or the transaction throws.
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
  public List<HistorySearch> getHistoryList() {
    final String _sql = "SELECT * FROM history_search";
    // Pooled query object with no bind arguments; it is released only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<HistorySearch> _result = new ArrayList<HistorySearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistorySearch _item;
        final Long _tmpId;
        // Checking isNull first keeps a NULL column as a null Long rather than the number a
        // primitive read would return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new HistorySearch(_tmpId,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistorySearch> getByIdHistory(String values) {
    // Filters on the content column; a null argument binds NULL, and content = NULL is never true
    // in SQL, so that call returns an empty list.
    final String _sql = "SELECT * FROM history_search  where content=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (values == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, values);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<HistorySearch> _result = new ArrayList<HistorySearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistorySearch _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new HistorySearch(_tmpId,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because the entity's columns map directly to Long and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

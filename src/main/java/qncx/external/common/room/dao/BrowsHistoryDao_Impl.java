/*
 * Implements BrowsHistoryDao over brows_history_table with Room. The insert binds the seven
 * BrowsHistory fields in the order of its column list. The three deletes each hold a shared
 * statement and go through __execute, which binds at most one long and runs the statement in its
 * own transaction. getRecentFourDaysHistory lets SQLite compute the cutoff from its own clock and
 * maps each row back to a BrowsHistory.
 */
package qncx.external.common.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qncx.external.common.room.table.BrowsHistory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowsHistoryDao_Impl implements BrowsHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BrowsHistory> __insertionAdapterOfBrowsHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrowsHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: an id already present raises a constraint error and the transaction rolls
    // back. Any null field, including the id, is bound as NULL.
    this.__insertionAdapterOfBrowsHistory = new EntityInsertionAdapter<BrowsHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `brows_history_table` (`id`,`logo`,`title`,`url`,`createTime`,`isCheck`,`itemType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowsHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogo());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          // getRecentFourDaysHistory compares createTime with a cutoff in milliseconds, so that
          // query only selects the right rows when createTime holds milliseconds.
          stmt.bindLong(5, value.getCreateTime());
        }
        if (value.isCheck() == null) {
          stmt.bindNull(6);
        } else {
          // Stored as 1 or 0, and reading treats any non-zero value as true.
          stmt.bindLong(6, value.isCheck() ? 1 : 0);
        }
        if (value.getItemType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemType());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM brows_history_table where id=?";
      }
    };
    this.__preparedStmtOfDeleteTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM brows_history_table where createTime>=?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM brows_history_table";
      }
    };
  }

  @Override
  public long insertBrowsHistory(BrowsHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBrowsHistory.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(long id) {
    __execute(__preparedStmtOfDeleteById, id);
  }

  @Override
  public void deleteTime(long time) {
    // Deletes rows with createTime at or after time. For example, time 5000 removes 5000 and 7000
    // and keeps 4999. Rows with a NULL createTime never match and stay.
    __execute(__preparedStmtOfDeleteTime, time);
  }

  @Override
  public void deleteAll() {
    // The statement has no parameter, so null tells __execute to bind nothing. This delete also
    // removes rows whose createTime is NULL.
    __execute(__preparedStmtOfDeleteAll, null);
  }

  /**
   * Runs a shared delete in its own transaction, binding arg to the one parameter when given.
   */
  private void __execute(SharedSQLiteStatement statement, Long arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    // Only a non-null arg is bound, to parameter 1; for deleteById and deleteTime the long is
    // boxed and never null.
    if (arg != null) {
      _stmt.bindLong(1, arg);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // The commit happens only if the delete returns, because an exception makes endTransaction
        // roll back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement can be acquired again after a
      // failure.
      statement.release(_stmt);
    }
  }

  @Override
  public List<BrowsHistory> getRecentFourDaysHistory() {
    // strftime('%s','now') is SQLite's current UTC time in seconds. Subtracting 4 × 86400 = 345600
    // s and multiplying by 1000 gives the cutoff in ms; for now = 1,000,000 s the cutoff is
    // 654,400,000 ms. The window reaches 96 hours back from the moment of the query, not to the
    // start of a calendar day.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM brows_history_table WHERE createTime >= (strftime('%s','now') - 4 * 86400) * 1000 ORDER BY createTime DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      // Columns are found by name, so SELECT * works whatever their order, and a missing column
      // throws.
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list keeps the cursor's ORDER BY createTime DESC order, and no rows gives an empty
      // list.
      final List<BrowsHistory> _result = new ArrayList<BrowsHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BrowsHistory(
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo),
            _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
            _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
            _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getLong(_cursorIndexOfCreateTime),
            _cursor.isNull(_cursorIndexOfIsCheck) ? null : _cursor.getInt(_cursorIndexOfIsCheck) != 0,
            _cursor.isNull(_cursorIndexOfItemType) ? null : _cursor.getString(_cursorIndexOfItemType)));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released even when mapping a row throws.
      _statement.release();
    }
  }

  // No type converter classes are needed, because every column is a string, integer or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

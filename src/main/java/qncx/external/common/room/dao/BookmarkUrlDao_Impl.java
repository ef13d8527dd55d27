/*
 * Implements BookmarkUrlDao over bookmark_url_table with Room. Insert binds the six columns of
 * BookmarkUrl, with NULL for each null field, and deletion reuses one shared statement. Both
 * writes run in a transaction that commits only if the statement succeeds. getBookmarkUrl maps
 * each row with the given pID back to a BookmarkUrl.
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

import qncx.external.common.room.table.BookmarkUrl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkUrlDao_Impl implements BookmarkUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkUrl> __insertionAdapterOfBookmarkUrl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BookmarkUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: an id already present raises a constraint error and nothing is inserted. A
    // null id is bound as NULL.
    this.__insertionAdapterOfBookmarkUrl = new EntityInsertionAdapter<BookmarkUrl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `bookmark_url_table` (`id`,`pID`,`logo`,`title`,`url`,`isCheck`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkUrl value) {
        // Parameter numbers follow the column list in createQuery: id 1, pID 2, logo 3, title 4,
        // url 5, isCheck 6.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPID());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.isCheck() == null) {
          stmt.bindNull(6);
        } else {
          // true is stored as 1 and false as 0, and reading treats any non-zero value as true.
          stmt.bindLong(6, value.isCheck() ? 1 : 0);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM bookmark_url_table where id=?";
      }
    };
  }

  @Override
  public long insertBookmarkUrl(BookmarkUrl url) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the inserted row's id, and the commit happens only when it returns
      // normally.
      long _result = __insertionAdapterOfBookmarkUrl.insertAndReturnId(url);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound on each call and released in the outer finally, so a failed
    // delete does not keep holding it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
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
  public List<BookmarkUrl> getBookmarkUrl(long pID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_url_table where pID=?", 1);
    // pID is a primitive long, so this never binds NULL, and rows whose pID is NULL are never
    // returned.
    _statement.bindLong(1, pID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found by column name, so the table's column order doesn't matter, and a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPID = CursorUtil.getColumnIndexOrThrow(_cursor, "pID");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      // The list is presized to the row count, and no matching rows gives an empty list, never
      // null.
      final List<BookmarkUrl> _result = new ArrayList<BookmarkUrl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BookmarkUrl(
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfPID) ? null : _cursor.getLong(_cursorIndexOfPID),
            _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo),
            _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
            _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
            _cursor.isNull(_cursorIndexOfIsCheck) ? null : _cursor.getInt(_cursorIndexOfIsCheck) != 0));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, because every column is a plain string, integer or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements BookmarkInfoDao over bookmark_table with Room. Insert and update share __bind, which
 * writes the seven columns in the order both SQL strings list them and turns the children list
 * into JSON text with Gson. Both reads share __query, which turns each cursor row back into a
 * BookmarkInfo and parses children back from JSON. Every write runs in its own transaction, which
 * commits only when the statement finishes without an exception.
 */
package qncx.external.common.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qncx.external.common.room.table.BookmarkInfo;
import qncx.external.common.room.table.BookmarkUrl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkInfoDao_Impl implements BookmarkInfoDao {
  private final RoomDatabase __db;

  /**
   * children is kept in its TEXT column as JSON.
   */
  private final Gson __gson = new Gson();

  // INSERT OR ABORT: a row whose id is already in the table raises a constraint error and the
  // transaction rolls back. A null id is bound as NULL.
  private final EntityInsertionAdapter<BookmarkInfo> __insertionAdapterOfBookmarkInfo;

  private final EntityDeletionOrUpdateAdapter<BookmarkInfo> __updateAdapterOfBookmarkInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BookmarkInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkInfo = new EntityInsertionAdapter<BookmarkInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `bookmark_table` (`id`,`type`,`logo`,`title`,`url`,`children`,`isCheck`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkInfo value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfBookmarkInfo = new EntityDeletionOrUpdateAdapter<BookmarkInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bookmark_table` SET `id` = ?,`type` = ?,`logo` = ?,`title` = ?,`url` = ?,`children` = ?,`isCheck` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkInfo value) {
        // Parameters 1 to 7 are the SET values, and the id goes again into 8 for the WHERE clause.
        // A null id binds NULL there, and id = NULL is never true in SQL, so that update touches
        // no row.
        __bind(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM bookmark_table where id=?";
      }
    };
  }

  // Parameter numbers follow the column lists in both createQuery strings, so adding or moving a
  // column means changing both strings and this method together.
  private void __bind(SupportSQLiteStatement stmt, BookmarkInfo value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getType() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getType());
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
    if (value.getChildren() == null) {
      stmt.bindNull(6);
    } else {
      // An empty list is stored as [] and read back as an empty list, while a null list stays SQL
      // NULL and reads back as null.
      stmt.bindString(6, __gson.toJson(value.getChildren()));
    }
    if (value.isCheck() == null) {
      stmt.bindNull(7);
    } else {
      // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
      stmt.bindLong(7, value.isCheck() ? 1 : 0);
    }
  }

  @Override
  public long insertBookmarkInfo(BookmarkInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBookmarkInfo.insertAndReturnId(info);
      // Without this call endTransaction rolls back, so an exception from the insert leaves the
      // table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBookmarkInfo(BookmarkInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBookmarkInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls, so it is released in the outer finally even
    // when the delete fails.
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
  public List<BookmarkInfo> getBookmarkInfoList() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM bookmark_table", 0));
  }

  @Override
  public List<BookmarkInfo> getBookmarkFolderList(String type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_table where type=?", 1);
    // A null type binds NULL, and type = NULL matches no row, so null gives an empty list, not the
    // rows whose type is null.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    return __query(_statement);
  }

  // Runs either read, then closes the cursor and releases the statement in finally. The caller
  // must bind every parameter before calling it.
  private List<BookmarkInfo> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, so SELECT * works whatever the column order,
      // and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final List<BookmarkInfo> _result = new ArrayList<BookmarkInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The TypeToken keeps the element type, so Gson builds BookmarkUrl objects rather than
        // maps.
        final List<BookmarkUrl> _tmpChildren = _cursor.isNull(_cursorIndexOfChildren) ? null
            : __gson.fromJson(_cursor.getString(_cursorIndexOfChildren), new TypeToken<List<BookmarkUrl>>() {}.getType());
        _result.add(new BookmarkInfo(
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
            _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo),
            _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
            _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
            _tmpChildren,
            _cursor.isNull(_cursorIndexOfIsCheck) ? null : _cursor.getInt(_cursorIndexOfIsCheck) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No Room type converter classes are needed, because children is turned into JSON here with
  // Gson.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

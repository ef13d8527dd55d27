/*
 * Stores CollectionUrl rows in collection_url_table through a RoomDatabase: insertCollectionUrl
 * adds one row and returns its row id, deleteAll removes the rows whose id matches its argument,
 * and getCollectionUrlList reads every row into a list. The constructor builds one insertion
 * adapter and one shared delete statement, and the write methods reuse them for the life of the
 * object. Each write runs in its own transaction, and each of the three DAO methods asserts that
 * it is not inside a suspending transaction before it touches the database.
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

import qncx.external.common.room.table.CollectionUrl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionUrlDao_Impl implements CollectionUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollectionUrl> __insertionAdapterOfCollectionUrl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollectionUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes an insert whose id already exists fail with a constraint error instead
    // of replacing the row; bind fills the four placeholders in column order and binds SQL NULL
    // for each null property.
    this.__insertionAdapterOfCollectionUrl = new EntityInsertionAdapter<CollectionUrl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `collection_url_table` (`id`,`name`,`homeUrl`,`iconUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionUrl value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getHomeUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
      }
    };
    // Despite the method name, this statement deletes only the rows whose id equals the bound
    // argument, not the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM collection_url_table where id=?";
      }
    };
  }

  @Override
  public long insertCollectionUrl(CollectionUrl url) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the new row id. If the insert aborts, the exception skips
      // setTransactionSuccessful, so endTransaction rolls the transaction back.
      long _result = __insertionAdapterOfCollectionUrl.insertAndReturnId(url);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens, and the outer finally hands the statement back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CollectionUrl> getCollectionUrlList() {
    // The argument count is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_url_table", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeUrl");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      // Sized to the cursor's row count; an empty table gives an empty list, not null.
      final List<CollectionUrl> _result = new ArrayList<CollectionUrl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A column holding SQL NULL maps to null, so a row with no iconUrl yields a CollectionUrl
        // whose iconUrl is null.
        _result.add(new CollectionUrl(
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.isNull(_cursorIndexOfHomeUrl) ? null : _cursor.getString(_cursorIndexOfHomeUrl),
            _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because every column is read as a plain long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

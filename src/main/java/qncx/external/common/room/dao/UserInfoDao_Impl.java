/*
 * Reads and writes UserInfo rows in the login_info table, where the active column marks the
 * logged-in user. Both write adapters share __bind, which fills placeholders 1 to 15 in the order
 * of __columns; the update adapter then adds id as the sixteenth placeholder for its WHERE clause.
 * The single-row reads build a RoomSQLiteQuery and pass it to __queryOne, which maps the first row
 * and releases the query. hasActiveUserInfo asks SQLite for an EXISTS flag instead of loading a
 * row.
 */
package qncx.external.common.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import qncx.external.common.room.table.UserInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  // The column order here must match the placeholder indexes in __bind; changing one without the
  // other writes values into the wrong columns.
  private static final String __columns = "`id`,`userId`,`avatarUrl`,`email`,`gender`,`grade`,`isVip`,`nickName`,`phone`,`wechat`,`token`,`address`,`bindWechat`,`bindPhone`,`active`";

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders, one for each name in __columns. INSERT OR ABORT fails when the id
        // already exists.
        return "INSERT OR ABORT INTO `login_info` (" + __columns + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses the same fifteen columns in the same order, so __bind can fill it; the
        // sixteenth placeholder is the key in the WHERE clause.
        return "UPDATE OR ABORT `login_info` SET `id` = ?,`userId` = ?,`avatarUrl` = ?,`email` = ?,`gender` = ?,`grade` = ?,`isVip` = ?,`nickName` = ?,`phone` = ?,`wechat` = ?,`token` = ?,`address` = ?,`bindWechat` = ?,`bindPhone` = ?,`active` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        __bind(stmt, value);
        // Binds the row's own id as the key. A UserInfo with a null id binds NULL, and `id = NULL`
        // matches no row, so the update count stays 0.
        __bindLong(stmt, 16, value.id);
      }
    };
  }

  // Takes a Number so the Long fields and the Integer bind flags share one helper; null becomes
  // SQL NULL.
  private static void __bindLong(SupportSQLiteStatement stmt, int index, Number value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value.longValue());
    }
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void __bind(SupportSQLiteStatement stmt, UserInfo value) {
    __bindLong(stmt, 1, value.id);
    __bindLong(stmt, 2, value.userId);
    __bindString(stmt, 3, value.avatarUrl);
    __bindString(stmt, 4, value.email);
    __bindString(stmt, 5, value.gender);
    __bindString(stmt, 6, value.grade);
    __bindString(stmt, 7, value.isVip);
    __bindString(stmt, 8, value.nickName);
    __bindString(stmt, 9, value.phone);
    __bindString(stmt, 10, value.wechat);
    __bindString(stmt, 11, value.token);
    __bindString(stmt, 12, value.address);
    __bindLong(stmt, 13, value.bindWechat);
    __bindLong(stmt, 14, value.bindPhone);
    // active is stored as 1 or 0, and the `active = 1` queries below depend on that.
    stmt.bindLong(15, value.isActive() ? 1 : 0);
  }

  @Override
  public Long insertUserInfo(UserInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is boxed into the method's Long return type.
      long _result = __insertionAdapterOfUserInfo.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUserInfo(UserInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with that primary key exists, 0
      // otherwise.
      int _total = __updateAdapterOfUserInfo.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfo getByUserId(Long isActive) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM login_info WHERE active = ?", 1);
    if (isActive == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, isActive);
    }
    return __queryOne(_statement);
  }

  @Override
  public UserInfo getActiveUserInfo() {
    // Behaves like getByUserId(1L), with the value written into the SQL so nothing has to be
    // bound.
    return __queryOne(RoomSQLiteQuery.acquire("SELECT * FROM login_info WHERE active = 1", 0));
  }

  @Override
  public boolean hasActiveUserInfo() {
    // LIMIT 1 stops at the first active row, and EXISTS reduces the answer to a single column
    // holding 0 or 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM login_info WHERE active = 1 LIMIT 1)", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst guards the read; a non-zero flag means at least one active row exists.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The first row of the query as a UserInfo, or null when there is none.
   */
  private UserInfo __queryOne(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row returns null. With several matches, only the first row in SQLite's order
      // is mapped.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // UserInfo is built with its no-argument constructor and filled field by field through its
      // public fields.
      final UserInfo _result = new UserInfo();
      _result.id = __getLong(_cursor, "id");
      _result.userId = __getLong(_cursor, "userId");
      _result.avatarUrl = __getString(_cursor, "avatarUrl");
      _result.email = __getString(_cursor, "email");
      _result.gender = __getString(_cursor, "gender");
      _result.grade = __getString(_cursor, "grade");
      _result.isVip = __getString(_cursor, "isVip");
      _result.nickName = __getString(_cursor, "nickName");
      _result.phone = __getString(_cursor, "phone");
      _result.wechat = __getString(_cursor, "wechat");
      _result.token = __getString(_cursor, "token");
      _result.address = __getString(_cursor, "address");
      final Long _tmpBindWechat = __getLong(_cursor, "bindWechat");
      // The bind flags are read as Long and narrowed with intValue, which keeps only the low 32
      // bits.
      _result.bindWechat = _tmpBindWechat == null ? null : _tmpBindWechat.intValue();
      final Long _tmpBindPhone = __getLong(_cursor, "bindPhone");
      _result.bindPhone = _tmpBindPhone == null ? null : _tmpBindPhone.intValue();
      // active goes through its setter because the field is private; any non-zero stored value
      // counts as true.
      _result.setActive(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "active")) != 0);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the column by name on each call and throws if the column is missing; SQL NULL becomes
  // null.
  private static Long __getLong(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getLong(_index);
  }

  private static String __getString(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  // Empty, because every column is a plain long, string or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

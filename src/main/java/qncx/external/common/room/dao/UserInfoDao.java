/*
 * Declares Room access to the UserInfo table: insert and update abort on constraint conflicts, and
 * the lookups select rows by the isActive column.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import qncx.external.common.room.table.UserInfo;

@Dao
public interface UserInfoDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insertUserInfo(UserInfo user);


    /**
     * The returned int is the number of rows updated, matched by the entity's primary key.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    int updateUserInfo(UserInfo user);

    /**
     * Returns one UserInfo; Room maps the first row when several match and returns null when none
     * do.
     */
    @Query("SELECT * FROM UserInfo WHERE isActive = :isActive")
    UserInfo getByUserId(Long isActive);


    @Query("SELECT * FROM UserInfo WHERE isActive = 1")
    UserInfo getActiveUserInfo();

    /**
     * 判断是否能获取到激活的用户
     * @return true 有活跃用户， false 没有活跃用户
     */
    @Query("SELECT EXISTS (SELECT 1 FROM UserInfo WHERE isActive = 1 LIMIT 1)")
    boolean hasActiveUserInfo();


}

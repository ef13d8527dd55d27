/*
 * Declares the Room operations on label_info_table: an insert that replaces conflicting rows,
 * deletes by entity, by id or of all rows, and reads of all rows or of the rows for one webViewID.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import qncx.external.common.room.table.LabelInfo;

@Dao
public interface LabelInfoDao {

    /**
     * REPLACE deletes the row whose key conflicts and inserts the new one, so inserting an
     * existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertLabelInfo(LabelInfo info);

    @Delete
    void delete(LabelInfo labelInfo);

    @Query("DELETE FROM label_info_table")
    public void deleteAll();

    /**
     * 根据id删除
     */
    @Query("DELETE FROM label_info_table where id=:id")
    public void deleteById(long id);


    /**
     * 查询全部标签信息
     */
    @Query("SELECT * FROM label_info_table")
    List<LabelInfo> queryLabelInfoAll();


    @Query("SELECT * FROM label_info_table where webViewID=:id")
    List<LabelInfo> queryLabelInfoWebView(int id);


}

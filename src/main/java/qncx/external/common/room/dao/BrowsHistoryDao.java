/*
 * Room DAO for brows_history_table: inserts BrowsHistory rows; deletes by id, from a given time
 * onward, or all rows; and reads the last four days newest first.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import qncx.external.common.room.table.BrowsHistory;

/**
 * 浏览历史
 */
@Dao
public interface BrowsHistoryDao {

    /**
     * Returns the new row's id, and an id already in the table aborts the insert.
     */
    @Insert
    long insertBrowsHistory(BrowsHistory history);

    @Query("DELETE FROM brows_history_table where id=:id")
    void deleteById(long id);

    /**
     * 删除 time（毫秒）之后的记录
     */
    @Query("DELETE FROM brows_history_table where createTime>=:time")
    void deleteTime(long time);

    @Query("DELETE FROM brows_history_table")
    void deleteAll();

    /**
     * 最近四天的记录，新的在前
     */
    @Query("SELECT * FROM brows_history_table WHERE createTime >= (strftime('%s','now') - 4 * 86400) * 1000 ORDER BY createTime DESC")
    List<BrowsHistory> getRecentFourDaysHistory();
}

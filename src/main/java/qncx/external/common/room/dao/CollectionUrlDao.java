/*
 * Room DAO for collection_url_table: insert returns the new row id, the list reads every row in no
 * set order, and deleteAll removes one row by id.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import qncx.external.common.room.table.CollectionUrl;

/**
 * 网址大全（首页收藏）
 */
@Dao
public interface CollectionUrlDao {

    @Insert
    long insertCollectionUrl(CollectionUrl url);

    @Query("SELECT * FROM collection_url_table")
    List<CollectionUrl> getCollectionUrlList();

    /**
     * 根据id删除一条
     */
    @Query("DELETE FROM collection_url_table where id=:id")
    void deleteAll(long id);
}

/*
 * Room DAO for bookmark_url_table: inserts a BookmarkUrl and returns its row id, deletes one row
 * by id, and lists the rows with a given pID.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import qncx.external.common.room.table.BookmarkUrl;

/**
 * 书签 子节点（文件夹里的书签）
 */
@Dao
public interface BookmarkUrlDao {

    @Insert
    long insertBookmarkUrl(BookmarkUrl url);

    @Query("DELETE FROM bookmark_url_table where id=:id")
    void deleteById(long id);

    /**
     * 查询文件夹下的书签
     */
    @Query("SELECT * FROM bookmark_url_table where pID=:pID")
    List<BookmarkUrl> getBookmarkUrl(long pID);
}

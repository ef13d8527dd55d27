/*
 * Room DAO for bookmark_table: BookmarkInfo rows are written and read whole, deleted by id, and
 * listed either all together or by type.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import qncx.external.common.room.table.BookmarkInfo;

/**
 * 书签 顶层节点（书签和文件夹）
 */
@Dao
public interface BookmarkInfoDao {

    @Insert
    long insertBookmarkInfo(BookmarkInfo info);

    /**
     * Updates the row whose id equals info's id, and changes nothing when no row matches.
     */
    @Update
    void updateBookmarkInfo(BookmarkInfo info);

    @Query("DELETE FROM bookmark_table where id=:id")
    void deleteById(long id);

    @Query("SELECT * FROM bookmark_table")
    List<BookmarkInfo> getBookmarkInfoList();

    /**
     * 按类型查询，文件夹为 BOOKMARK_FILE
     */
    @Query("SELECT * FROM bookmark_table where type=:type")
    List<BookmarkInfo> getBookmarkFolderList(String type);
}

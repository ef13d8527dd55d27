/*
 * Declares the queries on download_file_table for Room to implement. A row with localPath set
 * counts as a finished download and a row whose localPath is NULL as one still running, so the two
 * path queries split the table between them. The list queries put the highest id first.
 */
package qncx.external.common.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import qncx.external.common.room.table.DownloadFile;

/**
 * 下载记录
 */
@Dao
public interface DownloadFileDao {

    @Insert
    long insertDownloadInfo(DownloadFile downloadFile);

    @Delete
    void delete(DownloadFile downloadFile);

    @Update
    void updateDownloadFile(DownloadFile downloadFile);

    @Query("DELETE FROM download_file_table where id=:id")
    void deleteById(long id);

    @Query("SELECT * FROM download_file_table ORDER BY id DESC")
    List<DownloadFile> getDownloadList();

    /**
     * Returns the same rows as getFilesLocalPath, but sorted by id in descending order.
     */
    @Query("SELECT * FROM download_file_table WHERE localPath IS NOT NULL ORDER BY id DESC")
    List<DownloadFile> getGetPathList();

    /**
     * 已完成的下载
     */
    @Query("SELECT * FROM download_file_table WHERE localPath IS NOT NULL")
    List<DownloadFile> getFilesLocalPath();

    /**
     * 下载中的任务
     */
    @Query("SELECT * FROM download_file_table WHERE localPath IS NULL")
    List<DownloadFile> getFilesWithEmptyLocalPath();

    /**
     * Looks up the record by its downloadUrl and returns a single DownloadFile.
     */
    @Query("SELECT * FROM download_file_table WHERE downloadUrl=:downloadUrl")
    DownloadFile queryDownloadVo(String downloadUrl);
}

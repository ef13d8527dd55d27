/*
 * Holds one downloadable app's record (title, download and logo URLs, package name, local path,
 * size, progress and flags), with each annotated property mapped to a Room column name.
 */
package qncx.external.common.room.table

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a default, so a record can be built empty: size and progress
 * start at zero, isDown false, isCheck true.
 */
@Serializable
data class DownloadFile(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo("app_name") var title: String? = null,
    @ColumnInfo("app_download_url") var downloadUrl: String? = null,
    @ColumnInfo("app_logo") var logoUrl: String? = null,
    @ColumnInfo("package_name") var packageName: String? = null,
    @ColumnInfo("app_version") var createTime: Long? = null,
    @ColumnInfo("localPath") var localPath: String? = null,
    @ColumnInfo("file_size") var fileSize: Long? = 0,
    @ColumnInfo("down_progress") var progress: Int? = 0,
    @ColumnInfo("is_down") var isDown: Boolean? = false,
    var isCheck: Boolean? = true,
)

package qncx.external.common.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Insert with id null so the database assigns it.
 */
@Entity
data class HistorySearch(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo("content") var content: String? = null
)

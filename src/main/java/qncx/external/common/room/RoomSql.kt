/*
 * Room database that exposes eight DAOs through a single process-wide instance, plus a one-thread
 * executor for database writes. init must run before get, which returns null until then. init
 * builds the database once using double-checked locking, and later calls do nothing.
 */
package qncx.external.common.room

import android.content.Context

import androidx.room.RoomDatabase
import androidx.room.Room

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import qncx.external.common.room.dao.BookmarkInfoDao
import qncx.external.common.room.dao.BookmarkUrlDao
import qncx.external.common.room.dao.BrowsHistoryDao
import qncx.external.common.room.dao.CollectionUrlDao
import qncx.external.common.room.dao.DownloadFileDao
import qncx.external.common.room.dao.HistorySearchDao
import qncx.external.common.room.dao.LabelInfoDao
import qncx.external.common.room.dao.UserInfoDao
import qncx.external.common.utils.packageName

abstract class RoomSql : RoomDatabase() {
    abstract val browsHistoryDao: BrowsHistoryDao
    abstract val bookmarkUrlDao: BookmarkUrlDao
    abstract val bookmarkInfoDao: BookmarkInfoDao
    abstract val labelInfoDao: LabelInfoDao
    abstract val searchDao: HistorySearchDao
    abstract val userInfoDao: UserInfoDao
    abstract val collectionUrlDao: CollectionUrlDao
    abstract val downloadFileDao: DownloadFileDao

    companion object {
        private const val NUMBER_OF_THREADS = 1

        /**
         * With one thread, tasks submitted here run one at a time in the order they were
         * submitted.
         */
        val databaseWriteExecutor: ExecutorService =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS)

        /**
         * Volatile so the unsynchronized first check sees an instance that another thread has
         * published.
         */
        @Volatile
        private var INSTANCE: RoomSql? = null

        fun init(context: Context) {
            if (INSTANCE == null) {
                synchronized(RoomSql::class.java) {
                    if (INSTANCE == null) {
                        val applicationContext = context.applicationContext
                        val name = "${packageName}_room_database"
                        require(!name.isBlank()) {
                            "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                        }
                        val builder = Room.databaseBuilder(applicationContext, RoomSql::class.java, name)
                        // Allows queries on the main thread, which Room otherwise rejects.
                        builder.allowMainThreadQueries()
                        // When the schema version changes and no migration exists, Room drops and
                        // recreates the tables, and stored data is lost.
                        builder.fallbackToDestructiveMigration()
                        INSTANCE = builder.build()
                    }
                }
            }
        }

        fun get(): RoomSql? {
            return INSTANCE
        }
    }
}

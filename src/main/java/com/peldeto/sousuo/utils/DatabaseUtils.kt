/*
 * Wraps Room DAO calls for collections, labels, browsing history and bookmark folders in suspend
 * functions that run the query on the IO dispatcher and then pass the result to a callback on the
 * Main dispatcher. Each one reaches its DAO through RoomSql.get(); when that or the DAO is null,
 * the write or query is skipped. Most functions then still call the callback with a fallback such
 * as 0, false or an empty list. The callbacks default to doing nothing, so callers can ignore the
 * result.
 */
package com.peldeto.sousuo.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.room.table.CollectionUrl
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.preferences.UserPreferences

//插入收藏
suspend fun insertCollection(collection: CollectionUrl, block: (id: Long) -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val id = RoomSql.get()?.collectionUrlDao?.insertCollectionUrl(collection)
        withContext(Dispatchers.Main) {
            // A missing database or DAO yields 0 here rather than a row id.
            block(id ?: 0)
        }
    }
}

//获取 CollectionUrl 所有
suspend fun getCollectionAll(block: (info: ArrayList<EngineInfo>) -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val list = RoomSql.get()?.collectionUrlDao?.getCollectionUrlList()
        val engineList = ArrayList<EngineInfo>()
        list?.forEach {
            // Each stored collection becomes an EngineInfo with a null first argument and a false
            // flag. It keeps the row id, so the entry can later be passed to deleteCollection.
            engineList.add(EngineInfo(null, it.name, it.homeUrl, it.iconUrl, false, id = it.id))
        }
        withContext(Dispatchers.Main) {
            block(engineList)
        }
    }
}

//删除收藏
suspend fun deleteCollection(id: Long, block: () -> Unit = {}) {
    withContext(Dispatchers.IO) {
        RoomSql.get()?.collectionUrlDao?.deleteAll(id)
        withContext(Dispatchers.Main) {
            block()
        }
    }
}

//查询标签数量
suspend fun onLabelInfoCount(block: (count: Int) -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val list = RoomSql.get()?.labelInfoDao?.queryLabelInfoAll()
        withContext(Dispatchers.Main) {
            // The count comes from loading every label row and taking the list size; it is 0 when
            // the database is unavailable.
            block(list?.size ?: 0)
        }
    }
}

//插入标签
suspend fun insertLabelInfo(info: LabelInfo, block: (ok: Boolean) -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val labelInfoDao = RoomSql.get()?.labelInfoDao
        val id = labelInfoDao?.insertLabelInfo(info)
        withContext(Dispatchers.Main) {
            // Success only means the DAO returned an id; the result is false only when the
            // database or DAO is null.
            block(id != null)
        }
    }
}

//插入浏览历史
suspend fun insertBrowsHistory(history: BrowsHistory, block: (ok: Boolean) -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val saveHistory = UserPreferences.isSaveHistory
        val incognito = UserPreferences.incognitoMode
        var id: Long? = null
        // History is written only when saving is enabled and incognito mode is off; otherwise the
        // callback receives false.
        if (saveHistory && !incognito) {
            val browsHistoryDao = RoomSql.get()?.browsHistoryDao
            id = browsHistoryDao?.insertBrowsHistory(history)
        }
        withContext(Dispatchers.Main) {
            block(id != null)
        }
    }
}

//插入书签文件夹
suspend fun insertBookmark(name: String, block: (info: BookmarkInfo) -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val bookmarkInfoDao = RoomSql.get()?.bookmarkInfoDao
        // Folders are told apart by the type "BOOKMARK_FILE", the same value onBookmarkFolder
        // queries with.
        val bookmarkInfo = BookmarkInfo()
        //类型，文件夹
        bookmarkInfo.type = "BOOKMARK_FILE"
        //文件夹名
        bookmarkInfo.title = name
        //插入
        val id = bookmarkInfoDao?.insertBookmarkInfo(bookmarkInfo)
        // The generated id is stored back so the callback gets the saved row's id; it stays null
        // when there is no DAO.
        bookmarkInfo.id = id
        withContext(Dispatchers.Main) {
            block(bookmarkInfo)
        }
    }
}

//删除全部标签
suspend fun clearLabelAll(block: () -> Unit = {}) {
    withContext(Dispatchers.IO) {
        val labelInfoDao = RoomSql.get()?.labelInfoDao
        labelInfoDao?.deleteAll()
        withContext(Dispatchers.Main) {
            block()
        }
    }
}

//获取书签文件夹所有
suspend fun onBookmarkFolder(block: (data: List<BookmarkInfo>) -> Unit = {}) = withContext(Dispatchers.IO) {
    val bookmarkInfoDao = RoomSql.get()?.bookmarkInfoDao
    //获取书签文件夹
    val folder = bookmarkInfoDao?.getBookmarkFolderList("BOOKMARK_FILE")
    withContext(Dispatchers.Main) {
        // Unlike the other functions, the callback is skipped entirely when the folder list is
        // null.
        if (folder != null) block(folder) else null
    }
}

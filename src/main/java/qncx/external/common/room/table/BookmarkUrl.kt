package qncx.external.common.room.table

/**
 * 书签 子节点
 */
data class BookmarkUrl(
    var id:Long? = null,
    var pID:Long? = null,
    var logo:String? = null,//图标
    var title:String? = null,
    var url:String? = null,//url
    var isCheck:Boolean? = false
)

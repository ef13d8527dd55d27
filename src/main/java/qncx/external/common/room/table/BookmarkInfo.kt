package qncx.external.common.room.table

/**
 * 书签 顶层节点
 */
data class BookmarkInfo (
    var id:Long? = null,
    var type:String? = null,
    var logo:String? = null,//图标
    var title:String? = null,
    var url:String? = null,//url
    var children:List<BookmarkUrl>? = null,
    var isCheck:Boolean? = false
)

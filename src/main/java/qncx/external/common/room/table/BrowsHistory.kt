package qncx.external.common.room.table

/**
 * 浏览历史
 */
data class BrowsHistory (
    var id:Long? = null,
    var logo:String? = null,//图标
    var title:String? = null,
    var url:String? = null,//url
    var createTime: Long? = null,
    var isCheck:Boolean? = false,
    var itemType:String? = "BOOKMARK_URL"
)

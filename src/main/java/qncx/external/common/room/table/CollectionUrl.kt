package qncx.external.common.room.table

/**
 * 网址大全
 */
data class CollectionUrl (
    var id:Long? = null,
    var name:String? = null,//名称
    var homeUrl:String? = null,//链接
    var iconUrl:String? = null//图标
)

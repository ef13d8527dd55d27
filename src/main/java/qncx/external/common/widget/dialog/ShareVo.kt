/*
 * Holds share data: a title, content, page and image URLs, and qqType.
 */
package qncx.external.common.widget.dialog

data class ShareVo(
    var qqType:Int = 1,
    var title: String? = null,
    var content: String? = null,
    var htmlUrl: String? = null,
    var imgUrl: String? = null
)

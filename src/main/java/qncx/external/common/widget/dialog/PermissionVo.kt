/*
 * Holds an icon resource id with optional title and details text.
 */
package qncx.external.common.widget.dialog

data class PermissionVo(
    val icon: Int,
    var title: String? = null,
    var details: String? = null
)

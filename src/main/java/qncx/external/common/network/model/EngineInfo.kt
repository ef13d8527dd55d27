/*
 * One search engine entry; every field has a default, so it can be built with no arguments.
 */
package qncx.external.common.network.model

data class EngineInfo(
    var searchEnginesId: String? = null,
    var name: String? = null,
    var homeUrl: String? = null,
    var iconUrl: String? = null,
    var isSys: Boolean? = true,
    var id: Long? = null,
    var isDelete: Boolean? = false,
    var itemType: String? = "GRID"
)

/*
 * Title and type are required strings, while the time value may stay null.
 */
package com.peldeto.sousuo.business.entity

data class BrowsingHistoryClear(
    var title: String,
    var time: Long? = null,
    var type: String,
)

/*
 * Four optional strings (title, url, logo, thumbnail), all null until set.
 */
package com.peldeto.sousuo.business.entity

data class BrowserInfo(
    var title: String? = null,
    var url: String? = null,
    var logo: String? = null,
    var thumbnail: String? = null,
)

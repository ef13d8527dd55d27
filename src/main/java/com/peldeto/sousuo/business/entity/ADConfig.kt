/*
 * Holds an app id and a boolean switch that defaults to off.
 */
package com.peldeto.sousuo.business.entity

data class ADConfig(
    var appId: String? = null,
    var switchStatus: Boolean = false,
)

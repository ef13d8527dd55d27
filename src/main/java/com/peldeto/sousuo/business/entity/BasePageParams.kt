/*
 * Paging values that default to page 1 with a size of 20.
 */
package com.peldeto.sousuo.business.entity

data class BasePageParams(
    var page: Int = 1,
    var size: Int = 20,
)

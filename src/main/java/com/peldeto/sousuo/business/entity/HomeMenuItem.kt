/*
 * Each menu entry needs an Int icon, a title and a type, with no defaults.
 */
package com.peldeto.sousuo.business.entity

data class HomeMenuItem(
    var icon: Int,
    var title: String,
    var type: String,
)

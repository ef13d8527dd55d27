package qncx.external.common.base.ui

/** Safe-area insets, with start/end already resolved from the layout direction. */
data class Insets(val start: Int, val top: Int, val end: Int, val bottom: Int)

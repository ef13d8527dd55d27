package qncx.external.common.utils

import android.content.Context
import android.content.res.Configuration

import qncx.external.common.base.ui.Insets

/** In portrait the side insets are dropped; in landscape the insets stay as they are. */
fun Insets.landscape(context: Context): Insets =
    if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) this
    else copy(start = 0, end = 0)

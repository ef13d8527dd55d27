/*
 * Adapts six unrelated handlers to one (Any?) -> Any? function type: invoke picks a branch by the
 * bound selector, casts the bound value and the argument to that branch's types and returns its
 * result. A selector paired with the wrong types fails with ClassCastException only when invoked.
 */
package com.liulishuo.okdownload.kotlin

import com.liulishuo.okdownload.DownloadTask
import com.luck.picture.lib.entity.LocalMedia
import com.peldeto.sousuo.activity.setting.HomeImageActivity
import com.peldeto.sousuo.activity.setting.PurgeActivity
import com.peldeto.sousuo.business.entity.BrowsingHistoryClear
import com.peldeto.sousuo.widget.voice.RTASRHelper
import elements.ElementTable
import qncx.external.common.base.ui.Design
import qncx.external.common.base.ui.Insets

/**
 * One-argument callback that forwards to the handler selected by [a], bound to [b].
 */
class g_2(
    val a: Int,
    val b: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (a) {
        0 -> d(b as DownloadTask, p1 as Throwable)
        1 -> HomeImageActivity.onMediaSelected(b as HomeImageActivity, p1 as LocalMedia)
        2 -> PurgeActivity.onHistoryClearConfirmed(b as PurgeActivity, p1 as BrowsingHistoryClear)
        3 -> RTASRHelper.encodeParamEntry(b as RTASRHelper, p1 as Map.Entry<*, *>)
        4 -> {
            // The argument indexes both names and elementAt, so it must be valid for both; index 2
            // yields names[2], then ": ", then that element's name().
            val i = p1 as Int
            (b as ElementTable).let { it.names[i] + ": " + it.elementAt(i).name() }
        }
        else -> Design.applyInsets(b as Design, p1 as Insets)
    }
}

/*
 * Shows a prompt asking whether to delete one label page; on confirm it dismisses the dialog and,
 * only when the item is non-null, runs the activity's "DATABASE_DELETE_RESET" update in its
 * lifecycle scope, removing that row and its cover file.
 */
package com.peldeto.sousuo.activity.label

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.widget.dialog.PromptDialog

class DeleteConfirmListener(private val item: LabelInfo?, private val activity: LabelActivity) : PromptDialog.ConfirmHandleListener{

    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
        view.showCancel = true
        view.msgText = "是否删除标签页面?"
        view.promptConfirm.setOnClickListener {
            dialog.dismiss()
            item?.let {
                activity.lifecycleScope.launch {
                    activity.onUpdateRoom("DATABASE_DELETE_RESET", arrayListOf(it))
                }
            }
        }
    }


}

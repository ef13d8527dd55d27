/*
 * Shows a prompt asking whether to clear every label page; on confirm it dismisses the dialog and
 * launches the activity's "DELETE" update, which wipes all stored labels.
 */
package com.peldeto.sousuo.activity.label

import kotlinx.coroutines.launch
import qncx.external.common.widget.dialog.PromptDialog

class ClearConfirmListener(private val activity: LabelActivity) : PromptDialog.ConfirmHandleListener{

    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
        view.showCancel = true
        view.msgText = "是否清空所有标签页面?"
        view.promptConfirm.setOnClickListener {
            dialog.dismiss()
            activity.launch {
                activity.onUpdateRoom("DELETE", arrayListOf())
            }
        }
    }

}

/*
 * Click listener for a PromptDialog's confirm button. It hands the dialog, two stored objects and
 * the clicked view to one of three static handlers: the reset or delete confirm handler of
 * DoneFragment for a DownloadFile, or the delete confirm handler of LabelActivity for a LabelInfo.
 */
package com.peldeto.sousuo.activity.download;

import android.view.View;

import com.peldeto.sousuo.activity.label.LabelActivity;
import com.peldeto.sousuo.activity.label.LabelActivity$onUpdateAdapter$2$2$1;

import qncx.external.common.room.table.DownloadFile;
import qncx.external.common.room.table.LabelInfo;
import qncx.external.common.widget.dialog.PromptDialog;

/** Confirm-button listener of a prompt dialog; the action is selected by {@code kind}. */
public final class DownloadActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PromptDialog dialog;
    /**
     * For kinds 0 and 1, first is the DoneFragment and second the DownloadFile. For any other
     * kind, first is the LabelInfo and second the LabelActivity, so the owner and the item swap
     * places.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        // Casts happen only when the button is clicked, so a wrong object type passed to the
        // constructor goes unnoticed until then.
        switch (this.kind) {
            case 0:
                DoneFragment$onUpdateAdapter$2$2$1$1$2.onResetConfirmClick(this.dialog, (DoneFragment) this.first, (DownloadFile) this.second, view);
                return;
            case 1:
                DoneFragment$onUpdateAdapter$2$2$1$1$3.onDeleteConfirmClick(this.dialog, (DoneFragment) this.first, (DownloadFile) this.second, view);
                return;
            default:
                LabelActivity$onUpdateAdapter$2$2$1.onDeleteConfirmClick(this.dialog, (LabelInfo) this.first, (LabelActivity) this.second, view);
                return;
        }
    }

    public DownloadActionClickListener(PromptDialog promptDialog, Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.dialog = promptDialog;
        this.first = obj;
        this.second = obj2;
    }
}

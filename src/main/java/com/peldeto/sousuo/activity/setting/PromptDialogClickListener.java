/*
 * Routes clicks inside a PromptDialog. Kinds 0 to 2 run the purge screen's clear-cache,
 * network-cache and cookie confirmations, kind 3 runs the dialog's cancel handler, and any other
 * kind runs its confirm handler; each gets the dialog and the clicked view.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

import qncx.external.common.widget.dialog.PromptDialog;

public final class PromptDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PromptDialog dialog;

    public PromptDialogClickListener(PromptDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                PromptDialog.PromptModel.handleConfirmClick(this.dialog, view);
                return;
            }
            case 0: {
                PurgeActivity$main$2$1.confirmClearCache(this.dialog, view);
                return;
            }
            case 1: {
                PurgeActivity$main$3$1.confirmClearNetworkCache(this.dialog, view);
                return;
            }
            case 2: {
                PurgeActivity$main$4$1.confirmClearCookies(this.dialog, view);
                return;
            }
            // Kind 3 has no body, so it leaves the switch and reaches the cancel call below, while
            // default returns before that point.
            case 3: 
        }
        PromptDialog.PromptModel.handleCancelClick(this.dialog, view);
    }
}

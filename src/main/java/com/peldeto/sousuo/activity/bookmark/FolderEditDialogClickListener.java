/*
 * Forwards a folder-edit dialog's button clicks to its save or cancel handler, chosen by an
 * integer fixed at construction.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class FolderEditDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler this listener forwards the click to.
    public final int kind;
    public final FolderEditDialog dialog;

    public FolderEditDialogClickListener(FolderEditDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 saves; every other value, unexpected ones included, cancels.
        switch (kind) {
            case 0:
                FolderEditDialog.onSaveClick(dialog, view);
                return;
            default:
                FolderEditDialog.onCancelClick(dialog, view);
        }
    }
}

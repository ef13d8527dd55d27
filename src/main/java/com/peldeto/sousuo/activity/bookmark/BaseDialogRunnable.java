/*
 * When run, performs a focus or keyboard step on a bookmark dialog, with the dialog type chosen by
 * an integer fixed at construction.
 */
package com.peldeto.sousuo.activity.bookmark;

import qncx.external.common.widget.dialog.BaseDialog;

public final class BaseDialogRunnable implements Runnable {
    // Selects which dialog action is run.
    public final int kind;
    /**
     * Must be a BookmarkAddDialog when kind is 0 and a FolderEditDialog otherwise, or run() throws
     * ClassCastException.
     */
    public final BaseDialog dialog;

    public BaseDialogRunnable(BaseDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BookmarkAddDialog.focusInputKey((BookmarkAddDialog) dialog);
                return;
            default:
                FolderEditDialog.showKeyboard((FolderEditDialog) dialog);
        }
    }
}

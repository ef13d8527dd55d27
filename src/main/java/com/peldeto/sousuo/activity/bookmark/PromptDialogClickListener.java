/*
 * Handles the confirm click of a prompt dialog for either the bookmark or the browsing-history
 * screen, chosen by an integer fixed at construction, passing the dialog and fragment along with
 * the view.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

import qncx.external.common.base.BaseFragment;
import qncx.external.common.widget.dialog.PromptDialog;

public final class PromptDialogClickListener implements View.OnClickListener {
    // Selects which fragment's confirm handler is called.
    public final int kind;
    public final PromptDialog dialog;
    /**
     * Must be a BookmarkFragment for kind 0 and a BrowsingHistoryFragment otherwise.
     */
    public final BaseFragment fragment;

    public PromptDialogClickListener(PromptDialog dialog, BaseFragment fragment, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BookmarkFragment$initView$4$1.onConfirmDeleteClick(dialog, (BookmarkFragment) fragment, view);
                return;
            default:
                BrowsingHistoryFragment$initView$6$1.onConfirmDelete(dialog, (BrowsingHistoryFragment) fragment, view);
        }
    }
}

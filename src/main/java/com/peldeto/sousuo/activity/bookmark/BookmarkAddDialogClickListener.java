/*
 * Forwards clicks from a bookmark-add dialog's views to one of four dialog handlers, chosen by an
 * integer fixed at construction.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class BookmarkAddDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler this listener forwards the click to.
    public final int kind;
    public final BookmarkAddDialog dialog;

    public BookmarkAddDialogClickListener(BookmarkAddDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 each map to one handler; 3 or any other value goes to onSaveFileClick, so
        // one class serves four buttons that differ only in kind.
        switch (kind) {
            case 0:
                BookmarkAddDialog.showEditPanel(dialog, view);
                return;
            case 1:
                BookmarkAddDialog.onCancelClick(dialog, view);
                return;
            case 2:
                BookmarkAddDialog.onDeleteClick(dialog, view);
                return;
            default:
                BookmarkAddDialog.onSaveFileClick(dialog, view);
        }
    }
}

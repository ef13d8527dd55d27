/*
 * Passes an invoked value to one of two submit routines of a bookmark-add dialog, chosen by an
 * integer fixed at construction, and returns that routine's result.
 */
package com.peldeto.sousuo.activity.bookmark;

import java.util.List;

import qncx.external.common.room.table.BookmarkInfo;

public final class BookmarkAddDialogInvokeListener implements R4.l {
    // Selects which handler receives the invoked value.
    public final int kind;
    public final BookmarkAddDialog dialog;

    public BookmarkAddDialogInvokeListener(BookmarkAddDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0:
                // Kind 0 expects a single BookmarkInfo; any other kind expects a List, passed as a
                // raw type.
                return BookmarkAddDialog$bindView$7$1.submitAndDismiss(dialog, (BookmarkInfo) param);
            default:
                return BookmarkAddDialog.submitBookmarks(dialog, (List) param);
        }
    }
}

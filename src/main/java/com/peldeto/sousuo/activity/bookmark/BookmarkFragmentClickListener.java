/*
 * Forwards clicks from a bookmark fragment's buttons to one of its three handlers, chosen by an
 * integer fixed at construction.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class BookmarkFragmentClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards the click to.
    public final int kind;
    public final BookmarkFragment fragment;

    public BookmarkFragmentClickListener(BookmarkFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onEditClick and 1 onDeleteClick; 2 or any other value calls onNewFolderClick.
        switch (kind) {
            case 0:
                BookmarkFragment.onEditClick(fragment, view);
                return;
            case 1:
                BookmarkFragment.onDeleteClick(fragment, view);
                return;
            default:
                BookmarkFragment.onNewFolderClick(fragment, view);
        }
    }
}

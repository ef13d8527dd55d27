/*
 * Routes an item click to one of four screens, chosen by an integer fixed at construction, passing
 * the adapter, clicked view and position through unchanged.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class BookmarkItemClickListener implements q2.j_2 {
    // Selects which screen handles the item click.
    public final int kind;
    /**
     * Typed as Fragment so dialogs and fragments share this class; it must match kind: 0
     * BookmarkFragment, 1 BrowsingHistoryFragment, 2 BookmarkAddDialog, any other
     * HistoryClearDialog, or b throws ClassCastException.
     */
    public final Fragment fragment;

    public BookmarkItemClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * position is passed on as received; no range check happens here.
     */
    @Override
    public final void b(q2.m_2 adapter, View view, int position) {
        switch (kind) {
            case 0:
                BookmarkFragment$onUpdateAdapter$2.onItemClick((BookmarkFragment) fragment, adapter, view, position);
                return;
            case 1:
                BrowsingHistoryFragment$onUpdateAdapter$2.onItemClick((BrowsingHistoryFragment) fragment, adapter, view, position);
                return;
            case 2:
                BookmarkAddDialog.onFolderItemClick((BookmarkAddDialog) fragment, adapter, view, position);
                return;
            default:
                HistoryClearDialog.onItemClick((HistoryClearDialog) fragment, adapter, view, position);
        }
    }
}

/*
 * Forwards clicks from a browsing-history fragment's buttons to one of four handlers, chosen by an
 * integer fixed at construction.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class BrowsingHistoryClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards the click to.
    public final int kind;
    public final BrowsingHistoryFragment fragment;

    public BrowsingHistoryClickListener(BrowsingHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onEditClick, 1 onSelectAllClick, 2 onClearClick; 3 or any other value calls
        // onDeleteClick.
        switch (kind) {
            case 0:
                BrowsingHistoryFragment.onEditClick(fragment, view);
                return;
            case 1:
                BrowsingHistoryFragment.onSelectAllClick(fragment, view);
                return;
            case 2:
                BrowsingHistoryFragment.onClearClick(fragment, view);
                return;
            default:
                BrowsingHistoryFragment.onDeleteClick(fragment, view);
        }
    }
}

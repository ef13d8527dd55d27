/*
 * Passes an invoked value to either a bookmark or a browsing-history fragment, chosen by an
 * integer fixed at construction, and returns that handler's result.
 */
package com.peldeto.sousuo.activity.bookmark;

import com.peldeto.sousuo.business.entity.BrowsingHistoryClear;

import qncx.external.common.base.BaseFragment;
import qncx.external.common.room.table.BookmarkInfo;

public final class BookmarkFragmentInvokeListener implements R4.l {
    // Selects which fragment handles the invoked value.
    public final int kind;
    /**
     * Held as BaseFragment so one class serves both screens; it must be a BookmarkFragment for
     * kind 0 and a BrowsingHistoryFragment otherwise, each paired with the matching param type.
     */
    public final BaseFragment fragment;

    public BookmarkFragmentInvokeListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0:
                return BookmarkFragment.onInsertItem((BookmarkFragment) fragment, (BookmarkInfo) param);
            default:
                return BrowsingHistoryFragment.onClearConfirmed((BrowsingHistoryFragment) fragment, (BrowsingHistoryClear) param);
        }
    }
}

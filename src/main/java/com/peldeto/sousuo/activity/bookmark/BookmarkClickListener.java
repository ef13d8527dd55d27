/*
 * Forwards a click to a BookmarkActivity or a HistoryClearDialog handler, chosen by an integer
 * fixed at construction.
 */
package com.peldeto.sousuo.activity.bookmark;

import android.view.View;

public final class BookmarkClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards the click to.
    public final int kind;
    /**
     * Typed as Object because kind 0 needs a BookmarkActivity and any other kind a
     * HistoryClearDialog.
     */
    public final Object target;

    public BookmarkClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BookmarkActivity.onBackClick((BookmarkActivity) target, view);
                return;
            default:
                HistoryClearDialog.onCloseClick((HistoryClearDialog) target, view);
        }
    }
}

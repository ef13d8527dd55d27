/*
 * Forwards an item event to the bookmark fragment's edit-item handler, together with the u_2
 * holder captured at construction.
 */
package com.peldeto.sousuo.activity.bookmark;

import a5.u_2;

import android.view.View;

public final class BookmarkItemListener implements q2.h_2 {
    public final BookmarkFragment fragment;
    public final u_2 holder;

    /**
     * Takes the holder first and the fragment second, the reverse of the field order.
     */
    public BookmarkItemListener(u_2 holder, BookmarkFragment fragment) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void a(q2.m_2 adapter, View view, int position) {
        BookmarkFragment$onUpdateAdapter$2.onEditItemClick(fragment, holder, adapter, view, position);
    }
}

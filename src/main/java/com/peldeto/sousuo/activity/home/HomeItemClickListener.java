/*
 * Routes item clicks from an adapter to one of two static HomeFragment handlers, passing the
 * stored fragment with the adapter, view and position unchanged.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;

import q2.h_2;
import q2.m_2;

public final class HomeItemClickListener implements h_2 {
    // Selects which HomeFragment item click handler this listener forwards to.
    public final int type;
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void a(m_2 adapter, View view, int position) {
        switch (this.type) {
            case 0:
                HomeFragment.onFirstItemClick(this.fragment, adapter, view, position);
                return;
            // Type 0 picks the first handler; every other value, not just 1, picks the second.
            default:
                HomeFragment.onSecondItemClick(this.fragment, adapter, view, position);
                return;
        }
    }
}

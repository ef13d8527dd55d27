/*
 * Forwards item child clicks from an adapter to one of four static HomeFragment handlers. It
 * passes along the stored fragment plus the adapter, clicked view and position it receives, so
 * each handler works on the exact row that was tapped.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;

import q2.j_2;
import q2.m_2;

public final class HomeItemChildClickListener implements j_2 {
    // Selects which HomeFragment item child click handler this listener forwards to.
    public final int type;
    public final HomeFragment fragment;

    public HomeItemChildClickListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void b(m_2 adapter, View view, int position) {
        switch (this.type) {
            case 0:
                HomeFragment.onFirstItemChildClick(this.fragment, adapter, view, position);
                return;
            case 1:
                HomeFragment.onSecondItemChildClick(this.fragment, adapter, view, position);
                return;
            case 2:
                HomeFragment.onThirdItemChildClick(this.fragment, adapter, view, position);
                return;
            // Reached for any type outside 0 to 2.
            default:
                HomeFragment.onFourthItemChildClick(this.fragment, adapter, view, position);
                return;
        }
    }
}

/*
 * Routes item child clicks from an adapter to one of three static IncognitoFragment handlers. The
 * adapter, view and position are passed on intact, so the handler can act on the tapped row.
 */
package com.peldeto.sousuo.activity.incognito;

import android.view.View;

import q2.j_2;
import q2.m_2;

public final class IncognitoItemChildClickListener implements j_2 {
    // Selects which IncognitoFragment item child click handler this listener forwards to.
    public final int type;
    public final IncognitoFragment fragment;

    public IncognitoItemChildClickListener(IncognitoFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void b(m_2 adapter, View view, int position) {
        switch (this.type) {
            case 0:
                IncognitoFragment.onFirstItemChildClick(this.fragment, adapter, view, position);
                return;
            case 1:
                IncognitoFragment.onSecondItemChildClick(this.fragment, adapter, view, position);
                return;
            // Covers type 2 and any value outside 0 and 1.
            default:
                IncognitoFragment.onThirdItemChildClick(this.fragment, adapter, view, position);
                return;
        }
    }
}

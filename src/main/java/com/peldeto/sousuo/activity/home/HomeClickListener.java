/*
 * Adapts one View.OnClickListener onto one of four static HomeFragment click handlers, chosen by
 * the type code given at construction, so a single class can serve several views of the same
 * fragment.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    // Selects which HomeFragment click handler this listener forwards to.
    public final int type;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                HomeFragment.onSecondViewClick(this.fragment, view);
                return;
            case 2:
                HomeFragment.onThirdViewClick(this.fragment, view);
                return;
            // Any type other than 0, 1 or 2, negatives included, lands here.
            default:
                HomeFragment.onFourthViewClick(this.fragment, view);
                return;
        }
    }
}

/*
 * Binds a HomeFragment and an AppTheme to a click and calls one of two theme handlers; the
 * constructor's argument order, not a parameter, decides which.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;

import qncx.external.common.utils.preferences.AppTheme;

public final class HomeThemeClickListener implements View.OnClickListener {
    // Set by the constructor used: 0 for (fragment, theme), 1 for (theme, fragment).
    public final int type;
    public final HomeFragment fragment;
    public final AppTheme theme;

    public HomeThemeClickListener(HomeFragment homeFragment, AppTheme theme) {
        this.type = 0;
        this.fragment = homeFragment;
        this.theme = theme;
    }

    @Override
    public final void onClick(View view) {
        // Both branches pass the same fields, so only the constructor used changes the outcome.
        switch (this.type) {
            case 0:
                HomeFragment.onFirstThemeClick(this.fragment, this.theme, view);
                return;
            default:
                AppTheme theme = this.theme;
                HomeFragment.onSecondThemeClick(this.fragment, theme, view);
                return;
        }
    }

    /**
     * Swapping the argument order selects onSecondThemeClick.
     */
    public HomeThemeClickListener(AppTheme theme, HomeFragment homeFragment) {
        this.type = 1;
        this.theme = theme;
        this.fragment = homeFragment;
    }
}

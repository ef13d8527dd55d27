/*
 * Forwards every click to a static HomeFragment handler that receives only the view.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;

public final class HomeViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HomeFragment.onViewClick(view);
    }
}

/*
 * Dispatches clicks on the home image screen to one of three static HomeImageActivity handlers,
 * picked by the constructor's kind and given the stored activity and the clicked view.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

public final class HomeImageClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeImageActivity activity;

    public HomeImageClickListener(HomeImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HomeImageActivity.onRecoverClick(this.activity, view);
                return;
            }
            case 1: {
                HomeImageActivity.onSelectClick(this.activity, view);
                return;
            }
            // Kinds other than 0 and 1 all go to navigation.
            default: {
                HomeImageActivity.onNavigationClick(this.activity, view);
                return;
            }
        }
    }
}

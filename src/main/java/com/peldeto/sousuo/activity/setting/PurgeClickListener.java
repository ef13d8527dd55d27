/*
 * Dispatches clicks on the purge screen to PurgeActivity's static handlers by the kind given at
 * construction: 0 back, 1 clear cache, 2 clear network cache, 3 clear cookies, and anything else
 * clear history. The stored activity and the clicked view are forwarded unchanged.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

public final class PurgeClickListener implements View.OnClickListener {
    public final int kind;
    public final PurgeActivity activity;

    public PurgeClickListener(PurgeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PurgeActivity.onBackClick(this.activity, view);
                return;
            }
            case 1: {
                PurgeActivity.onClearCacheClick(this.activity, view);
                return;
            }
            case 2: {
                PurgeActivity.onClearNetworkCacheClick(this.activity, view);
                return;
            }
            case 3: {
                PurgeActivity.onClearCookieClick(this.activity, view);
                return;
            }
            // Kinds above 3 or below 0 all reach this handler.
            default: {
                PurgeActivity.onClearHistoryClick(this.activity, view);
                return;
            }
        }
    }
}

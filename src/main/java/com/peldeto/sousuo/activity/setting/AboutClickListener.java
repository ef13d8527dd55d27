/*
 * Dispatches clicks on the about screen to AboutActivity's static handlers. The kind given at
 * construction chooses toolbar navigation, privacy, agreement or share, and the activity and
 * clicked view are passed through.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AboutActivity.onToolbarNavigate(this.activity, view);
                return;
            }
            case 1: {
                AboutActivity.onPrivacyClick(this.activity, view);
                return;
            }
            case 2: {
                AboutActivity.onAgreementClick(this.activity, view);
                return;
            }
            // Kind 3 and every value outside 0 to 2 reach the share handler.
            default: {
                AboutActivity.onShareClick(this.activity, view);
                return;
            }
        }
    }
}

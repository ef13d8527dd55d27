/*
 * Sends clicks on the feedback screen to FeedbackActivity: kind 0 goes to the submit handler and
 * any other kind goes to navigation, each receiving the stored activity and the clicked view.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FeedbackActivity.onSubmitClick(this.activity, view);
                return;
            }
            default: {
                FeedbackActivity.onNavigationClick(this.activity, view);
                return;
            }
        }
    }
}

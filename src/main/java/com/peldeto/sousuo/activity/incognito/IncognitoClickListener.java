/*
 * Forwards view clicks to one of three static IncognitoActivity handlers according to the type
 * code, passing the stored activity and the clicked view.
 */
package com.peldeto.sousuo.activity.incognito;

import android.view.View;

public final class IncognitoClickListener implements View.OnClickListener {
    // Selects which IncognitoActivity click handler this listener forwards to.
    public final int type;
    public final IncognitoActivity activity;

    public IncognitoClickListener(IncognitoActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                IncognitoActivity.onFirstViewClick(this.activity, v);
                return;
            case 1:
                IncognitoActivity.onSecondViewClick(this.activity, v);
                return;
            // Every type other than 0 and 1 reaches the third handler.
            default:
                IncognitoActivity.onThirdViewClick(this.activity, v);
                return;
        }
    }
}

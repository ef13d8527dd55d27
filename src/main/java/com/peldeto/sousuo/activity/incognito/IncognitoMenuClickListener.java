/*
 * Lets one click listener class serve six views of an IncognitoFragment, calling the static
 * handler that matches the type code with the stored fragment and the clicked view.
 */
package com.peldeto.sousuo.activity.incognito;

import android.view.View;

public final class IncognitoMenuClickListener implements View.OnClickListener {
    // Selects which IncognitoFragment click handler this listener forwards to.
    public final int type;
    public final IncognitoFragment fragment;

    public IncognitoMenuClickListener(IncognitoFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IncognitoFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                IncognitoFragment.onSecondViewClick(this.fragment, view);
                return;
            case 2:
                IncognitoFragment.onThirdViewClick(this.fragment, view);
                return;
            case 3:
                IncognitoFragment.onFourthViewClick(this.fragment, view);
                return;
            case 4:
                IncognitoFragment.onFifthViewClick(this.fragment, view);
                return;
            // Type 5 and any value outside 0 to 4, negatives included, fall through to
            // onSixthViewClick; there is no separate case 5.
            default:
                IncognitoFragment.onSixthViewClick(this.fragment, view);
                return;
        }
    }
}

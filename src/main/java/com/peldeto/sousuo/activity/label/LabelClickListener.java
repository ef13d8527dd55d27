/*
 * One click listener class serves several views of the label screen. The kind passed to the
 * constructor picks which static LabelActivity handler gets the click, together with the stored
 * activity and the clicked view.
 */
package com.peldeto.sousuo.activity.label;

import android.view.View;

public final class LabelClickListener implements View.OnClickListener {
    public final int kind;
    public final LabelActivity activity;

    public LabelClickListener(LabelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LabelActivity.onBackClick(this.activity, view);
                return;
            }
            case 1: {
                LabelActivity.showClearDialog(this.activity, view);
                return;
            }
            case 2: {
                LabelActivity.openIncognitoAndClose(this.activity, view);
                return;
            }
            // Any kind other than 0, 1 or 2, negatives included, lands here.
            default: {
                LabelActivity.returnAddTable(this.activity, view);
                return;
            }
        }
    }
}

/*
 * Forwards a view click, with the clicked view, to one of five handlers picked by an integer fixed
 * at construction.
 */
package com.peldeto.sousuo;

import android.view.View;

import qncx.external.common.widget.dialog.PromptDialog;

public final class MainActivityClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards the click to.
    public final int kind;
    /**
     * Cast per kind: a MainActivity for kinds 0 to 3 and a PromptDialog for any other kind; a
     * mismatched object makes onClick throw ClassCastException.
     */
    public final Object target;

    public MainActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.onHomeOptionClicked((MainActivity) target, view);
                return;
            case 1:
                MainActivity.openLabelPage((MainActivity) target, view);
                return;
            case 2:
                MainActivity.onBackOptionClicked((MainActivity) target, view);
                return;
            case 3:
                MainActivity.showMenu((MainActivity) target, view);
                return;
            // Every kind outside 0 to 3 lands here, so an unexpected value calls toggleTheme
            // rather than being ignored.
            default:
                MainActivity$main$5$1$1.toggleTheme((PromptDialog) target, view);
        }
    }
}

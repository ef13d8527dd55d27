/*
 * Serves every clickable row of the settings screen with one class. The constructor's kind selects
 * a static SettingActivity handler that opens the about, feedback, purge, home image or engine
 * screen, or shows the theme or font size dialog, and the activity and clicked view are passed
 * through.
 */
package com.peldeto.sousuo.activity.setting;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingActivity.openAbout(this.activity, view);
                return;
            }
            case 1: {
                SettingActivity.openFeedback(this.activity, view);
                return;
            }
            case 2: {
                SettingActivity.openPurge(this.activity, view);
                return;
            }
            case 3: {
                SettingActivity.openHomeImage(this.activity, view);
                return;
            }
            case 4: {
                SettingActivity.openEngine(this.activity, view);
                return;
            }
            case 5: {
                SettingActivity.showThemeDialog(this.activity, view);
                return;
            }
            case 6: {
                SettingActivity.showFontSizeDialog(this.activity, view);
                return;
            }
            // Kind 7 and any value outside 0 to 6 navigate back, so a new kind needs its own case
            // before this default.
            default: {
                SettingActivity.onNavigateBack(this.activity, view);
                return;
            }
        }
    }
}

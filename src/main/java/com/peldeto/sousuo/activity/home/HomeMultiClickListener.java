/*
 * Shares one click listener class among several screens. The type code decides which handler runs
 * and how the two untyped fields are read: popup items in HomeFragment and IncognitoFragment, a
 * LabelActivity prompt dialog, a SettingActivity theme confirmation, or a BannerAdapter click.
 */
package com.peldeto.sousuo.activity.home;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.z0_2;

import com.peldeto.sousuo.activity.incognito.IncognitoFragment;
import com.peldeto.sousuo.activity.label.LabelActivity;
import com.peldeto.sousuo.activity.label.LabelActivity$main$3$1;
import com.peldeto.sousuo.activity.setting.SettingActivity;
import com.youth.banner.adapter.BannerAdapter;

import qncx.external.common.utils.preferences.AppTheme;
import qncx.external.common.widget.dialog.PromptDialog;

public final class HomeMultiClickListener implements View.OnClickListener {
    // Selects the handler; first and second are cast to the types that handler expects.
    public final int type;
    public final Object first;
    public final Object second;

    public HomeMultiClickListener(int i, Object first, Object second) {
        this.type = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The constructor does not check the pair against the type, so a mismatch, for example
        // type 3 with a first that is not a PromptDialog, throws ClassCastException only when the
        // view is clicked.
        switch (this.type) {
            case 0:
                HomeFragment.onPopupItemClick((PopupWindow) this.first, (HomeFragment) this.second, view);
                return;
            case 1:
                IncognitoFragment.onPopupItemClick((PopupWindow) this.first, (IncognitoFragment) this.second, view);
                return;
            case 2:
                LabelActivity$main$3$1.onDialogClick((PromptDialog) this.first, (LabelActivity) this.second, view);
                return;
            case 3:
                SettingActivity.confirmThemeChange((PromptDialog) this.first, (AppTheme) this.second, view);
                return;
            // Types 4 and above, and negatives, reach the BannerAdapter branch.
            default:
                BannerAdapter.b((BannerAdapter) this.first, (z0_2) this.second, view);
                return;
        }
    }
}

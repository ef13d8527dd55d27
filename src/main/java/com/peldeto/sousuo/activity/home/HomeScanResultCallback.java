/*
 * Delivers an activity result from a scan screen back to the fragment that started it. One
 * callback type serves both HomeFragment and IncognitoFragment, and the stored BaseFragment is
 * cast to match.
 */
package com.peldeto.sousuo.activity.home;

import android.content.Intent;

import com.peldeto.sousuo.activity.incognito.IncognitoFragment;
import com.peldeto.sousuo.widget.qrcode.callback.act.ScanCallback;

import qncx.external.common.base.BaseFragment;

public final class HomeScanResultCallback implements ScanCallback {
    // 0 forwards to HomeFragment, anything else to IncognitoFragment.
    public final int type;
    public final BaseFragment fragment;

    public HomeScanResultCallback(BaseFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        // The fragment must match the type: a HomeFragment with type 0, an IncognitoFragment
        // otherwise, or the cast fails with ClassCastException.
        switch (this.type) {
            case 0:
                HomeFragment.onScanResult((HomeFragment) this.fragment, resultCode, intent);
                return;
            default:
                IncognitoFragment.onScanResult((IncognitoFragment) this.fragment, resultCode, intent);
                return;
        }
    }
}

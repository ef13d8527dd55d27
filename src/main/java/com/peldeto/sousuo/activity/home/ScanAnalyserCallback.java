/*
 * Passes camera analysis results, a bitmap and a result list, to one of two static ScanActivity
 * handlers together with the stored activity.
 */
package com.peldeto.sousuo.activity.home;

import android.graphics.Bitmap;

import com.peldeto.sousuo.widget.qrcode.callback.OnCameraAnalyserCallback;

import java.util.List;

public final class ScanAnalyserCallback implements OnCameraAnalyserCallback {
    // Selects which ScanActivity handler receives the analysis result.
    public final int type;
    public final ScanActivity activity;

    public ScanAnalyserCallback(ScanActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Bitmap bitmap, List results) {
        switch (this.type) {
            case 0:
                ScanActivity.onFirstAnalyseSuccess(this.activity, bitmap, results);
                return;
            // Type 0 selects the first handler; any other value selects the second.
            default:
                ScanActivity.onSecondAnalyseSuccess(this.activity, bitmap, results);
                return;
        }
    }
}

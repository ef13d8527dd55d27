package com.peldeto.sousuo.widget.qrcode.callback.act;

import android.content.Intent;

/** Receives the scan screen's result: its result code and data (null when it was left with back). */
public interface ScanCallback {
    void onActivityResult(int resultCode, Intent data);
}

package com.peldeto.sousuo.widget.qrcode.callback;

import android.view.View;

/** Fills the custom view area of the scan screen's menu. */
public interface CustomViewBindCallback {
    void onBindView(View view);
}

/*
 * Bundles a receiver, an extra argument and a callback with a kind index, then routes the single
 * value given to invoke to the matching static handler. That value is a long-press result string
 * for a WebView, a permission boolean for album picking or scanning, or a clicked View for a
 * prompt's confirm button. What each stored Object must be depends entirely on kind, and invoke
 * casts without checking, so a mismatched constructor call fails with ClassCastException only when
 * invoked.
 */
package com.peldeto.sousuo.activity.browser.webview;

import R4.l;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.M_2;

import com.peldeto.sousuo.utils.ImageSelectUtils;
import com.peldeto.sousuo.widget.qrcode.ScanManager;
import com.peldeto.sousuo.widget.qrcode.callback.act.ScanCallback;
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig;
import com.yalantis.ucrop.UCrop;

import qncx.external.common.base.BaseActivity;
import qncx.external.common.base.BaseActivity$onShowPrompt$2;
import qncx.external.common.widget.dialog.PromptDialog;

/** Single-argument callback whose target is selected by {@code kind}. */
public final class WebViewActionFunction implements l {
    public final Object argument;
    public final Object callback;
    public final int kind;
    public final Object receiver;

    /**
     * General constructor: obj, obj2 and obj3 become receiver, argument and callback in that
     * order, and they must match the types that invoke casts them to for the given kind.
     */
    public WebViewActionFunction(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.receiver = obj;
        this.argument = obj2;
        this.callback = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                l resultCallback = (l) this.callback;
                String str = (String) obj;
                return WebViewLongPressHandler.onLongPressResult((WebView) this.receiver, (WebViewLongPressHandler) this.argument, resultCallback, str);
            case 1:
                // Unboxing assumes a non-null Boolean, so a null argument throws
                // NullPointerException here and in kind 2.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return ImageSelectUtils.onAlbumPermissionResult((M_2) this.receiver, (UCrop.Options) this.argument, (l) this.callback, booleanValue);
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return ScanManager.onPermissionResult((ScanConfig) this.receiver, (M_2) this.argument, (ScanCallback) this.callback, booleanValue2);
            // Any kind other than 0, 1 or 2 is handled as the prompt confirm case, which the
            // second constructor sets up by fixing kind to 3.
            default:
                PromptDialog.PromptModel promptModel = (PromptDialog.PromptModel) this.argument;
                View view = (View) obj;
                return BaseActivity$onShowPrompt$2.onConfirmClick((BaseActivity) this.receiver, (l) this.callback, promptModel, view);
        }
    }

    public WebViewActionFunction(BaseActivity baseActivity, l confirmCallback, PromptDialog.PromptModel promptModel) {
        this.kind = 3;
        this.receiver = baseActivity;
        this.callback = confirmCallback;
        this.argument = promptModel;
    }
}

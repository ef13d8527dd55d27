/*
 * Forwards a dialog button click to one of two static handlers in TabWebViewClient. It passes
 * along the Message captured at construction, the dialog and the clicked button.
 */
package com.peldeto.sousuo.activity.browser.tab;

import android.content.DialogInterface;
import android.os.Message;

public final class MessageClickListener implements DialogInterface.OnClickListener {
    public final Message message;
    public final int kind;

    public MessageClickListener(Message message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                TabWebViewClient.onMessageDialogClick(this.message, dialogInterface, which);
                return;
            // Every kind except 0 takes the alternate handler, so kind 1 and any other value
            // behave alike.
            default:
                TabWebViewClient.onAlternateMessageDialogClick(this.message, dialogInterface, which);
                return;
        }
    }
}

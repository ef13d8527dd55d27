/*
 * Forwards an item callback to one of two static handlers, passing the activity, the adapter, the
 * clicked view and the item position unchanged; the kind given at construction picks the handler.
 */
package com.peldeto.sousuo.activity.label;

import android.view.View;

import q2.h_2;
import q2.m_2;

public final class LabelItemClickListener implements h_2 {
    public final int kind;
    public final LabelActivity activity;

    public LabelItemClickListener(LabelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(m_2 adapter, View view, int position) {
        switch (this.kind) {
            case 0: {
                LabelActivity$onUpdateAdapter$2.onDeleteItemClick(this.activity, adapter, view, position);
                return;
            }
            // Every kind except 0 reaches the removal handler.
            default: {
                LabelActivity.onLabelItemRemove(this.activity, adapter, view, position);
                return;
            }
        }
    }
}

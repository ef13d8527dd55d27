/*
 * One-argument callback that binds a Context and forwards the Boolean it receives to one of two
 * GlobalMonitor tip methods, returning their result.
 */
package com.peldeto.sousuo.activity.download;

import R4.l;

import android.content.Context;

/** Boolean callback forwarded to GlobalMonitor; the target is selected by {@code kind}. */
public final class GlobalMonitorFunction implements l {
    public final Context context;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls showStorageDeniedTip and any other value calls showStorageDeniedTipAlt. A
        // null argument throws NullPointerException while unboxing.
        switch (this.kind) {
            case 0:
                return GlobalMonitor.showStorageDeniedTip(this.context, ((Boolean) obj).booleanValue());
            default:
                return GlobalMonitor.showStorageDeniedTipAlt(this.context, ((Boolean) obj).booleanValue());
        }
    }

    public GlobalMonitorFunction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}

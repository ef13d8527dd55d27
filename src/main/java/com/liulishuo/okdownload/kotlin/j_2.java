/*
 * Routes a two-argument call to one of eight static functions, placing a single captured object
 * before the arguments; the type expected of that object depends on the kind. Kinds 0 to 6 treat
 * it as a DownloadListener and take a task plus a map, cause, exception, model or breakpoint info.
 * Every other kind treats it as a UnaryFunction and passes it, with two Strings, to
 * BaseViewModel.onRequestError.
 */
package com.liulishuo.okdownload.kotlin;

import functions.BiFunction;
import functions.UnaryFunction;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.liulishuo.okdownload.kotlin.listener.DownloadListenerExtensionKt;

import java.util.Map;

import qncx.external.common.base.BaseViewModel;

public final class j_2 implements BiFunction {
    public final int kind;
    /**
     * The default branch casts this to UnaryFunction, not DownloadListener, so the constructor
     * must pair each kind with an object of the matching type or invoke throws ClassCastException.
     */
    public final Object listener;

    public j_2(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                return DownloadTaskExtensionKt.o((DownloadListener) listener, (DownloadTask) arg1, (Map) arg2);
            case 1:
                return DownloadListenerExtensionKt.z((DownloadListener) listener, (DownloadTask) arg1, (ResumeFailedCause) arg2);
            case 2:
                return DownloadListenerExtensionKt.a((DownloadListener) listener, (DownloadTask) arg1, (Exception) arg2);
            case 3:
                return DownloadListenerExtensionKt.i((DownloadListener) listener, (DownloadTask) arg1, (Listener1Assist.Listener1Model) arg2);
            case 4:
                return DownloadListenerExtensionKt.E((DownloadListener) listener, (DownloadTask) arg1, (ResumeFailedCause) arg2);
            case 5:
                return DownloadListenerExtensionKt.D((DownloadListener) listener, (DownloadTask) arg1, (Map) arg2);
            case 6:
                return DownloadListenerExtensionKt.B((DownloadListener) listener, (DownloadTask) arg1, (BreakpointInfo) arg2);
            default:
                return BaseViewModel.onRequestError((UnaryFunction) listener, (String) arg1, (String) arg2);
        }
    }
}

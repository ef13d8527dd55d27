/*
 * Holds a kind code and two captured values, and routes a three-argument call to one of three
 * DownloadTaskExtensionKt functions, passing the captured pair first. Kinds 0 and 1 treat the pair
 * as two DownloadListeners and differ in the remaining arguments: end cause plus exception, or
 * breakpoint info plus resume cause. Any other kind treats the pair as an AtomicBoolean and a
 * TaskCallback and unboxes two longs.
 */
package com.liulishuo.okdownload.kotlin;

import functions.TriFunction;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.TaskCallback;

public final class i_2 implements TriFunction {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public i_2(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0:
                return DownloadTaskExtensionKt.j((DownloadListener) firstArg, (DownloadListener) secondArg, (DownloadTask) arg1, (EndCause) arg2, (Exception) arg3);
            case 1:
                return DownloadTaskExtensionKt.n((DownloadListener) firstArg, (DownloadListener) secondArg, (DownloadTask) arg1, (BreakpointInfo) arg2, (ResumeFailedCause) arg3);
            default:
                // Both boxed Longs must be non-null, and an Integer in either position throws
                // ClassCastException.
                return DownloadTaskExtensionKt.m((AtomicBoolean) firstArg, (TaskCallback) secondArg, (DownloadTask) arg1, ((Long) arg2).longValue(), ((Long) arg3).longValue());
        }
    }
}

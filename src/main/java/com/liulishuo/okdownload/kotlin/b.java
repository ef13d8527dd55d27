/*
 * Adapts a three-argument function interface to listener extension calls. Each instance pairs one
 * DownloadListener with a kind code, and invoke uses that code to cast the three untyped arguments
 * and pass them, after the stored listener, to one static function. Kinds 0 to 4 go to
 * DownloadTaskExtensionKt and kinds 5 to 13 to DownloadListenerExtensionKt. Every other value,
 * negative ones included, goes to DownloadListenerExtensionKt.I. Both fields are final, so an
 * instance always routes to the same target.
 */
package com.liulishuo.okdownload.kotlin;

import functions.TriFunction;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.kotlin.listener.DownloadListenerExtensionKt;

import java.util.Map;

/**
 * Forwards a three-argument listener callback to the extension function selected by {@code kind}.
 */
public final class b implements TriFunction {
    /**
     * Set once at construction and read on every invoke call.
     */
    public final int kind;
    /**
     * Passed as the first argument to whichever extension function the kind selects; nothing here
     * checks it for null.
     */
    public final DownloadListener listener;

    /**
     * Nothing is checked at construction, so the kind must match the argument types the caller
     * will later pass to invoke; a mismatch shows up only then.
     */
    public b(DownloadListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * Casts happen inside the selected branch, so a wrong argument type throws ClassCastException
     * only when that kind is invoked. Integer and Long arguments are unboxed, so null there throws
     * NullPointerException. A boxed Integer where a Long is expected is not widened and also
     * throws ClassCastException. Example: kind 2 with (task, 3, 1024L) unboxes to index 3 and
     * totalBytes 1024 and returns DownloadTaskExtensionKt.b(listener, task, 3, 1024).
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            // Cases 0 and 6 take the same argument shapes (task, int, Map) but call different
            // functions, so only the kind decides the target.
            case 0: {
                final DownloadTask task = (DownloadTask) arg1;
                final int blockCount = (Integer) arg2;
                final Map map = (Map) arg3;
                return DownloadTaskExtensionKt.r(listener, task, blockCount, map);
            }
            case 1: {
                final DownloadTask task = (DownloadTask) arg1;
                final int blockIndex = (Integer) arg2;
                final long cumulativeBytes = (Long) arg3;
                return DownloadTaskExtensionKt.g(listener, task, blockIndex, cumulativeBytes);
            }
            case 2: {
                final DownloadTask task = (DownloadTask) arg1;
                final int index = (Integer) arg2;
                final long totalBytes = (Long) arg3;
                return DownloadTaskExtensionKt.b(listener, task, index, totalBytes);
            }
            case 3: {
                final DownloadTask task = (DownloadTask) arg1;
                final int slot = (Integer) arg2;
                final long offset = (Long) arg3;
                return DownloadTaskExtensionKt.e(listener, task, slot, offset);
            }
            case 4: {
                final DownloadTask task = (DownloadTask) arg1;
                final int index = (Integer) arg2;
                final Map values = (Map) arg3;
                return DownloadTaskExtensionKt.p(listener, task, index, values);
            }
            case 5: {
                final DownloadTask task = (DownloadTask) arg1;
                final int position = (Integer) arg2;
                final Map data = (Map) arg3;
                return DownloadListenerExtensionKt.y(listener, task, position, data);
            }
            case 6: {
                final DownloadTask task = (DownloadTask) arg1;
                final int blockCount = (Integer) arg2;
                final Map map = (Map) arg3;
                return DownloadListenerExtensionKt.f(listener, task, blockCount, map);
            }
            case 7: {
                final DownloadTask task = (DownloadTask) arg1;
                // Here the second argument is a BreakpointInfo rather than an int, unlike most
                // kinds in this class.
                final BreakpointInfo info = (BreakpointInfo) arg2;
                final ResumeFailedCause cause = (ResumeFailedCause) arg3;
                return DownloadListenerExtensionKt.k(listener, task, info, cause);
            }
            case 8: {
                final DownloadTask task = (DownloadTask) arg1;
                final int taskIndex = (Integer) arg2;
                final Map metadata = (Map) arg3;
                return DownloadListenerExtensionKt.n(listener, task, taskIndex, metadata);
            }
            case 9: {
                final DownloadTask task = (DownloadTask) arg1;
                final int index = (Integer) arg2;
                final long limit = (Long) arg3;
                return DownloadListenerExtensionKt.C(listener, task, index, limit);
            }
            case 10: {
                final DownloadTask task = (DownloadTask) arg1;
                final int count = (Integer) arg2;
                final long timeout = (Long) arg3;
                return DownloadListenerExtensionKt.v(listener, task, count, timeout);
            }
            case 11: {
                // Reference casts let null through, so a null cause or exception reaches w
                // unchanged.
                final DownloadTask task = (DownloadTask) arg1;
                final EndCause cause = (EndCause) arg2;
                final Exception exception = (Exception) arg3;
                return DownloadListenerExtensionKt.w(listener, task, cause, exception);
            }
            case 12: {
                final DownloadTask task = (DownloadTask) arg1;
                final int index = (Integer) arg2;
                final long delay = (Long) arg3;
                return DownloadListenerExtensionKt.j(listener, task, index, delay);
            }
            case 13: {
                final DownloadTask task = (DownloadTask) arg1;
                final int id = (Integer) arg2;
                final Map props = (Map) arg3;
                return DownloadListenerExtensionKt.h(listener, task, id, props);
            }
            // Reached for kind 14 and for any value outside 0 to 13, so an out-of-range kind is
            // not rejected but treated as this case.
            default: {
                final DownloadTask task = (DownloadTask) arg1;
                final int index = (Integer) arg2;
                final BlockInfo blockInfo = (BlockInfo) arg3;
                return DownloadListenerExtensionKt.I(listener, task, index, blockInfo);
            }
        }
    }
}

/*
 * Adapts a four-argument function interface to listener extension calls. An instance fixes one
 * DownloadListener and a kind code, and invoke casts the four untyped arguments for that kind and
 * hands them, after the listener, to one static function. Kind 0 calls DownloadTaskExtensionKt.s,
 * while kinds 1 to 11 and the default call DownloadListenerExtensionKt functions. Argument shapes
 * differ per kind, mixing ints, longs, booleans, causes, exceptions, assist models and
 * SpeedCalculator, so the caller must supply exactly the types its kind expects.
 */
package com.liulishuo.okdownload.kotlin;

import functions.QuadFunction;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.liulishuo.okdownload.kotlin.listener.DownloadListenerExtensionKt;

import java.util.Map;

/**
 * Forwards a four-argument listener callback to the extension function selected by {@code kind}.
 */
public final class c implements QuadFunction {
    /**
     * Selects the branch in invoke; values other than 0 to 11 all fall to the default branch.
     */
    public final int kind;
    /**
     * Always passed first to the chosen function; stored without a null check.
     */
    public final DownloadListener listener;

    /**
     * Nothing is validated here; a kind whose argument types do not match the later invoke call
     * fails only at that call.
     */
    public c(DownloadListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * Each branch casts before calling, so any mismatch throws ClassCastException before the
     * target runs. Unboxed Integer, Long and Boolean arguments throw NullPointerException on null,
     * while reference-typed ones such as Exception or the models pass null through. Example: kind
     * 7 with (task, 2, 500L, calc) yields attempt 2 and elapsed 500 and returns
     * DownloadListenerExtensionKt.x(listener, task, 2, 500, calc).
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (kind) {
            case 0: {
                final DownloadTask task = (DownloadTask) arg1;
                final int count = (Integer) arg2;
                final int index = (Integer) arg3;
                final Map map = (Map) arg4;
                return DownloadTaskExtensionKt.s(listener, task, count, index, map);
            }
            case 1: {
                final DownloadTask task = (DownloadTask) arg1;
                final int flags = (Integer) arg2;
                final long offset = (Long) arg3;
                final long length = (Long) arg4;
                return DownloadListenerExtensionKt.d(listener, task, flags, offset, length);
            }
            case 2: {
                final DownloadTask task = (DownloadTask) arg1;
                final EndCause endCause = (EndCause) arg2;
                final Exception exception = (Exception) arg3;
                final Listener1Assist.Listener1Model model = (Listener1Assist.Listener1Model) arg4;
                return DownloadListenerExtensionKt.g(listener, task, endCause, exception, model);
            }
            case 3: {
                final DownloadTask task = (DownloadTask) arg1;
                final BreakpointInfo info = (BreakpointInfo) arg2;
                // The argument must be a Boolean; anything else, such as Integer 1, throws
                // ClassCastException rather than being read as true.
                final boolean summary = (boolean) (Boolean) arg3;
                final Listener4Assist.Listener4Model model = (Listener4Assist.Listener4Model) arg4;
                return DownloadListenerExtensionKt.u(listener, task, info, summary, model);
            }
            case 4: {
                final DownloadTask task = (DownloadTask) arg1;
                final int index = (Integer) arg2;
                final int total = (Integer) arg3;
                final Map props = (Map) arg4;
                return DownloadListenerExtensionKt.A(listener, task, index, total, props);
            }
            case 5: {
                final DownloadTask task = (DownloadTask) arg1;
                final int index = (Integer) arg2;
                final int totalCount = (Integer) arg3;
                final Map map = (Map) arg4;
                return DownloadListenerExtensionKt.r(listener, task, index, totalCount, map);
            }
            // Has the same first three argument types as case 3; only the model type and the
            // target differ.
            case 6: {
                final DownloadTask task = (DownloadTask) arg1;
                final BreakpointInfo info = (BreakpointInfo) arg2;
                final boolean flag = (boolean) (Boolean) arg3;
                final Listener4SpeedAssistExtend.Listener4SpeedModel model = (Listener4SpeedAssistExtend.Listener4SpeedModel) arg4;
                return DownloadListenerExtensionKt.s(listener, task, info, flag, model);
            }
            case 7: {
                final DownloadTask task = (DownloadTask) arg1;
                final int attempt = (Integer) arg2;
                final long elapsed = (Long) arg3;
                final SpeedCalculator speedCalculator = (SpeedCalculator) arg4;
                return DownloadListenerExtensionKt.x(listener, task, attempt, elapsed, speedCalculator);
            }
            case 8: {
                final DownloadTask task = (DownloadTask) arg1;
                final int attempt = (Integer) arg2;
                final BlockInfo blockInfo = (BlockInfo) arg3;
                final SpeedCalculator speedCalculator = (SpeedCalculator) arg4;
                return DownloadListenerExtensionKt.l(listener, task, attempt, blockInfo, speedCalculator);
            }
            // Cases 2, 9 and 11 all take a task, an EndCause and an Exception, and differ only in
            // the type of the fourth argument.
            case 9: {
                final DownloadTask task = (DownloadTask) arg1;
                final EndCause endCause = (EndCause) arg2;
                final Exception exception = (Exception) arg3;
                final SpeedCalculator speedCalculator = (SpeedCalculator) arg4;
                return DownloadListenerExtensionKt.q(listener, task, endCause, exception, speedCalculator);
            }
            case 10: {
                final DownloadTask task = (DownloadTask) arg1;
                final int blockCount = (Integer) arg2;
                final int infoReadyCount = (Integer) arg3;
                final Map map = (Map) arg4;
                return DownloadListenerExtensionKt.H(listener, task, blockCount, infoReadyCount, map);
            }
            case 11: {
                final DownloadTask task = (DownloadTask) arg1;
                final EndCause endCause = (EndCause) arg2;
                final Exception exception = (Exception) arg3;
                final Listener4Assist.Listener4Model model = (Listener4Assist.Listener4Model) arg4;
                return DownloadListenerExtensionKt.t(listener, task, endCause, exception, model);
            }
            // Handles kind 12 and every value outside 0 to 11. Its last two arguments must both be
            // Long, so Integer values throw ClassCastException.
            default: {
                final DownloadTask task = (DownloadTask) arg1;
                final int blockIndex = (Integer) arg2;
                final long cumulative = (Long) arg3;
                final long speed = (Long) arg4;
                return DownloadListenerExtensionKt.b(listener, task, blockIndex, cumulative, speed);
            }
        }
    }
}

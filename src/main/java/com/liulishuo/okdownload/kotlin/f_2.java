/*
 * Binds a shared AtomicBoolean and a task callback to a four-argument end callback. invoke
 * forwards them, followed by the task, EndCause, Exception and Listener1Model, to
 * DownloadTaskExtensionKt.i.
 */
package com.liulishuo.okdownload.kotlin;

import functions.QuadFunction;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.TaskCallback;
import callbacks.TaskCallbackImpl;

public final class f_2 implements QuadFunction {
    public final AtomicBoolean flag;
    public final TaskCallback callback;

    /**
     * Requires a TaskCallbackImpl but stores it as TaskCallback. The flag is kept as the same
     * object, so changes made through it are seen by every other holder.
     */
    public f_2(AtomicBoolean flag, TaskCallbackImpl callback) {
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        return DownloadTaskExtensionKt.i(flag, callback, (DownloadTask) arg1, (EndCause) arg2, (Exception) arg3, (Listener1Assist.Listener1Model) arg4);
    }
}

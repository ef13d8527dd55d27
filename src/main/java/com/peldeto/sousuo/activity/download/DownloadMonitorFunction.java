/*
 * Three-argument callback that casts its inputs to a DownloadTask, an Integer and a Map, then
 * returns GlobalMonitor.onConnectEnd's result for them.
 */
package com.peldeto.sousuo.activity.download;

import R4.q_2;

import com.liulishuo.okdownload.DownloadTask;

import java.util.Map;

public final class DownloadMonitorFunction implements q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return GlobalMonitor.onConnectEnd((DownloadTask) obj, (Integer) obj2, (Map) obj3);
    }
}

package com.peldeto.sousuo.activity.download;

import com.liulishuo.okdownload.DownloadTask;

public interface LewanDownloadListener {
    void downStatus(DownloadTask downloadTask, String str);

    void newTask(DownloadTask downloadTask);

    /**
     * offset is a long, so positions past Integer.MAX_VALUE still fit.
     */
    void progress(DownloadTask downloadTask, long offset);

    void taskEnd(DownloadTask downloadTask);
}

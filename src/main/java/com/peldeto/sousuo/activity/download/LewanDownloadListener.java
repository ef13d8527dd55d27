package com.peldeto.sousuo.activity.download;

import com.liulishuo.okdownload.DownloadTask;

public interface LewanDownloadListener {
    void downStatus(DownloadTask downloadTask, String str);

    void newTask(DownloadTask downloadTask);

    /**
     * percent is the download progress as a percentage from 0 to 100.
     */
    void progress(DownloadTask downloadTask, long percent);

    void taskEnd(DownloadTask downloadTask);
}

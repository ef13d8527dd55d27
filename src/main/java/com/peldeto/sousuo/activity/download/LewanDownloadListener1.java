package com.peldeto.sousuo.activity.download;

import com.liulishuo.okdownload.DownloadTask;

public interface LewanDownloadListener1 {
    /**
     * percent arrives alongside offset, so implementations need not compute it.
     */
    void progress(DownloadTask downloadTask, long offset, int percent);
}

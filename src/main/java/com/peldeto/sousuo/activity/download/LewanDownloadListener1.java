package com.peldeto.sousuo.activity.download;

import com.liulishuo.okdownload.DownloadTask;

public interface LewanDownloadListener1 {
    /**
     * percent is the download progress as a percentage from 0 to 100; position is the row's
     * position in the list.
     */
    void progress(DownloadTask downloadTask, long percent, int position);
}

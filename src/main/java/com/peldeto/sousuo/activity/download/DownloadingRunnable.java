/*
 * Captures a DownloadFile, a DownloadingFragment and a list position so that a download reset can
 * run later, then calls one of two static reset routines in DownloadingFragment$onUpdateAdapter$2
 * when run.
 */
package com.peldeto.sousuo.activity.download;

import qncx.external.common.room.table.DownloadFile;

/** Deferred download reset; the variant is selected by {@code kind}. */
public final class DownloadingRunnable implements Runnable {
    public final int kind;
    public final DownloadingFragment fragment;
    public final DownloadFile file;
    /**
     * Row position handed unchanged to the reset routine. run does not check it against the
     * current list, so a position that has gone stale by then is passed through as is.
     */
    public final int position;

    public DownloadingRunnable(DownloadFile downloadFile, DownloadingFragment downloadingFragment, int position, int kind) {
        this.kind = kind;
        this.file = downloadFile;
        this.fragment = downloadingFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        // Only 0 selects onDownloadResetAlt; all other values run onDownloadReset.
        switch (this.kind) {
            case 0:
                DownloadingFragment$onUpdateAdapter$2.onDownloadResetAlt(this.file, this.fragment, this.position);
                return;
            default:
                DownloadingFragment$onUpdateAdapter$2.onDownloadReset(this.file, this.fragment, this.position);
                return;
        }
    }
}

/*
 * Carries a DownloadFile into a one-argument callback and forwards the Boolean it receives to one
 * of two static APK-install steps in DoneFragment$onUpdateAdapter$2.
 */
package com.peldeto.sousuo.activity.download;

import R4.l;

import qncx.external.common.room.table.DownloadFile;

/** Boolean callback for a download file; the target is selected by {@code kind}. */
public final class DownloadFileFunction implements l {
    public final int kind;
    public final DownloadFile file;

    @Override
    public final Object invoke(Object obj) {
        // Only 0 picks installApkAfterDialog; every other kind, not just 1, uses
        // installApkAfterGrant. A null argument fails while unboxing.
        switch (this.kind) {
            case 0:
                return DoneFragment$onUpdateAdapter$2.installApkAfterDialog(this.file, ((Boolean) obj).booleanValue());
            default:
                return DoneFragment$onUpdateAdapter$2.installApkAfterGrant(this.file, ((Boolean) obj).booleanValue());
        }
    }

    public DownloadFileFunction(DownloadFile downloadFile, int kind) {
        this.kind = kind;
        this.file = downloadFile;
    }
}

/*
 * Routes a view click to the open or delete handler of a DownDetailsDialog, or to
 * DownloadActivity's navigation handler, passing the stored target and the clicked view.
 */
package com.peldeto.sousuo.activity.download;

import android.view.View;

/** Click listener whose handler is selected by {@code kind}. */
public final class DownloadDialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The type of this target follows kind: a DownDetailsDialog for 0 and 1, a DownloadActivity
     * otherwise. A mismatch throws ClassCastException on click.
     */
    public final Object to;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DownDetailsDialog.onOpenClick((DownDetailsDialog) this.to, view);
                return;
            case 1:
                DownDetailsDialog.onDeleteClick((DownDetailsDialog) this.to, view);
                return;
            default:
                DownloadActivity.onNavigationClick((DownloadActivity) this.to, view);
                return;
        }
    }

    public DownloadDialogClickListener(int kind, Object obj) {
        this.kind = kind;
        this.to = obj;
    }
}

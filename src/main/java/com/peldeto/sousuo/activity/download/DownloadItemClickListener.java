/*
 * Passes the adapter, view and position from method b to the item handler of DoneFragment,
 * DownloadingFragment or DownDetailsDialog, storing the target as a plain Fragment and casting it
 * according to kind.
 */
package com.peldeto.sousuo.activity.download;

import android.view.View;

import androidx.fragment.app.Fragment;

import q2.m_2;

/** Item click listener whose target fragment handler is selected by {@code kind}. */
public final class DownloadItemClickListener implements q2.j_2 {
    public final int kind;
    public final Fragment fragment;

    @Override
    public final void b(m_2 adapter, View view, int position) {
        // 0 means DoneFragment, 1 means DownloadingFragment and any other value means
        // DownDetailsDialog. The stored fragment must be of that type, or the cast throws.
        switch (this.kind) {
            case 0:
                DoneFragment$onUpdateAdapter$2.onItemClick((DoneFragment) this.fragment, adapter, view, position);
                return;
            case 1:
                DownloadingFragment$onUpdateAdapter$2.onItemClick((DownloadingFragment) this.fragment, adapter, view, position);
                return;
            default:
                DownDetailsDialog.onItemClick((DownDetailsDialog) this.fragment, adapter, view, position);
                return;
        }
    }

    public DownloadItemClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}

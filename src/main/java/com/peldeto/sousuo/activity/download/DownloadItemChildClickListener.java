/*
 * Forwards the adapter, view and position from method a to either DoneFragment's details handler
 * or DownloadingFragment's toggle handler, holding the fragment as its BaseFragment supertype.
 */
package com.peldeto.sousuo.activity.download;

import android.view.View;

import q2.m_2;

import qncx.external.common.base.BaseFragment;

/** Item child click listener whose target fragment handler is selected by {@code kind}. */
public final class DownloadItemChildClickListener implements q2.h_2 {
    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void a(m_2 adapter, View view, int position) {
        // Kind 0 needs a DoneFragment and any other kind a DownloadingFragment. The cast runs on
        // each click, so a wrong pairing only fails then.
        switch (this.kind) {
            case 0:
                DoneFragment$onUpdateAdapter$2.onDetailsItemClick((DoneFragment) this.fragment, adapter, view, position);
                return;
            default:
                DownloadingFragment$onUpdateAdapter$2.onItemToggleClick((DownloadingFragment) this.fragment, adapter, view, position);
                return;
        }
    }

    public DownloadItemChildClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }
}

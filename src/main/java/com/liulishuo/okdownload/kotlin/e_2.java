/*
 * Wraps a one-argument static call behind the UnaryFunction interface, picked by a kind code fixed
 * at construction. invoke casts its single untyped argument to the type the selected function
 * takes and returns that function's result. Depending on the kind, that argument is a download
 * task, bookmark record, menu item, boolean, number, list or map entry.
 */
package com.liulishuo.okdownload.kotlin;

import functions.UnaryFunction;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.kotlin.listener.DownloadListener2ExtensionKt;
import com.peldeto.sousuo.activity.bookmark.BookmarkAddDialog;
import com.peldeto.sousuo.activity.bookmark.FolderEditDialog;
import com.peldeto.sousuo.activity.bookmark.HistoryClearDialog;
import com.peldeto.sousuo.activity.download.GlobalMonitor;
import com.peldeto.sousuo.activity.home.MenuDialog;
import com.peldeto.sousuo.business.entity.BrowsingHistoryClear;
import com.peldeto.sousuo.business.entity.HomeMenuItem;
import com.peldeto.sousuo.utils.DatabaseUtilsKt;
import com.peldeto.sousuo.widget.voice.HttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qncx.external.common.base.BaseActivity;
import qncx.external.common.base.remote.Remote;
import qncx.external.common.room.table.BookmarkInfo;
import qncx.external.common.utils.ApplicationObserver;
import qncx.external.common.widget.dialog.PromptDialog;

/**
 * Runs the one-argument function selected by {@code kind}.
 */
public final class e_2 implements UnaryFunction {
    /**
     * Values 0 to 17 select an explicit case; any other value goes to the foreground-change
     * handler.
     */
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    /**
     * A reference cast accepts null, so a null argument reaches the target unchanged, while a
     * value of the wrong type throws ClassCastException before any call. Example: kind 14 given
     * Long 5L calls DatabaseUtilsKt.onIdInserted with 5L, but given Integer 5 it throws, because
     * Integer is not converted to Long.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return DownloadTaskExtensionKt.l((DownloadTask) arg);
            case 1:
                return DownloadTaskExtensionKt.h((DownloadTask) arg);
            case 2:
                return DownloadListener2ExtensionKt.a((DownloadTask) arg);
            case 3:
                return BookmarkAddDialog.getSearchField((BookmarkInfo) arg);
            case 4:
                return FolderEditDialog.isFolder((BookmarkInfo) arg);
            case 5:
                return HistoryClearDialog.allSelected((BrowsingHistoryClear) arg);
            case 6:
                return GlobalMonitor.info((DownloadTask) arg);
            case 7:
                return MenuDialog.onMenuItemClick((HomeMenuItem) arg);
            case 8:
                return DatabaseUtilsKt.iconRes((Integer) arg);
            case 9:
                // The argument must be an ArrayList specifically; any other List implementation
                // fails this cast, unlike case 12, which accepts any List.
                return DatabaseUtilsKt.greaterThanTwo((ArrayList) arg);
            case 10:
                return DatabaseUtilsKt.onBookmarkLoaded((BookmarkInfo) arg);
            case 11:
                return DatabaseUtilsKt.onSaveResult((Boolean) arg);
            case 12:
                return DatabaseUtilsKt.onListLoaded((List) arg);
            case 13:
                return DatabaseUtilsKt.onDeleteResult((Boolean) arg);
            case 14:
                return DatabaseUtilsKt.onIdInserted((Long) arg);
            case 15:
                return HttpUtil.formatParam((Map.Entry) arg);
            case 16:
                return BaseActivity.onPromptResult((PromptDialog.PromptModel) arg);
            case 17:
                return Remote.onRequestFinished((Boolean) arg);
            default:
                return ApplicationObserver.onForegroundChanged((Boolean) arg);
        }
    }
}

/*
 * Wraps one zero-argument factory or default-action call behind the Producer interface, chosen by
 * a kind code set at construction. Each invoke runs the chosen static function again and returns
 * its result unchanged; this class keeps no state beyond the code and caches nothing. Kinds 0 to 3
 * reach okdownload extension helpers, and kinds 4 to 22 reach static creators on UI classes. Kinds
 * 23 and 24 reach DatabaseUtilsKt callbacks, 25 reaches GoogleSuggestionsModel.a, and 26 onward
 * reach default dialog actions.
 */
package com.liulishuo.okdownload.kotlin;

import functions.Producer;

import acr.browser.lightning.search.suggestions.GoogleSuggestionsModel;

import com.liulishuo.okdownload.kotlin.listener.DownloadListener3ExtensionKt;
import com.peldeto.sousuo.activity.bookmark.BookmarkAddDialog;
import com.peldeto.sousuo.activity.bookmark.BookmarkFragment;
import com.peldeto.sousuo.activity.bookmark.BrowsingHistoryFragment;
import com.peldeto.sousuo.activity.bookmark.HistoryClearDialog;
import com.peldeto.sousuo.activity.bookmark.url.BookmarkUrlActivity;
import com.peldeto.sousuo.activity.download.DoneFragment;
import com.peldeto.sousuo.activity.download.DownDetailsDialog;
import com.peldeto.sousuo.activity.download.DownloadingFragment;
import com.peldeto.sousuo.activity.home.HomeFragment;
import com.peldeto.sousuo.activity.home.MenuDialog;
import com.peldeto.sousuo.activity.incognito.IncognitoFragment;
import com.peldeto.sousuo.activity.label.LabelActivity;
import com.peldeto.sousuo.activity.setting.EngineActivity;
import com.peldeto.sousuo.utils.DatabaseUtilsKt;

import qncx.external.common.widget.dialog.PermissionDialog;
import qncx.external.common.widget.view.BaseDialog;

/**
 * Runs the no-argument function selected by {@code kind}.
 */
public final class d implements Producer {
    /**
     * Read on every invoke; it is final, so an instance always calls the same function.
     */
    public final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    /**
     * There are no arguments, so no cast can fail here; only the called function can throw.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DownloadTaskExtensionKt.k();
            case 1:
                return DownloadTaskExtensionKt.q();
            case 2:
                return DownloadTaskExtensionKt.f();
            case 3:
                return DownloadListener3ExtensionKt.a();
            case 4:
                // Kinds 4 through 22 call static methods on screen classes. HomeFragment and
                // IncognitoFragment each supply four kinds (12 to 15 and 17 to 20) in the same
                // order: adapter, view model, layout manager, item list.
                return BookmarkAddDialog.createViewModel();
            case 5:
                return BookmarkFragment.createViewModel();
            case 6:
                return BrowsingHistoryFragment.createViewModel();
            case 7:
                return HistoryClearDialog.createViewModel();
            case 8:
                return BookmarkUrlActivity.createViewModel();
            case 9:
                return DoneFragment.createViewModel();
            case 10:
                return DownDetailsDialog.createViewModel();
            case 11:
                return DownloadingFragment.createViewModel();
            case 12:
                return HomeFragment.createAdapter();
            case 13:
                return HomeFragment.createViewModel();
            case 14:
                return HomeFragment.createLayoutManager();
            case 15:
                return HomeFragment.createItemList();
            case 16:
                return MenuDialog.createViewModel();
            case 17:
                return IncognitoFragment.createAdapter();
            case 18:
                return IncognitoFragment.createViewModel();
            case 19:
                return IncognitoFragment.createLayoutManager();
            case 20:
                return IncognitoFragment.createItemList();
            case 21:
                return LabelActivity.createViewModel();
            case 22:
                return EngineActivity.createViewModel();
            case 23:
                return DatabaseUtilsKt.noOpCallback();
            case 24:
                return DatabaseUtilsKt.noOpErrorCallback();
            case 25:
                return GoogleSuggestionsModel.a();
            case 26:
                return PermissionDialog.defaultAction();
            case 27:
                return BaseDialog.Builder.defaultPositiveAction();
            case 28:
                return BaseDialog.Builder.defaultNegativeAction();
            // Kind 29 and every value outside 0 to 28, negative ones included, return the dismiss
            // action, so an unknown kind yields that action rather than an error.
            default:
                return BaseDialog.Builder.defaultDismissAction();
        }
    }
}

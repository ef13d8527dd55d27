/*
 * Routes one Callback to either of two static BrowserFragment handlers, choosing between them by
 * the kind value fixed when the object is built.
 */
package com.peldeto.sousuo.activity.browser;

import R4.Callback;

import qncx.external.common.room.table.BookmarkInfo;

// Dispatches to one of two BrowserFragment callbacks, selected by kind.
public final class BrowserFragmentCallback implements Callback {
  public BrowserFragmentCallback(BrowserFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object l) {
    switch (kind) {
      case 0: return BrowserFragment.onBookmarkInfoSaved(fragment, (BookmarkInfo) l);
      // Any kind other than 0 comes here; the argument must be a non-null Long, or unboxing it
      // throws.
      default: return BrowserFragment.onCollectionSaved(fragment, (long) (Long) l);
    }
  }

  public final int kind;

  public final BrowserFragment fragment;
}

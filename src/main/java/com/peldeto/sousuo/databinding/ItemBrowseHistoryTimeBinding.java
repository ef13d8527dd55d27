/*
 * Declares the time-header row binding with its single title view, plus factories that inflate or
 * bind the item_browse_history_time layout. Short overloads fill in null or false and forward to
 * longer ones, which end in ViewDataBinding's inflateInternal or bind with that fixed layout id.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public abstract class ItemBrowseHistoryTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public ItemBrowseHistoryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemBrowseHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the Object overload, so the row is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemBrowseHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBrowseHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false the parent only supplies layout parameters, and the caller must
    // add the returned view itself.
    return ViewDataBinding.<ItemBrowseHistoryTimeBinding>inflateInternal(inflater, ResourceIds.layout.item_browse_history_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemBrowseHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBrowseHistoryTimeBinding>inflateInternal(inflater, ResourceIds.layout.item_browse_history_time, null, false, bindingComponent);
  }

  public static ItemBrowseHistoryTimeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemBrowseHistoryTimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout; the cast narrows the library's general return
    // type.
    return (ItemBrowseHistoryTimeBinding)bind(bindingComponent, view, ResourceIds.layout.item_browse_history_time);
  }
}

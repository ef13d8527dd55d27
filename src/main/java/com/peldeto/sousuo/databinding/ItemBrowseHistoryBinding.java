/*
 * Declares the typed views of one browse history row from the item_browse_history layout: a root
 * ConstraintLayout, an icon, a select image, a time text, a bold title and a subtitle. Each final
 * field is set once by the constructor, which a concrete subclass calls with the views it found.
 * The static overloads inflate a new row or wrap an existing one, using DataBindingUtil's default
 * component when none is passed.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ItemBrowseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookMain;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView time;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView titleSub;

  /**
   * icon and select are both ImageViews, and time and titleSub are both TextViews, so swapping
   * either pair in a subclass call compiles but binds the wrong view.
   */
  public ItemBrowseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookMain, ImageView icon, ImageView select, TextView time,
      MediumBoldTextView title, TextView titleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMain = bookMain;
    this.icon = icon;
    this.select = select;
    this.time = time;
    this.title = title;
    this.titleSub = titleSub;
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row is returned detached, without the parent's layout params.
    return ViewDataBinding.<ItemBrowseHistoryBinding>inflateInternal(inflater, ResourceIds.layout.item_browse_history, null, false, component);
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseHistoryBinding>inflateInternal(inflater, ResourceIds.layout.item_browse_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding builds; the cast assumes the view is
    // this layout's root.
    return (ItemBrowseHistoryBinding)bind(component, view, ResourceIds.layout.item_browse_history);
  }
}

/*
 * Declares the typed views of one bookmark row from the item_bookmark layout: a root
 * ConstraintLayout, three ImageViews, a bold title and a subtitle. The constructor assigns each
 * final field once. The static inflate and bind overloads either create the row from the layout
 * resource or wrap a row that exists, passing DataBindingUtil's default component when none is
 * given.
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

public abstract class ItemBookmarkBinding extends ViewDataBinding {
  /**
   * The row's root; the concrete subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout bookMain;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView select;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView titleSub;

  /**
   * editBtn, icon and select share a type, so a subclass that passes them out of order compiles
   * but binds the wrong views.
   */
  public ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookMain, ImageView editBtn, ImageView icon, ImageView select,
      MediumBoldTextView title, TextView titleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMain = bookMain;
    this.editBtn = editBtn;
    this.icon = icon;
    this.select = select;
    this.title = title;
    this.titleSub = titleSub;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, ResourceIds.layout.item_bookmark, null, false, component);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so the parent's layout params are
    // applied without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, ResourceIds.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast assumes the view is this
    // layout's root.
    return (ItemBookmarkBinding)bind(component, view, ResourceIds.layout.item_bookmark);
  }
}

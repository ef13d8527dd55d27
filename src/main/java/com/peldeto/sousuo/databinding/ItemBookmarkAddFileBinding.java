/*
 * Holds the one typed view, a MediumBoldTextView named fileName, for the item_bookmark_add_file
 * layout, with static inflate and bind methods that build or wrap that layout's view tree.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * versions.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ItemBookmarkAddFileBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView fileName;

  /**
   * The concrete subclass passes the view found at slot 1; _localFieldCount goes to
   * ViewDataBinding.
   */
  public ItemBookmarkAddFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView fileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
  }

  @NonNull
  public static ItemBookmarkAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkAddFileBinding>inflateInternal(inflater, ResourceIds.layout.item_bookmark_add_file, null, false, component);
  }

  @NonNull
  public static ItemBookmarkAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkAddFileBinding>inflateInternal(inflater, ResourceIds.layout.item_bookmark_add_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkAddFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkAddFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemBookmarkAddFileBinding)bind(component, view, ResourceIds.layout.item_bookmark_add_file);
  }
}

/*
 * Declares the search-engine home item binding with a close image, an engine image and a title,
 * and factory overloads that inflate or bind the item_engine_home layout. Short overloads supply
 * null or false and forward until ViewDataBinding does the work.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public abstract class ItemEngineHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView engine;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding supplies these views in this order: close, engine, title.
   */
  public ItemEngineHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, AppCompatImageView engine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.engine = engine;
    this.title = title;
  }

  @NonNull
  public static ItemEngineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload: no parent, not attached, null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemEngineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEngineHomeBinding>inflateInternal(inflater, ResourceIds.layout.item_engine_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the layout parameters declared on the layout's root are not applied.
    return ViewDataBinding.<ItemEngineHomeBinding>inflateInternal(inflater, ResourceIds.layout.item_engine_home, null, false, bindingComponent);
  }

  public static ItemEngineHomeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemEngineHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_engine_home layout, since that id is fixed.
    return (ItemEngineHomeBinding)bind(bindingComponent, view, ResourceIds.layout.item_engine_home);
  }
}

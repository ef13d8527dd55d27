/*
 * Declares the line-style engine item binding, with the same close, engine and title views as the
 * home item but tied to the item_engine_home_line layout. Factory overloads fill missing arguments
 * with null or false and forward to ViewDataBinding's inflateInternal or bind.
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

public abstract class ItemEngineHomeLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView engine;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already cast, and the order close, engine, title must match the caller's argument
   * order.
   */
  public ItemEngineHomeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, AppCompatImageView engine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.engine = engine;
    this.title = title;
  }

  @NonNull
  public static ItemEngineHomeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload: no parent, not attached, null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemEngineHomeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false the parent only supplies layout parameters, and the caller must
    // add the returned view.
    return ViewDataBinding.<ItemEngineHomeLineBinding>inflateInternal(inflater, ResourceIds.layout.item_engine_home_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEngineHomeLineBinding>inflateInternal(inflater, ResourceIds.layout.item_engine_home_line, null, false, bindingComponent);
  }

  public static ItemEngineHomeLineBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemEngineHomeLineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_engine_home_line layout; the cast narrows the library's
    // general return type.
    return (ItemEngineHomeLineBinding)bind(bindingComponent, view, ResourceIds.layout.item_engine_home_line);
  }
}

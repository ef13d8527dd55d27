/*
 * Holds the typed view references for the item_engine_home_set layout and the static entry points
 * that create them. Every inflate overload ends in inflateInternal with this layout id, supplying
 * the default binding component when the caller passes none. The bind methods attach to a view
 * that is already inflated, using the same layout id. A concrete subclass passes the found views
 * into the constructor, which keeps them in final fields so callers reach logo, mainBg, select and
 * title directly.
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

public abstract class ItemEngineHomeSetBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView logo;

  /**
   * In the implementation this is the layout's root view, not a child of it.
   */
  @NonNull
  public final qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout mainBg;

  @NonNull
  public final android.widget.ImageView select;

  @NonNull
  public final qncx.external.common.widget.view.MediumBoldTextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the implementation passes 0.
   */
  public ItemEngineHomeSetBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.ImageView logo,
      qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout mainBg,
      android.widget.ImageView select,
      qncx.external.common.widget.view.MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.mainBg = mainBg;
    this.select = select;
    this.title = title;
  }

  @NonNull
  public static ItemEngineHomeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEngineHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the view is added to root, and when false
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed as Object here and is passed through to inflateInternal unchanged.
    return ViewDataBinding.<ItemEngineHomeSetBinding>inflateInternal(inflater, ResourceIds.layout.item_engine_home_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEngineHomeSetBinding>inflateInternal(inflater, ResourceIds.layout.item_engine_home_set, null, false, component);
  }

  public static ItemEngineHomeSetBinding bind(@NonNull View view) {
    // Uses the default component, so a binding adapter set through DataBindingUtil applies here as
    // well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngineHomeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_engine_home_set, since bind picks
    // the binding class from that layout id.
    return (ItemEngineHomeSetBinding)bind(component, view, ResourceIds.layout.item_engine_home_set);
  }
}

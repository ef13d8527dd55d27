/*
 * Provides typed access to the views of the item_engine_set layout along with the static factories
 * that build its binding. The two-argument and four-argument inflate overloads delegate to
 * inflateInternal with this layout id, and the shorter forms fill in the default component. The
 * bind overloads wrap a view that was already inflated. The constructor receives the views found
 * by the concrete subclass and stores them in final public fields, which never change afterwards.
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

public abstract class ItemEngineSetBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout mainBg;

  @NonNull
  public final android.widget.ImageView select;

  @NonNull
  public final qncx.external.common.widget.view.MediumBoldTextView title;

  /**
   * The views arrive in the order logo, mainBg, select, title, and the implementation's casts must
   * match this order.
   */
  public ItemEngineSetBinding(@Nullable Object _bindingComponent, @NonNull View _root,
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
  public static ItemEngineSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEngineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false root is used only
    // to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component as a plain Object and hand it to
    // inflateInternal unchanged.
    return ViewDataBinding.<ItemEngineSetBinding>inflateInternal(inflater, ResourceIds.layout.item_engine_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEngineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEngineSetBinding>inflateInternal(inflater, ResourceIds.layout.item_engine_set, null, false, component);
  }

  public static ItemEngineSetBinding bind(@NonNull View view) {
    // The default component applies any binding adapters that were registered through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngineSetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by this layout id, so the cast holds only for views inflated
    // from item_engine_set.
    return (ItemEngineSetBinding)bind(component, view, ResourceIds.layout.item_engine_set);
  }
}

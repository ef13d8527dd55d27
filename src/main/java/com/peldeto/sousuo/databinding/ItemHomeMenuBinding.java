/*
 * Gives typed access to the engine and title views of the item_home_menu layout and the factories
 * that produce its binding. Each inflate overload delegates to inflateInternal with this layout
 * id, and the default component is supplied when none is given. The bind overloads wrap a view
 * that is already inflated. The constructor keeps the two views handed over by the concrete
 * subclass in final public fields.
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

public abstract class ItemHomeMenuBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView engine;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Forwards _localFieldCount to ViewDataBinding; the implementation passes 0 because nothing is
   * observed.
   */
  public ItemHomeMenuBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView engine,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engine = engine;
    this.title = title;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root only shapes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed to inflateInternal as a plain Object, without a check.
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, ResourceIds.layout.item_home_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, ResourceIds.layout.item_home_menu, null, false, component);
  }

  public static ItemHomeMenuBinding bind(@NonNull View view) {
    // Binding through the default component picks up adapters registered via DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind choosing the binding class from item_home_menu, so the view must
    // come from that layout.
    return (ItemHomeMenuBinding)bind(component, view, ResourceIds.layout.item_home_menu);
  }
}

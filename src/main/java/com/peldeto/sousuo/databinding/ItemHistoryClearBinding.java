/*
 * Exposes the single view of the item_history_clear layout, historyItem, together with the
 * factories that inflate or bind it. The inflate overloads delegate to inflateInternal with this
 * layout id, and the versions without a component use the default one. The bind overloads wrap a
 * view that is already inflated. The constructor stores the view that the concrete subclass hands
 * over in a final public field.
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

public abstract class ItemHistoryClearBinding extends ViewDataBinding {

  /**
   * In the implementation this is the root view of the layout itself.
   */
  @NonNull
  public final qncx.external.common.widget.shapeview.CustomTextView historyItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields.
   */
  public ItemHistoryClearBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, qncx.external.common.widget.shapeview.CustomTextView historyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyItem = historyItem;
  }

  @NonNull
  public static ItemHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned view stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an Object here and reaches inflateInternal unchanged.
    return ViewDataBinding.<ItemHistoryClearBinding>inflateInternal(inflater, ResourceIds.layout.item_history_clear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryClearBinding>inflateInternal(inflater, ResourceIds.layout.item_history_clear, null, false, component);
  }

  public static ItemHistoryClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_history_clear, since bind selects the
    // binding class by that layout id.
    return (ItemHistoryClearBinding)bind(component, view, ResourceIds.layout.item_history_clear);
  }
}

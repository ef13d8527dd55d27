/*
 * Declares the five view references of the item_label_page layout and the static factories that
 * build its binding. Both inflate paths reach inflateInternal with this layout id, and the
 * overloads without a component supply the default one. The bind overloads wrap a view that was
 * inflated elsewhere. The constructor stores deleteBtn, favicon, imageView, placeholding and url
 * as final public fields. The concrete subclass must pass them in exactly that order, because each
 * parameter has its own type.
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

public abstract class ItemLabelPageBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView deleteBtn;

  /**
   * Typed as CircleImageView, unlike the plain ImageView fields around it.
   */
  @NonNull
  public final qncx.external.common.widget.shapeview.CircleImageView favicon;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * A material ShapeableImageView, separate from imageView.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView placeholding;

  @NonNull
  public final android.widget.TextView url;

  /**
   * The order of the five view parameters is fixed; the implementation casts its slots to match
   * each declared type.
   */
  public ItemLabelPageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.ImageView deleteBtn,
      qncx.external.common.widget.shapeview.CircleImageView favicon,
      android.widget.ImageView imageView,
      com.google.android.material.imageview.ShapeableImageView placeholding,
      android.widget.TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.favicon = favicon;
    this.imageView = imageView;
    this.placeholding = placeholding;
    this.url = url;
  }

  @NonNull
  public static ItemLabelPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, and false uses root only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through as an Object, so no binding component type is checked here.
    return ViewDataBinding.<ItemLabelPageBinding>inflateInternal(inflater, ResourceIds.layout.item_label_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelPageBinding>inflateInternal(inflater, ResourceIds.layout.item_label_page, null, false, component);
  }

  public static ItemLabelPageBinding bind(@NonNull View view) {
    // The default component brings in adapters registered through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class from item_label_page, so the cast is correct only for views of
    // that layout.
    return (ItemLabelPageBinding)bind(component, view, ResourceIds.layout.item_label_page);
  }
}

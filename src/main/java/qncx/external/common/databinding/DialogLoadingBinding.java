/*
 * Abstract view binding for the dialog_loading layout. It holds final references to three views
 * and offers static factories that either inflate that layout or bind a view that already exists.
 * Each short overload supplies DataBindingUtil's default component and delegates to a deprecated
 * overload that takes an explicit component. That overload calls ViewDataBinding's inflation or
 * bind routine and casts the result to this type.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout bgBody;

  @NonNull
  public final TextView loadingDialogMsg;

  @NonNull
  public final ImageView loadingIc;

  /**
   * The constructor only stores the views it is handed; the subclass that maps the layout decides
   * which view goes to which parameter.
   */
  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout bgBody, TextView loadingDialogMsg, ImageView loadingIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBody = bgBody;
    this.loadingDialogMsg = loadingDialogMsg;
    this.loadingIc = loadingIc;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is inflated unattached, so the caller
    // must add the root view to a dialog or a parent itself.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}

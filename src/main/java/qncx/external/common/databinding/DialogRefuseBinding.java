/*
 * Abstract binding for dialog_refuse, exposing two buttons and three text views as final fields.
 * Static factories either inflate the layout or bind a view that already exists. Each short
 * overload supplies DataBindingUtil's default component and delegates to a deprecated overload
 * that calls ViewDataBinding with R.layout.dialog_refuse.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class DialogRefuseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton agreeBtn;

  @NonNull
  public final ShapeButton agreeNoBtn;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * The three TextView parameters are positional, so their order must match what the concrete
   * subclass passes, or the fields would reference the wrong views.
   */
  public DialogRefuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton agreeBtn, ShapeButton agreeNoBtn, TextView textView13, TextView textView14,
      TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.agreeNoBtn = agreeNoBtn;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @NonNull
  public static DialogRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is unattached, since no parent is given.
    return ViewDataBinding.<DialogRefuseBinding>inflateInternal(inflater, R.layout.dialog_refuse, null, false, component);
  }

  @NonNull
  public static DialogRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the layout use that parent's layout params; passing true for attachToRoot
    // also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRefuseBinding>inflateInternal(inflater, R.layout.dialog_refuse, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework resolving the view to a binding for dialog_refuse.
    return (DialogRefuseBinding)bind(component, view, R.layout.dialog_refuse);
  }
}

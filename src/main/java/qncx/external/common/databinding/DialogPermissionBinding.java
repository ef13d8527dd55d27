/*
 * Abstract binding for the dialog_permission layout, exposing two buttons, a text view and a
 * RecyclerView as fields. Its static inflate and bind overloads come in pairs. The short form
 * passes DataBindingUtil's default component to a deprecated form, which calls ViewDataBinding
 * with R.layout.dialog_permission and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import qncx.external.common.R;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton cancelBtn;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ShapeButton nextBtn;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Fields are final and set only here, so the view references never change for the life of the
   * binding.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton cancelBtn, TextView linkText, ShapeButton nextBtn, RecyclerView typeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.linkText = linkText;
    this.nextBtn = nextBtn;
    this.typeList = typeList;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, no parent layout params are applied and the
    // returned root stays detached until the caller adds it.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the layout take its layout params from root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}

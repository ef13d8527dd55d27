/*
 * Abstract binding for dialog_privacy, exposing two buttons, a NestedScrollView and five text
 * views as final fields. Static factories either inflate the layout or bind a view that is already
 * inflated. Each convenience overload fills in DataBindingUtil's default component and delegates
 * to a deprecated variant that calls into ViewDataBinding with R.layout.dialog_privacy.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton agreeBtn;

  @NonNull
  public final ShapeButton agreeNoBtn;

  @NonNull
  public final NestedScrollView line1;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Arguments are positional and five of them share the TextView type. The subclass's casts must
   * match this order exactly, because a swap would still compile but wire the wrong view to a
   * field.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton agreeBtn, ShapeButton agreeNoBtn, NestedScrollView line1, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.agreeNoBtn = agreeNoBtn;
    this.line1 = line1;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no parent layout params and is returned
    // detached.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates using root's layout params; when attachToRoot is true, the view is also added to
    // root.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, passing the default component; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}

/*
 * Abstract binding for dialog_prompt, exposing its background layout, an EditText, two buttons,
 * two text views and two plain views as final fields. Callers get an instance from a static
 * inflate or bind factory. The short forms pass DataBindingUtil's default component to deprecated
 * forms, which call ViewDataBinding with R.layout.dialog_prompt and cast the result.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public abstract class DialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout dialogBg;

  @NonNull
  public final EditText editNick;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeButton promptCancel;

  @NonNull
  public final ShapeButton promptConfirm;

  @NonNull
  public final TextView promptMsg;

  @NonNull
  public final TextView promptTitle;

  @NonNull
  public final View view5;

  /**
   * The eight view parameters are stored in the order given. line and view5 are typed only as
   * View, so a caller needs a cast to use anything beyond View methods.
   */
  public DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout dialogBg, EditText editNick, View line, ShapeButton promptCancel,
      ShapeButton promptConfirm, TextView promptMsg, TextView promptTitle, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.editNick = editNick;
    this.line = line;
    this.promptCancel = promptCancel;
    this.promptConfirm = promptConfirm;
    this.promptMsg = promptMsg;
    this.promptTitle = promptTitle;
    this.view5 = view5;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the returned root is unattached and has no parent
    // layout params.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and passing true for attachToRoot also adds the inflated
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_prompt, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
  }
}

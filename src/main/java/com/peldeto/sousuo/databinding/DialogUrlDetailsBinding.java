/*
 * Holds typed references to the six named views of the dialog_url_details layout: the copy button,
 * divider, main container, round image, title and URL text. It also supplies static inflate and
 * bind entry points. Inflating routes through the four-argument overload into inflateInternal, and
 * binding routes through ViewDataBinding.bind, both keyed by dialog_url_details. Fields are
 * assigned once in the constructor from views a subclass has already located.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class DialogUrlDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton copy;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final CircleImageView placeholding;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView url;

  /**
   * The arguments after the first three must follow this alphabetical order; each is stored as-is
   * in its final field.
   */
  public DialogUrlDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton copy, View line, ShapeConstraintLayout main, CircleImageView placeholding,
      MediumBoldTextView title, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.line = line;
    this.main = main;
    this.placeholding = placeholding;
    this.title = title;
    this.url = url;
  }

  @NonNull
  public static DialogUrlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // null resolves to the overload with an Object component, the only two-parameter form, so this
    // inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogUrlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component so the library default is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogUrlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, ResourceIds.layout.dialog_url_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUrlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, attachToRoot false must be passed, since there is no parent to attach to.
    return inflate(inflater, null, false, component);
  }

  public static DialogUrlDetailsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogUrlDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the concrete class from the layout id, so this cast succeeds only for a
    // view built from dialog_url_details.
    return (DialogUrlDetailsBinding)bind(component, view, ResourceIds.layout.dialog_url_details);
  }
}

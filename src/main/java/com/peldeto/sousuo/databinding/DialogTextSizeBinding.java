/*
 * Exposes the dialog_text_size layout's divider, main container, progress label, seek bar and
 * title as final fields, set once through the constructor. It also offers factories that inflate
 * that layout or bind a view that already holds it. Each inflate path ends in inflateInternal with
 * dialog_text_size's id, and each bind path ends in ViewDataBinding.bind with the same id, so
 * callers never pass a layout id themselves.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class DialogTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final TextView progress;

  @NonNull
  public final SeekBar textSizeSeekbar;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * Views arrive in alphabetical parameter order, not in their order in the layout, and a subclass
   * must match this order.
   */
  public DialogTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ShapeConstraintLayout main, TextView progress, SeekBar textSizeSeekbar,
      MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.main = main;
    this.progress = progress;
    this.textSizeSeekbar = textSizeSeekbar;
    this.title = title;
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the overload taking an Object component, so this inflates
    // detached with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the library's default component applies.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, ResourceIds.layout.dialog_text_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means no layout params from a container are applied to the root.
    return inflate(inflater, null, false, component);
  }

  public static DialogTextSizeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogTextSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when the library resolves this layout id to a DialogTextSizeBinding subclass;
    // otherwise the cast throws.
    return (DialogTextSizeBinding)bind(component, view, ResourceIds.layout.dialog_text_size);
  }
}

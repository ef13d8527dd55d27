/*
 * Declares the completed-download row binding, exposing the root ConstraintLayout as bookMain
 * along with an icon, title and subtitle texts, a plain view2 and an image button named time.
 * Inflate and bind overloads forward toward ViewDataBinding with the item_down_completed layout id
 * fixed.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ItemDownCompletedBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0, so bookMain is also the row's root view.
   */
  @NonNull
  public final ConstraintLayout bookMain;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageButton time;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView titleSub;

  /**
   * Typed only as View, so callers can change visibility or layout but need a cast for anything
   * more.
   */
  @NonNull
  public final View view2;

  public ItemDownCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookMain, ImageView icon, AppCompatImageButton time,
      MediumBoldTextView title, TextView titleSub, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMain = bookMain;
    this.icon = icon;
    this.time = time;
    this.title = title;
    this.titleSub = titleSub;
    this.view2 = view2;
  }

  @NonNull
  public static ItemDownCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload, inflating with no parent, no attachment and a null binding
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemDownCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemDownCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false the root only supplies layout parameters; the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemDownCompletedBinding>inflateInternal(inflater, ResourceIds.layout.item_down_completed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemDownCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDownCompletedBinding>inflateInternal(inflater, ResourceIds.layout.item_down_completed, null, false, bindingComponent);
  }

  public static ItemDownCompletedBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemDownCompletedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemDownCompletedBinding)bind(bindingComponent, view, ResourceIds.layout.item_down_completed);
  }
}

/*
 * Gives the dialog_menu_home layout typed, final fields for six of its views (the close icon, the
 * divider line, the main container, the menu list, the round image and the title). It also gives
 * static factories that either inflate that layout or attach to a tree that is already inflated.
 * All inflate overloads end in the four-argument one, which passes the layout id to the library's
 * inflateInternal. Both bind overloads end in ViewDataBinding.bind with the same layout id. A
 * subclass constructor supplies the views once, already found in the tree, and nothing reassigns
 * them afterwards.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class DialogMenuHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearOption;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final CircleImageView placeholding;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * A subclass must pass the views in this parameter order; the first three arguments go straight
   * to ViewDataBinding, where _localFieldCount is how many observable fields the binding watches.
   */
  public DialogMenuHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearOption, View line, ShapeConstraintLayout main, RecyclerView menuRv,
      CircleImageView placeholding, MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearOption = clearOption;
    this.line = line;
    this.main = main;
    this.menuRv = menuRv;
    this.placeholding = placeholding;
    this.title = title;
  }

  @NonNull
  public static DialogMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Here null picks the two-argument overload that takes a component, because no other overload
    // has two parameters, so this inflates with no parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, ResourceIds.layout.dialog_menu_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is the layout's own top
    // view and is not yet in any view hierarchy.
    return inflate(inflater, null, false, component);
  }

  public static DialogMenuHomeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogMenuHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id, so this cast holds only for a view
    // inflated from dialog_menu_home.
    return (DialogMenuHomeBinding)bind(component, view, ResourceIds.layout.dialog_menu_home);
  }
}

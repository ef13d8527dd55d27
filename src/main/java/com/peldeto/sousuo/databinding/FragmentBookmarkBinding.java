/*
 * Offers typed fields for the eight named views of the fragment_bookmark layout: the bookmark
 * list, a constraint container, the delete text, the edit and new-file buttons, the clearable
 * search input, a linear container and the search body. It also offers factories that inflate or
 * bind that layout. inflate(inflater) and the component overload pass through the four-argument
 * form to inflateInternal with fragment_bookmark's id. bind(view) passes through to
 * ViewDataBinding.bind with that id and casts the result. The constructor fills every final field
 * once from views a subclass has already found.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookmarkRv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ShapeButton editBtn;

  @NonNull
  public final ClearEditText inputKey;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShapeButton newFile;

  @NonNull
  public final ShapeLinearLayout searchBody;

  /**
   * The views must come in this alphabetical order; editBtn and newFile are both ShapeButton, so
   * swapping them would still compile and leave the two fields pointing at each other's button.
   */
  public FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookmarkRv, ConstraintLayout constraintLayout, TextView deleteBtn,
      ShapeButton editBtn, ClearEditText inputKey, LinearLayout linearLayout, ShapeButton newFile,
      ShapeLinearLayout searchBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkRv = bookmarkRv;
    this.constraintLayout = constraintLayout;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.inputKey = inputKey;
    this.linearLayout = linearLayout;
    this.newFile = newFile;
    this.searchBody = searchBody;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload taking an Object component, so the layout is inflated
    // with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the library's default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding inflateInternal creates, and the result is
    // returned as this abstract type.
    return inflateInternal(inflater, ResourceIds.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is false, and the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false, component);
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_bookmark, since the library
    // picks the class by that layout id.
    return (FragmentBookmarkBinding)bind(component, view, ResourceIds.layout.fragment_bookmark);
  }
}

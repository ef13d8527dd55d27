/*
 * Exposes the nine id-tagged views of the fragment_browsing_history layout as public final fields.
 * These are a search input inside a shaped container, a RecyclerView for the entries, a
 * ConstraintLayout holding clear, edit and delete buttons, and a selection counter TextView. The
 * static inflate and bind methods build the binding from a LayoutInflater or from an existing
 * view. The non-deprecated overloads fetch the default binding component, then delegate with a
 * null component to the deprecated overloads, which pass fragment_browsing_history's layout id to
 * ViewDataBinding. Callers should read the views only from a binding obtained this way, because
 * the concrete subclass is what fills the fields.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class FragmentBrowsingHistoryBinding extends ViewDataBinding {

  public final RecyclerView bookmarkRv;

  public final ShapeButton clearBtn;

  public final ConstraintLayout constraintLayout;

  public final TextView counterSelection;

  public final TextView deleteBtn;

  public final ShapeButton editBtn;

  public final ClearEditText inputKey;

  public final LinearLayout linearLayout;

  public final ShapeLinearLayout searchBody;

  /**
   * Parameters arrive in alphabetical order of field name, and the subclass must pick each from
   * its bindings array in this same sequence. Mixing two views of the same type, such as clearBtn
   * and editBtn, would compile but swap their roles.
   */
  public FragmentBrowsingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bookmarkRv, ShapeButton clearBtn,
      ConstraintLayout constraintLayout, TextView counterSelection, TextView deleteBtn,
      ShapeButton editBtn, ClearEditText inputKey, LinearLayout linearLayout,
      ShapeLinearLayout searchBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkRv = bookmarkRv;
    this.clearBtn = clearBtn;
    this.constraintLayout = constraintLayout;
    this.counterSelection = counterSelection;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.inputKey = inputKey;
    this.linearLayout = linearLayout;
    this.searchBody = searchBody;
  }

  public static FragmentBrowsingHistoryBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes the shared binding utilities
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload with a null component, which inflates
    // without a parent and without attaching.
    return inflate(inflater, null);
  }

  public static FragmentBrowsingHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is looked up but not used; null is passed as the component instead.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentBrowsingHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentBrowsingHistoryBinding>inflateInternal(inflater, ResourceIds.layout.fragment_browsing_history, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBrowsingHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBrowsingHistoryBinding>inflateInternal(inflater, ResourceIds.layout.fragment_browsing_history, null, false, component);
  }

  public static FragmentBrowsingHistoryBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds to a view that already holds this layout; the two-argument form below does the cast.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBrowsingHistoryBinding bind(View view,
      Object component) {
    return (FragmentBrowsingHistoryBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.fragment_browsing_history);
  }
}

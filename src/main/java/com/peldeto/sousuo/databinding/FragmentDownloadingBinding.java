/*
 * Gives typed access to the RecyclerView of the fragment_downloading layout and offers static
 * inflate and bind methods for it. The methods without a component argument fetch the default
 * binding component and discard it. They then call the deprecated overloads with a null component,
 * which pass fragment_downloading's layout id to ViewDataBinding and cast the returned binding to
 * this type. The concrete subclass fills the field through the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

public abstract class FragmentDownloadingBinding extends ViewDataBinding {

  public final RecyclerView downloadRecycler;

  /**
   * The RecyclerView is stored as received; the concrete subclass reads it from its bindings array
   * by id before calling this.
   */
  public FragmentDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecycler = downloadRecycler;
  }

  public static FragmentDownloadingBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes the shared binding utilities
    DataBindingUtil.getDefaultComponent();
    // Picks the (LayoutInflater, Object) overload with a null component, so nothing is attached
    // and no parent is used.
    return inflate(inflater, null);
  }

  public static FragmentDownloadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component after the default component lookup.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentDownloadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding for this layout id, typed to this class.
    return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, ResourceIds.layout.fragment_downloading, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDownloadingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, ResourceIds.layout.fragment_downloading, null, false, component);
  }

  public static FragmentDownloadingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Expects a view from fragment_downloading; the cast below relies on that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDownloadingBinding bind(View view, Object component) {
    return (FragmentDownloadingBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.fragment_downloading);
  }
}

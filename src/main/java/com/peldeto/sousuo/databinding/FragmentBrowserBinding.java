/*
 * Gives typed access to the two views of the fragment_browser layout, a FrameLayout container and
 * a SlackLoadingView, and offers static entry points that either inflate that layout or attach to
 * a view already inflated from it. The public inflate and bind overloads fetch the default binding
 * component, discard it, and delegate to deprecated overloads that take a null component. Those
 * overloads pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass hands the view references to the constructor, and the final fields keep them
 * for the binding's lifetime.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;
import com.peldeto.sousuo.activity.browser.view.SlackLoadingView;

public abstract class FragmentBrowserBinding extends ViewDataBinding {

  public final FrameLayout browserContainer;

  public final SlackLoadingView viewLoading;

  /**
   * Each view is stored exactly as the subclass passes it, so the argument order here must match
   * the order in which the subclass reads its bindings array.
   */
  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout browserContainer, SlackLoadingView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserContainer = browserContainer;
    this.viewLoading = viewLoading;
  }

  public static FragmentBrowserBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes the shared binding utilities
    DataBindingUtil.getDefaultComponent();
    // With two arguments this resolves to the deprecated (LayoutInflater, Object) overload, so the
    // layout is inflated with no parent, is not attached, and gets a null component.
    return inflate(inflater, null);
  }

  public static FragmentBrowserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A false attachToRoot still uses root for layout parameters but leaves adding the view to the
    // caller.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentBrowserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, ResourceIds.layout.fragment_browser, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBrowserBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, ResourceIds.layout.fragment_browser, null, false, component);
  }

  public static FragmentBrowserBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // The null argument selects the (View, Object) overload below, which casts the result of
    // ViewDataBinding.bind to this type because the layout id passed is fragment_browser's.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBrowserBinding bind(View view, Object component) {
    return (FragmentBrowserBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.fragment_browser);
  }
}

/*
 * Exposes the views of the activity_scan layout: a camera PreviewView, the scan overlay views and
 * an action menu. It also exposes a nested binding for an included toolbar layout. Static
 * factories either inflate activity_scan or bind an existing tree. Each one forwards to a
 * deprecated overload that calls the ViewDataBinding helper with ResourceIds.layout.activity_scan
 * and casts the result. The concrete subclass assigns every final field once in the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;
import com.peldeto.sousuo.widget.qrcode.view.ScanActionMenuView;
import com.peldeto.sousuo.widget.qrcode.view.ScanResultPointView;
import com.peldeto.sousuo.widget.qrcode.view.ViewfinderView;

import qncx.external.common.databinding.IncludeToolbarBinding;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ScanActionMenuView actionMenuView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScanResultPointView resultPointView;

  @NonNull
  public final RelativeLayout rlActRoot;

  /**
   * Unlike the other fields, this is the binding object of the included toolbar layout, not a
   * view; its getRoot() returns the included view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * The subclass passes 1 for _localFieldCount because it observes the included toolbar binding as
   * local field 0.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScanActionMenuView actionMenuView, View fakeStatusBar, PreviewView previewView,
      ScanResultPointView resultPointView, RelativeLayout rlActRoot, IncludeToolbarBinding toolbar,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuView = actionMenuView;
    this.fakeStatusBar = fakeStatusBar;
    this.previewView = previewView;
    this.resultPointView = resultPointView;
    this.rlActRoot = rlActRoot;
    this.toolbar = toolbar;
    this.viewfinderView = viewfinderView;
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    // Picks up the default component and forwards to the overload that resolves the binding by
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_scan; only then can the helper
    // build a binding of this type for the cast.
    return (ActivityScanBinding)bind(component, view, ResourceIds.layout.activity_scan);
  }

  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only to build layout parameters
    // for the top view.
    return (ActivityScanBinding)inflateInternal(inflater, ResourceIds.layout.activity_scan, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree whose top view has no parent layout
    // parameters until the caller attaches it.
    return (ActivityScanBinding)inflateInternal(inflater, ResourceIds.layout.activity_scan, null, false, component);
  }
}

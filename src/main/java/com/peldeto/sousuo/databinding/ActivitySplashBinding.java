/*
 * Exposes three views of the activity_splash layout: a FrameLayout container, a MediumBoldTextView
 * and a ShapeButton. It also offers static factories that inflate or bind the layout. Shortcut
 * factories add the default component and forward to deprecated overloads, which call the
 * ViewDataBinding helper with ResourceIds.layout.activity_splash and cast the result. The concrete
 * subclass assigns each final field once in the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout controllerAd;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final ShapeButton tick;

  /**
   * The subclass passes 0 for _localFieldCount; the root view has no public field here and stays
   * private in the subclass.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout controllerAd, MediumBoldTextView mediumBoldTextView, ShapeButton tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerAd = controllerAd;
    this.mediumBoldTextView = mediumBoldTextView;
    this.tick = tick;
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload that resolves the binding from the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_splash; otherwise the helper
    // cannot return this binding type.
    return (ActivitySplashBinding)bind(component, view, ResourceIds.layout.activity_splash);
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for the top view's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySplashBinding)inflateInternal(inflater, ResourceIds.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree with no parent layout parameters on
    // its top view.
    return (ActivitySplashBinding)inflateInternal(inflater, ResourceIds.layout.activity_splash, null, false, component);
  }
}

/*
 * Holds typed references to the views of the activity_purge layout, plus static factories that
 * inflate that layout or bind a tree that is already inflated. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That
 * counterpart calls the ViewDataBinding helper with ResourceIds.layout.activity_purge and casts
 * the result to this type. The helper builds the concrete subclass, whose constructor fills the
 * eight final fields once.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.CustomTextView;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class ActivityPurgeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView bgBtn;

  @NonNull
  public final CustomTextView engineBtn;

  @NonNull
  public final CustomTextView fontBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final CustomTextView themeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; for this
   * layout the concrete subclass passes 0, because nothing here is observed.
   */
  public ActivityPurgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView bgBtn, CustomTextView engineBtn, CustomTextView fontBtn,
      ConstraintLayout main, ShapeLinearLayout shapeLinearLayout, CustomTextView themeBtn,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBtn = bgBtn;
    this.engineBtn = engineBtn;
    this.fontBtn = fontBtn;
    this.main = main;
    this.shapeLinearLayout = shapeLinearLayout;
    this.themeBtn = themeBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  public static ActivityPurgeBinding bind(@NonNull View view) {
    // Uses the default component so callers need not know whether one is set; the overload below
    // does the lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPurgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_purge, or the base helper cannot
    // produce this binding type and the cast has nothing valid to hold.
    return (ActivityPurgeBinding)bind(component, view, ResourceIds.layout.activity_purge);
  }

  public static ActivityPurgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPurgeBinding)inflateInternal(inflater, ResourceIds.layout.activity_purge, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPurgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the top view detached and without parent layout parameters
    // until the caller adds it, for example through setContentView(binding.getRoot()).
    return (ActivityPurgeBinding)inflateInternal(inflater, ResourceIds.layout.activity_purge, null, false, component);
  }
}

/*
 * Holds typed references to the views of the activity_setting layout: a toolbar with a title,
 * three ShapeLinearLayout groups and the CustomTextView entries inside them. Static factories
 * either inflate that layout or bind a tree that already exists. Those without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and call deprecated overloads. Those
 * overloads pass ResourceIds.layout.activity_setting to the ViewDataBinding helper and cast the
 * result. The concrete subclass supplies all fourteen fields through the constructor, and each is
 * assigned only there.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView aboutBtn;

  @NonNull
  public final CustomTextView bgBtn;

  @NonNull
  public final CustomTextView clearBtn;

  @NonNull
  public final CustomTextView engineBtn;

  @NonNull
  public final CustomTextView feedbackBtn;

  @NonNull
  public final CustomTextView fontBtn;

  @NonNull
  public final CustomTextView historyBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout2;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout3;

  @NonNull
  public final CustomTextView themeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order by field name, not in layout order. The subclass reorders
   * its array slots to match, so a change to either list must be mirrored in the other.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView aboutBtn, CustomTextView bgBtn, CustomTextView clearBtn,
      CustomTextView engineBtn, CustomTextView feedbackBtn, CustomTextView fontBtn,
      CustomTextView historyBtn, ConstraintLayout main, ShapeLinearLayout shapeLinearLayout,
      ShapeLinearLayout shapeLinearLayout2, ShapeLinearLayout shapeLinearLayout3,
      CustomTextView themeBtn, TextView title, Toolbar toolbar) {
    // _localFieldCount is 0 from the subclass, so the base class observes nothing for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBtn = aboutBtn;
    this.bgBtn = bgBtn;
    this.clearBtn = clearBtn;
    this.engineBtn = engineBtn;
    this.feedbackBtn = feedbackBtn;
    this.fontBtn = fontBtn;
    this.historyBtn = historyBtn;
    this.main = main;
    this.shapeLinearLayout = shapeLinearLayout;
    this.shapeLinearLayout2 = shapeLinearLayout2;
    this.shapeLinearLayout3 = shapeLinearLayout3;
    this.themeBtn = themeBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the overload that resolves the binding from the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_setting; a view from another
    // layout cannot yield this binding type for the cast.
    return (ActivitySettingBinding)bind(component, view, ResourceIds.layout.activity_setting);
  }

  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to compute layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below; both pass the same layout id, so each
    // returns a binding of this class.
    return (ActivitySettingBinding)inflateInternal(inflater, ResourceIds.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false produces a detached tree whose top view has no parent layout
    // parameters until it is attached.
    return (ActivitySettingBinding)inflateInternal(inflater, ResourceIds.layout.activity_setting, null, false, component);
  }
}

/*
 * Typed view holder for the activity_bookmark layout, holding two ShapeButtons, a
 * ShapeLinearLayout, a toolbar, a FrameLayout and the root as fields fixed at construction. The
 * static bind and inflate methods all end in ViewDataBinding.bind or inflateInternal with the
 * activity_bookmark layout id, and the short overloads fetch the default component, ignore it and
 * pass a null component instead.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class ActivityBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton bookmark;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ShapeButton history;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final Toolbar publicToolbar;
    @NonNull
    public final ShapeLinearLayout tabs;

    /**
     * Arguments map one to one onto the fields of the same name, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ActivityBookmarkBinding(Object obj, View view, int localFieldCount, ShapeButton bookmark,
            FrameLayout fragmentContainer, ShapeButton history, ConstraintLayout main,
            Toolbar publicToolbar, ShapeLinearLayout tabs) {
        super(obj, view, localFieldCount);
        this.bookmark = bookmark;
        this.fragmentContainer = fragmentContainer;
        this.history = history;
        this.main = main;
        this.publicToolbar = publicToolbar;
        this.tabs = tabs;
    }

    @NonNull
    public static ActivityBookmarkBinding bind(@NonNull View view) {
        // The result is unused; bind below receives a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ActivityBookmarkBinding bind(@NonNull View view, Object obj) {
        // Wraps a view tree that was already inflated from activity_bookmark rather than inflating
        // a new one.
        return (ActivityBookmarkBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.activity_bookmark);
    }

    @Deprecated
    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent, Object obj) {
        // Inflates activity_bookmark with viewGroup as parent, attaching the root there only when
        // attachToParent is true.
        return (ActivityBookmarkBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.activity_bookmark, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the caller places the root view itself.
        return (ActivityBookmarkBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.activity_bookmark, (ViewGroup) null, false, obj);
    }
}

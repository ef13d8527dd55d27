/*
 * Abstract binding for the download layout that holds its seven views as public final fields and
 * offers static factories. The inflate overloads lead to ViewDataBinding.inflateInternal with the
 * activity_download layout id, and the bind overloads lead to ViewDataBinding.bind with the same
 * id. The deprecated forms that take a component do the work. The shorter forms first call
 * DataBindingUtil.getDefaultComponent and then pass a null component.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class ActivityDownloadBinding extends ViewDataBinding {

    public final ShapeButton bookmark;
    public final FrameLayout fragmentContainer;
    public final ShapeButton history;
    public final View line;
    public final ConstraintLayout main;
    public final Toolbar publicToolbar;
    public final ShapeLinearLayout tabs;

    /**
     * Each field is assigned once here from the views the subclass found. _localFieldCount tells
     * the base class how many observable fields to track.
     */
    public ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton bookmark
        , FrameLayout fragmentContainer
        , ShapeButton history
        , View line
        , ConstraintLayout main
        , Toolbar publicToolbar
        , ShapeLinearLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmark = bookmark;
        this.fragmentContainer = fragmentContainer;
        this.history = history;
        this.line = line;
        this.main = main;
        this.publicToolbar = publicToolbar;
        this.tabs = tabs;
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (inflater, component) overload, so the layout is inflated with no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The returned view tree is attached to root only when attachToRoot is true.
        return (ActivityDownloadBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_download, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityDownloadBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityDownloadBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_download, null, false, component);
    }

    public static ActivityDownloadBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityDownloadBinding bind(View view, Object component) {
        return (ActivityDownloadBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.activity_download);
    }
}

/*
 * Abstract binding for the home image layout that holds seven views as public final fields. These
 * are the background ImageView, a LinearLayout, the select and recover ShapeButtons, the title,
 * the Toolbar and the root ConstraintLayout. The static inflate and bind factories use the
 * activity_home_image layout id. The short forms call DataBindingUtil.getDefaultComponent and pass
 * a null component to the deprecated forms, which delegate to ViewDataBinding.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class ActivityHomeImageBinding extends ViewDataBinding {

    public final ImageView bgImage;
    public final LinearLayout linearLayout2;
    public final ConstraintLayout main;
    public final ShapeButton recover;
    public final ShapeButton select;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * The parameters run in alphabetical field order, so recover comes before select. A subclass
     * must match this order.
     */
    public ActivityHomeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImage
        , LinearLayout linearLayout2
        , ConstraintLayout main
        , ShapeButton recover
        , ShapeButton select
        , TextView title
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.linearLayout2 = linearLayout2;
        this.main = main;
        this.recover = recover;
        this.select = select;
        this.title = title;
        this.toolbar = toolbar;
    }

    public static ActivityHomeImageBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Uses the (inflater, component) overload, so the view has no parent and is not attached.
        return inflate(inflater, null);
    }

    public static ActivityHomeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityHomeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityHomeImageBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_home_image, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityHomeImageBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root, the layout parameters of the inflated root are not applied by any
        // parent.
        return (ActivityHomeImageBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_home_image, null, false, component);
    }

    public static ActivityHomeImageBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from activity_home_image.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityHomeImageBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding.bind which binding type the view belongs to.
        return (ActivityHomeImageBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.activity_home_image);
    }
}

/*
 * Typed view holder for the activity_about layout, built on the data binding library. Its fields
 * hold the layout's views and are set once in the constructor, and the static bind and inflate
 * methods create an instance through ViewDataBinding. The short overloads fetch the default
 * component, discard it, and delegate with a null component, ending in ViewDataBinding.bind or
 * inflateInternal with the activity_about layout id.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.CustomTextView;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView agreementBtn;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final CustomTextView policyBtn;
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout2;
    @NonNull
    public final CustomTextView shareBtn;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView version;
    
    /**
     * localFieldCount is the number of observable fields the binding tracks and is handed to
     * ViewDataBinding unchanged; the view arguments land in the fields of the same name.
     */
    public ActivityAboutBinding(Object obj, View view, int localFieldCount, CustomTextView agreementBtn,
            ConstraintLayout main, CustomTextView policyBtn, ShapeLinearLayout shapeLinearLayout,
            ShapeLinearLayout shapeLinearLayout2, CustomTextView shareBtn, TextView title,
            Toolbar toolbar, CustomTextView version) {
        super(obj, view, localFieldCount);
        this.agreementBtn = agreementBtn;
        this.main = main;
        this.policyBtn = policyBtn;
        this.shapeLinearLayout = shapeLinearLayout;
        this.shapeLinearLayout2 = shapeLinearLayout2;
        this.shareBtn = shareBtn;
        this.title = title;
        this.toolbar = toolbar;
        this.version = version;
    }
    
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        // The call's result is discarded; the binding below is created with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }
    
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }
    
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, Object obj) {
        // Binds a view tree that was already inflated from activity_about; the layout id selects
        // which binding class is built for it.
        return (ActivityAboutBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.activity_about);
    }
    
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent, Object obj) {
        // attachToParent decides whether the inflated root is added to viewGroup, and the binding
        // is returned either way.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.activity_about, viewGroup,
                attachToParent, obj);
    }
    
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Same as the four-argument form with a null component.
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }
    
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Without a parent the root gets no layout parameters from one, so the caller must add
        // binding.getRoot() to a hierarchy itself.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.activity_about, (ViewGroup) null, false, obj);
    }
}

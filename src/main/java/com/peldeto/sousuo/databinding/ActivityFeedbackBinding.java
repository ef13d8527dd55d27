/*
 * Abstract binding for the feedback form layout that holds its ten views as public final fields.
 * These are two EditText inputs, a SubmitButton, labels, containers, the title, the Toolbar and
 * the root ConstraintLayout. The static factories inflate or bind the activity_feedback layout
 * through ViewDataBinding.inflateInternal and ViewDataBinding.bind. The non-deprecated forms call
 * DataBindingUtil.getDefaultComponent first and pass a null component to the deprecated forms,
 * which do the work. The concrete subclass supplies the views in the constructor's parameter
 * order.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.MediumBoldTextView;
import qncx.external.common.widget.view.SubmitButton;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    public final EditText content;
    public final ConstraintLayout main;
    public final MediumBoldTextView mediumBoldTextView3;
    public final MediumBoldTextView mediumBoldTextView4;
    public final EditText phone;
    public final ShapeLinearLayout shapeLinearLayout5;
    public final ShapeLinearLayout shapeLinearLayout6;
    public final SubmitButton submitBtn;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * The parameters follow the field names in alphabetical order, so a subclass must pass views
     * in that order rather than by slot.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText content
        , ConstraintLayout main
        , MediumBoldTextView mediumBoldTextView3
        , MediumBoldTextView mediumBoldTextView4
        , EditText phone
        , ShapeLinearLayout shapeLinearLayout5
        , ShapeLinearLayout shapeLinearLayout6
        , SubmitButton submitBtn
        , TextView title
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.main = main;
        this.mediumBoldTextView3 = mediumBoldTextView3;
        this.mediumBoldTextView4 = mediumBoldTextView4;
        this.phone = phone;
        this.shapeLinearLayout5 = shapeLinearLayout5;
        this.shapeLinearLayout6 = shapeLinearLayout6;
        this.submitBtn = submitBtn;
        this.title = title;
        this.toolbar = toolbar;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Resolves to inflate(inflater, component), which inflates with no parent and does not
        // attach the result.
        return inflate(inflater, null);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Forwards root and attachToRoot with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The returned view tree is attached to root only when attachToRoot is true.
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_feedback, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from activity_feedback instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view.
        return (ActivityFeedbackBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.activity_feedback);
    }
}

/*
 * Typed view holder for the activity_bookmark_url layout: eleven public fields hold its views,
 * from the RecyclerView and ClearEditText to the toolbar and title, and the constructor sets each
 * once. Instances come from the static bind and inflate methods, which call ViewDataBinding.bind
 * or inflateInternal with the activity_bookmark_url layout id. The short overloads call
 * DataBindingUtil.getDefaultComponent, drop its result and pass a null component.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class ActivityBookmarkUrlBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bookmarkRv;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView deleteBtn;
    @NonNull
    public final ShapeButton editBtn;
    @NonNull
    public final ClearEditText inputKey;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final ShapeButton newFile;
    @NonNull
    public final Toolbar publicToolbar;
    @NonNull
    public final ShapeLinearLayout searchBody;
    @NonNull
    public final TextView title;

    /**
     * Each view argument is stored in the field of the same name, so the order here must match
     * what a subclass passes from its bindings array.
     */
    public ActivityBookmarkUrlBinding(Object obj, View view, int localFieldCount, RecyclerView bookmarkRv,
            ConstraintLayout constraintLayout, TextView deleteBtn, ShapeButton editBtn,
            ClearEditText inputKey, LinearLayout linearLayout, ConstraintLayout main,
            ShapeButton newFile, Toolbar publicToolbar, ShapeLinearLayout searchBody,
            TextView title) {
        super(obj, view, localFieldCount);
        this.bookmarkRv = bookmarkRv;
        this.constraintLayout = constraintLayout;
        this.deleteBtn = deleteBtn;
        this.editBtn = editBtn;
        this.inputKey = inputKey;
        this.linearLayout = linearLayout;
        this.main = main;
        this.newFile = newFile;
        this.publicToolbar = publicToolbar;
        this.searchBody = searchBody;
        this.title = title;
    }

    @NonNull
    public static ActivityBookmarkUrlBinding bind(@NonNull View view) {
        // The default component is looked up and discarded, and the binding is made with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @NonNull
    public static ActivityBookmarkUrlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with no parent and no attach.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ActivityBookmarkUrlBinding bind(@NonNull View view, Object obj) {
        // Creates the binding for a view tree already inflated from activity_bookmark_url instead
        // of inflating a new one.
        return (ActivityBookmarkUrlBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.activity_bookmark_url);
    }

    @Deprecated
    @NonNull
    public static ActivityBookmarkUrlBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent, Object obj) {
        // Inflates activity_bookmark_url into viewGroup when attachToParent is true; otherwise
        // viewGroup only supplies layout parameters for the root, and the binding is returned in
        // both cases.
        return (ActivityBookmarkUrlBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.activity_bookmark_url, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ActivityBookmarkUrlBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument form.
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    @NonNull
    public static ActivityBookmarkUrlBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root view gets no parent layout parameters and the caller
        // must add it to a hierarchy.
        return (ActivityBookmarkUrlBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.activity_bookmark_url, (ViewGroup) null, false, obj);
    }
}

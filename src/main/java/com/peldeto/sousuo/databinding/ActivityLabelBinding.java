/*
 * Exposes twelve views of the activity_label layout as final fields, among them a RecyclerView, a
 * Toolbar and two ConstraintLayouts. Static factories either inflate
 * ResourceIds.layout.activity_label through ViewDataBinding.inflateInternal or wrap an existing
 * view through the base bind helper, then cast the result to this type. The overloads without a
 * component delegate to the deprecated ones with a null component, so each path ends in one of two
 * base calls. A subclass fills every field once, in the constructor, with views found in the
 * inflated tree.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public abstract class ActivityLabelBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView add;

    @NonNull
    public final AppCompatImageButton clearOption;

    @NonNull
    public final ConstraintLayout emptyBody;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RecyclerView labelRv;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final Toolbar publicToolbar;

    @NonNull
    public final LinearLayout tabBody;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleTab;

    @NonNull
    public final AppCompatImageButton wuhenOption;

    /**
     * Parameters are stored in the order given, and several share a type: clearOption and
     * wuhenOption are both AppCompatImageButton, tabBody and titleTab are both LinearLayout, and
     * emptyBody and main are both ConstraintLayout. A caller that swaps two of these still
     * compiles but binds the wrong views, so the argument order must match this list exactly.
     */
    public ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView add, AppCompatImageButton clearOption, ConstraintLayout emptyBody, ImageView img, RecyclerView labelRv, LinearLayoutCompat linearLayoutCompat, ConstraintLayout main, Toolbar publicToolbar, LinearLayout tabBody, TextView title, LinearLayout titleTab, AppCompatImageButton wuhenOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.clearOption = clearOption;
        this.emptyBody = emptyBody;
        this.img = img;
        this.labelRv = labelRv;
        this.linearLayoutCompat = linearLayoutCompat;
        this.main = main;
        this.publicToolbar = publicToolbar;
        this.tabBody = tabBody;
        this.title = title;
        this.titleTab = titleTab;
        this.wuhenOption = wuhenOption;
    }

    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // The null second argument selects the deprecated two-argument overload: no parent, no
        // attaching, no component.
        return inflate(inflater, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the root is not added to any container, and
        // the caller attaches it.
        return (ActivityLabelBinding)ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, ResourceIds.layout.activity_label, null, false, component);
    }

    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes a null component on to the four-argument overload, which hands parent and
        // attachToParent unchanged to inflateInternal.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityLabelBinding)ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, ResourceIds.layout.activity_label, parent, attachToParent, component);
    }

    public static ActivityLabelBinding bind(@NonNull View view) {
        // Same as the deprecated overload with a null component; the view must be the root of an
        // activity_label tree for the cast to succeed.
        return bind(view, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLabelBinding)bind(component, view, ResourceIds.layout.activity_label);
    }
}

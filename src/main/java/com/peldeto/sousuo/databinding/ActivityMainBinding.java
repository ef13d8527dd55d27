/*
 * Exposes ten views of the activity_main layout as final fields: three image buttons, a background
 * image, a counter text, a fragment container, a title and its surrounding layouts. Static inflate
 * overloads call ViewDataBinding.inflateInternal with ResourceIds.layout.activity_main, and bind
 * overloads call the base bind helper with the same id. Each result is cast to this type. The
 * overloads without a component pass null to their deprecated counterparts, so each public path
 * reaches one of those two base calls.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backOption;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final AppCompatImageButton homeOption;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final AppCompatImageButton menuOption;

    @NonNull
    public final LinearLayout pageCount;

    @NonNull
    public final ShapeTextView title;

    @NonNull
    public final LinearLayout titleTab;

    /**
     * Stores each view as passed, with no null check. backOption, homeOption and menuOption share
     * one type, as do pageCount and titleTab, so a caller that swaps their arguments compiles but
     * wires the wrong views.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backOption, ImageView bgImg, TextView countTv, FrameLayout fragmentContainer, AppCompatImageButton homeOption, LinearLayoutCompat linearLayoutCompat, AppCompatImageButton menuOption, LinearLayout pageCount, ShapeTextView title, LinearLayout titleTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backOption = backOption;
        this.bgImg = bgImg;
        this.countTv = countTv;
        this.fragmentContainer = fragmentContainer;
        this.homeOption = homeOption;
        this.linearLayoutCompat = linearLayoutCompat;
        this.menuOption = menuOption;
        this.pageCount = pageCount;
        this.title = title;
        this.titleTab = titleTab;
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated two-argument overload, which inflates with no parent, no
        // attaching and no component.
        return inflate(inflater, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false leaves the new root unattached; the caller must
        // place it in a container or set it as content.
        return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, ResourceIds.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards a null component; parent and attachToParent reach inflateInternal unchanged.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, ResourceIds.layout.activity_main, parent, attachToParent, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Delegates with a null component; the view should be the root of an activity_main tree,
        // since the result is cast to this type.
        return bind(view, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, ResourceIds.layout.activity_main);
    }
}

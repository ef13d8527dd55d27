/*
 * Exposes the six views of the activity_incognito layout as final fields, and offers static entry
 * points that either inflate that layout or wrap a view that is already inflated. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in the base bind
 * helper, each given ResourceIds.layout.activity_incognito. The result is cast to this type, so
 * that layout id must resolve to a binding of this class. A subclass fills the fields once, in the
 * constructor, with views it has already found in the tree.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public abstract class ActivityIncognitoBinding extends ViewDataBinding {

    @NonNull
    public final TextView backBtn;

    @NonNull
    public final AppCompatImageButton backOption;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final ShapeTextView title;

    @NonNull
    public final LinearLayout titleTab;

    public ActivityIncognitoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, AppCompatImageButton backOption, FrameLayout fragmentContainer, LinearLayoutCompat linearLayoutCompat, ShapeTextView title, LinearLayout titleTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backOption = backOption;
        this.fragmentContainer = fragmentContainer;
        this.linearLayoutCompat = linearLayoutCompat;
        this.title = title;
        this.titleTab = titleTab;
    }

    public static ActivityIncognitoBinding inflate(@NonNull LayoutInflater inflater) {
        // The null second argument selects the deprecated two-argument overload, so this call
        // inflates with no parent, no attaching and no component.
        return inflate(inflater, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityIncognitoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the new tree stands alone, and the caller
        // must add the root view to a window or container itself.
        return (ActivityIncognitoBinding)ViewDataBinding.<ActivityIncognitoBinding>inflateInternal(inflater, ResourceIds.layout.activity_incognito, null, false, component);
    }

    @NonNull
    public static ActivityIncognitoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityIncognitoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityIncognitoBinding)ViewDataBinding.<ActivityIncognitoBinding>inflateInternal(inflater, ResourceIds.layout.activity_incognito, parent, attachToParent, component);
    }

    public static ActivityIncognitoBinding bind(@NonNull View view) {
        // Same as the deprecated overload with a null component; the base helper is handed the
        // view and this layout's id.
        return bind(view, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityIncognitoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIncognitoBinding)bind(component, view, ResourceIds.layout.activity_incognito);
    }
}

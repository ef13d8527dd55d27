/*
 * Exposes four views of the activity_protocol layout: a toolbar, a title text, a divider-like view
 * typed only as View, and an X5WebView. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach the base bind helper, each with
 * ResourceIds.layout.activity_protocol, and the result is cast to this type. Overloads without a
 * component pass null to the deprecated ones.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.rainbow.X5WebView;

public abstract class ActivityProtocolBinding extends ViewDataBinding {

    @NonNull
    public final View line1;

    @NonNull
    public final TextView protocolTitle;

    @NonNull
    public final Toolbar protocolToolbar;

    @NonNull
    public final X5WebView webView;

    /**
     * Stores the views as passed, with no null check; line1 is kept as a plain View, so callers
     * can use only View methods on it without a cast.
     */
    public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, View line1, TextView protocolTitle, Toolbar protocolToolbar, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.protocolTitle = protocolTitle;
        this.protocolToolbar = protocolToolbar;
        this.webView = webView;
    }

    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Picks the deprecated two-argument overload, giving no parent, no attaching and no
        // component.
        return inflate(inflater, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the root stays unattached until the caller adds
        // it.
        return (ActivityProtocolBinding)ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, ResourceIds.layout.activity_protocol, null, false, component);
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards a null component with parent and attach flag unchanged.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityProtocolBinding)ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, ResourceIds.layout.activity_protocol, parent, attachToParent, component);
    }

    public static ActivityProtocolBinding bind(@NonNull View view) {
        // Delegates with a null component; the cast needs the view to belong to an
        // activity_protocol tree.
        return bind(view, null);
    }

    /**
     * The binding component is typed as Object and passed through unchanged.
     */
    @Deprecated
    public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProtocolBinding)bind(component, view, ResourceIds.layout.activity_protocol);
    }
}

/*
 * Abstract binding for the engine list layout that exposes its RecyclerView, root
 * ConstraintLayout, title TextView and Toolbar as public final fields. The static inflate and bind
 * factories all use the activity_engine layout id. The short forms call
 * DataBindingUtil.getDefaultComponent and then hand a null component to the deprecated forms,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

public abstract class ActivityEngineBinding extends ViewDataBinding {

    public final RecyclerView engineRv;
    public final ConstraintLayout main;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * Called by the subclass with views it has already looked up. Each field is fixed once
     * assigned.
     */
    public ActivityEngineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView engineRv
        , ConstraintLayout main
        , TextView title
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.engineRv = engineRv;
        this.main = main;
        this.title = title;
        this.toolbar = toolbar;
    }

    public static ActivityEngineBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Goes to the (inflater, component) overload, which gives a view with no parent that is
        // not attached.
        return inflate(inflater, null);
    }

    public static ActivityEngineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityEngineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityEngineBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_engine, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityEngineBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and attachToRoot false, the layout parameters of the inflated root are
        // not applied by any parent.
        return (ActivityEngineBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_engine, null, false, component);
    }

    public static ActivityEngineBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityEngineBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityEngineBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.activity_engine);
    }
}

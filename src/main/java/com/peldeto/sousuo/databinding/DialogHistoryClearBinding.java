package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

/**
 * Holds the views of the dialog_history_clear layout as final fields that are set only in the
 * constructor.
 */
public abstract class DialogHistoryClearBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeBtn;

    @NonNull
    public final ShapeConstraintLayout main;

    @NonNull
    public final RecyclerView menuRv;

    @NonNull
    public final TextView title;

    /**
     * Arguments are stored without a null check, in the order the subclass passes them.
     */
    public DialogHistoryClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton closeBtn, ShapeConstraintLayout main, RecyclerView menuRv,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.main = main;
        this.menuRv = menuRv;
        this.title = title;
    }

    @NonNull
    public static DialogHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
        // Loads DataBindingUtil; the default component passed on is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * @param inflater the layout inflater
     * @return The generated Binding.
     */
    @Deprecated
    @NonNull
    public static DialogHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated unattached and without a parent, so layout attributes that need a
        // parent have no effect.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_history_clear, null, false,
            component);
    }

    @NonNull
    public static DialogHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Loads DataBindingUtil; the default component passed on is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * @param inflater the layout inflater
     * @param root the root view for the binding
     * @param attachToRoot whether the root view should be attached to the binding immediately
     * @return The generated Binding.
     */
    @Deprecated
    @NonNull
    public static DialogHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_history_clear, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHistoryClearBinding bind(View view) {
        // Loads DataBindingUtil; the default component passed on is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * @param view the view corresponding to this binding
     * @return The generated binding.
     */
    @Deprecated
    @NonNull
    public static DialogHistoryClearBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from dialog_history_clear, whose layout id picks this
        // binding class.
        return (DialogHistoryClearBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.dialog_history_clear);
    }
}

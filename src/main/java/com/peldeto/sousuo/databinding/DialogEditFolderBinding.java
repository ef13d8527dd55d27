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

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

/**
 * Holds the views of the dialog_edit_folder layout. editFile is the layout's root view.
 */
public abstract class DialogEditFolderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeBtn;

    @NonNull
    public final ShapeConstraintLayout editFile;

    @NonNull
    public final TextView editTitle;

    @NonNull
    public final ClearEditText inputKey;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final ShapeLinearLayout searchBody;

    @NonNull
    public final View view;

    /**
     * Stores each argument as given. The subclass passes them in this parameter order, taken from
     * its mapped view array.
     */
    public DialogEditFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton closeBtn, ShapeConstraintLayout editFile, TextView editTitle,
        ClearEditText inputKey, TextView saveBtn, ShapeLinearLayout searchBody, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.editFile = editFile;
        this.editTitle = editTitle;
        this.inputKey = inputKey;
        this.saveBtn = saveBtn;
        this.searchBody = searchBody;
        this.view = view;
    }

    @NonNull
    public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root comes back detached and
        // parent-dependent layout attributes are not applied.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_edit_folder, null, false,
            component);
    }

    @NonNull
    public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, root is used only for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_edit_folder, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditFolderBinding bind(View view) {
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
    public static DialogEditFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from dialog_edit_folder.
        return (DialogEditFolderBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.dialog_edit_folder);
    }
}

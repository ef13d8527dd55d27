package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

/**
 * Holds the views of the dialog_down_details layout as final, non-null fields that are set only in
 * the constructor.
 */
public abstract class DialogDownDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton deleteFile;

    @NonNull
    public final View line;

    @NonNull
    public final ShapeConstraintLayout main;

    @NonNull
    public final RecyclerView menuRv;

    @NonNull
    public final ShapeButton openFile;

    @NonNull
    public final CircleImageView placeholding;

    @NonNull
    public final TextView size;

    @NonNull
    public final MediumBoldTextView title;

    /**
     * Arguments are stored as passed, with no null check. The subclass passes them in this exact
     * order from its mapped view array.
     */
    public DialogDownDetailsBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, ShapeButton deleteFile, View line,
                                       ShapeConstraintLayout main, RecyclerView menuRv, ShapeButton openFile,
                                       CircleImageView placeholding, TextView size, MediumBoldTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteFile = deleteFile;
        this.line = line;
        this.main = main;
        this.menuRv = menuRv;
        this.openFile = openFile;
        this.placeholding = placeholding;
        this.size = size;
        this.title = title;
    }

    @NonNull
    public static DialogDownDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogDownDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root unparented, so layout attributes
        // that depend on a parent are ignored.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_down_details, null, false,
                component);
    }

    @NonNull
    public static DialogDownDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogDownDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root. Otherwise root only provides
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_down_details, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDownDetailsBinding bind(View view) {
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
    public static DialogDownDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from dialog_down_details, because that layout id
        // selects the binding class that gets built.
        return (DialogDownDetailsBinding) bind(component, view, ResourceIds.layout.dialog_down_details);
    }
}

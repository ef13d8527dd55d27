/*
 * Declares typed handles for the views of ResourceIds.layout.dialog_bookmark_add and the static
 * calls that create them. The inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a tree that already exists; both hand the work to ViewDataBinding, which
 * creates a concrete subclass such as DialogBookmarkAddBindingImpl. That subclass fills the
 * sixteen public final fields through the constructor, after which they do not change. Each
 * overload without a component argument calls its component-taking twin with null.
 */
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

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;
import qncx.external.common.widget.view.MediumBoldTextView;

/**
 * Abstract so callers can hold this type while a subclass supplies the rebind logic; every field
 * is a non-null view reference assigned once.
 */
public abstract class DialogBookmarkAddBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeBtn;

    @NonNull
    public final ShapeButton deleteFile;

    @NonNull
    public final ShapeConstraintLayout editFile;

    @NonNull
    public final TextView editTitle;

    @NonNull
    public final ClearEditText inputKey;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final ShapeConstraintLayout main;

    @NonNull
    public final ShapeConstraintLayout mainBg;

    @NonNull
    public final RecyclerView menuRv;

    @NonNull
    public final ShapeButton openFile;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final ShapeLinearLayout searchBody;

    @NonNull
    public final MediumBoldTextView title;

    @NonNull
    public final TextView useFile;

    @NonNull
    public final View view;

    /**
     * Parameters follow the field order, which is alphabetical by name, so callers must pass views
     * in that order. Several neighbours share a type: line, line2 and view are all View, and
     * editFile, main and mainBg are all ShapeConstraintLayout, so a swap would still compile.
     */
    public DialogBookmarkAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton closeBtn, ShapeButton deleteFile, ShapeConstraintLayout editFile,
        TextView editTitle, ClearEditText inputKey, View line, View line2, ShapeConstraintLayout main,
        ShapeConstraintLayout mainBg, RecyclerView menuRv, ShapeButton openFile, TextView saveBtn,
        ShapeLinearLayout searchBody, MediumBoldTextView title, TextView useFile, View view) {
        // _localFieldCount sizes the base class's table of observed fields;
        // DialogBookmarkAddBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.deleteFile = deleteFile;
        this.editFile = editFile;
        this.editTitle = editTitle;
        this.inputKey = inputKey;
        this.line = line;
        this.line2 = line2;
        this.main = main;
        this.mainBg = mainBg;
        this.menuRv = menuRv;
        this.openFile = openFile;
        this.saveBtn = saveBtn;
        this.searchBody = searchBody;
        this.title = title;
        this.useFile = useFile;
        this.view = view;
    }

    @NonNull
    public static DialogBookmarkAddBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogBookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached, so the
        // caller must add getRoot() to a container or dialog itself.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_bookmark_add, null, false,
            component);
    }

    @NonNull
    public static DialogBookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogBookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root; when it is false, root only
        // supplies layout parameters for the tree's top view.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_bookmark_add, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBookmarkAddBinding bind(View view) {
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
    public static DialogBookmarkAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type, so view should be
        // the top of a tree inflated from dialog_bookmark_add.
        return (DialogBookmarkAddBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.dialog_bookmark_add);
    }
}

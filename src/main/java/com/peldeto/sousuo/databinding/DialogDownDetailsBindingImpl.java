/*
 * Concrete binding for dialog_down_details, following the same steps. mapBindings collects the
 * root and eight views with ids into a nine-slot array, the private constructor casts them into
 * the parent's fields, and mDirtyFlags records whether a rebind is pending. The root is a
 * LinearLayoutCompat with no public field, so it is kept in mboundView0. executeBindings has
 * nothing to apply and only resets the flag.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class DialogDownDetailsBindingImpl extends DialogDownDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.main, 1);
        sViewsWithIds.put(ResourceIds.id.placeholding, 2);
        sViewsWithIds.put(ResourceIds.id.title, 3);
        sViewsWithIds.put(ResourceIds.id.size, 4);
        sViewsWithIds.put(ResourceIds.id.line, 5);
        sViewsWithIds.put(ResourceIds.id.menuRv, 6);
        sViewsWithIds.put(ResourceIds.id.openFile, 7);
        sViewsWithIds.put(ResourceIds.id.deleteFile, 8);
    }
    /**
     * Slot 0 of the bindings array, held privately because the parent has no field for the root
     * view.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogDownDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root at index 0 plus the eight ids above; the filled array goes to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDownDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[8]
                , (android.view.View) bindings[5]
                , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
                , (qncx.external.common.widget.shapeview.CircleImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (qncx.external.common.widget.view.MediumBoldTextView) bindings[3]
        );
        // This cast must match the layout's top element; a root of another type would throw
        // ClassCastException here.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag starts as all ones from its field initializer, and this first call, made
            // from the constructor, narrows it to 0x1 before requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

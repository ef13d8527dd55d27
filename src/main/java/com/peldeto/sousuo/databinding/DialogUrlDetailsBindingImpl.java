/*
 * Binds dialog_url_details by scanning the inflated tree once into an array of views and tracking
 * a dirty flag for a layout with no expressions. The static table gives each of six ids a slot
 * from 1 to 6. The public constructor fills a seven-slot array from it, and the private
 * constructor casts the slots into the base-class fields and keeps slot 0 as the root.
 * invalidateAll sets mDirtyFlags and executeBindings clears it, both under this object's lock, and
 * hasPendingBindings reads it the same way.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class DialogUrlDetailsBindingImpl extends DialogUrlDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout order; for example copy maps to 6, and the private
        // constructor passes bindings[6] first because copy comes first in the base parameter
        // list.
        sViewsWithIds.put(ResourceIds.id.main, 1);
        sViewsWithIds.put(ResourceIds.id.placeholding, 2);
        sViewsWithIds.put(ResourceIds.id.title, 3);
        sViewsWithIds.put(ResourceIds.id.url, 4);
        sViewsWithIds.put(ResourceIds.id.line, 5);
        sViewsWithIds.put(ResourceIds.id.copy, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogUrlDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six ids; the array holds nulls for any id the layout
        // lacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUrlDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable local fields exist.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[6]
            , (android.view.View) bindings[5]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[2]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the root's plain tag; the following setRootTag records this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all flag bits, and this call replaces them with
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Always returns true and discards the value, whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to zero is the whole rebind, since no view depends on data; hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

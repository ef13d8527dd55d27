/*
 * Concrete binding for the bookmark URL layout. The public constructor finds eleven views through
 * the static id-to-slot table, passes them to the superclass, then sets the dirty flag and asks
 * for a rebind. No variables or observable fields are bound, so the dirty flag is the only state.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class ActivityBookmarkUrlBindingImpl extends ActivityBookmarkUrlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.id.public_toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.linearLayout, 3);
        sViewsWithIds.put(ResourceIds.id.searchBody, 4);
        sViewsWithIds.put(ResourceIds.id.inputKey, 5);
        sViewsWithIds.put(ResourceIds.id.bookmarkRv, 6);
        sViewsWithIds.put(ResourceIds.id.constraintLayout, 7);
        sViewsWithIds.put(ResourceIds.id.newFile, 8);
        sViewsWithIds.put(ResourceIds.id.editBtn, 9);
        sViewsWithIds.put(ResourceIds.id.deleteBtn, 10);
    }

    public ActivityBookmarkUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: the ten ids above plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBookmarkUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast reads the
        // slot set in the table; for example, bookmarkRv comes from slot 6 as a RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[9]
            , (qncx.external.common.widget.view.ClearEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.main.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set and queues a rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set and does not store the value.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

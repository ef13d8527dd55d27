/*
 * Concrete binding for the download layout. The public constructor finds seven views through the
 * static id table, passes them to the superclass in its parameter order and starts with a rebind
 * pending. With no variables or observable fields, the dirty flag is the only state. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the listed ids, and slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.id.public_toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.tabs, 2);
        sViewsWithIds.put(ResourceIds.id.bookmark, 3);
        sViewsWithIds.put(ResourceIds.id.history, 4);
        sViewsWithIds.put(ResourceIds.id.line, 5);
        sViewsWithIds.put(ResourceIds.id.fragment_container, 6);
    }

    public ActivityDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not the slot order. For example, bookmark is
        // the first argument but reads slot 3, and fragmentContainer reads slot 6.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[2]
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;

        }
        // The queued rebind reaches executeBindings, which clears the flag set just above.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because no observable field is registered and the local
        // field count passed up is 0.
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

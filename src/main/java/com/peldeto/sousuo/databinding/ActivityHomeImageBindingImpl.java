/*
 * Concrete binding for the home image layout. The public constructor finds seven views through the
 * static id table, passes them to the superclass and then queues a first rebind. The dirty flag is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the instance lock. There are no variables or observable fields.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class ActivityHomeImageBindingImpl extends ActivityHomeImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets one slot from 1 to 6, and slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.id.toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.bgImage, 3);
        sViewsWithIds.put(ResourceIds.id.linearLayout2, 4);
        sViewsWithIds.put(ResourceIds.id.select, 5);
        sViewsWithIds.put(ResourceIds.id.recover, 6);
    }

    public ActivityHomeImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ShapeButtons differ only by slot: recover is slot 6 and select is slot 5. They
        // are passed in that order to match the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-bits starting value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_splash. It maps three id-bearing views plus the root, passes the
 * three views to the parent, and keeps the root ConstraintLayout privately. One dirty-flag word
 * tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it. With no
 * local fields, and with onFieldChange always returning false, invalidateAll is the only source of
 * a pending pass.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

@SuppressWarnings("unchecked")
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 3 in the mapBindings array; slot 0 is the root, so the size passed
        // below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.tick, 1);
        sViewsWithIds.put(ResourceIds.id.mediumBoldTextView, 2);
        sViewsWithIds.put(ResourceIds.id.controllerAd, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and returns the array. A private constructor receives it
        // so the super call can read several slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: controllerAd is mapped to 3, so bindings[3] becomes
        // controllerAd.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[2]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[1]
            );
        // Slot 0 is the root, which the parent has no field for, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there for
        // DataBindingUtil.getBinding(root).
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any nonzero value makes hasPendingBindings true.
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
            // Zeroing the flags ends the pending state; there are no view updates to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

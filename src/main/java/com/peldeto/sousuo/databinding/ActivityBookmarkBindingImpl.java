/*
 * Concrete binding for activity_bookmark. mapBindings collects the root and the five id-bearing
 * views into a six-slot array, and the private constructor casts each slot to its field type. With
 * no variables or observable fields, the dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without setting anything on the views.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class ActivityBookmarkBindingImpl extends ActivityBookmarkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5, while slot 0 is the root, which is cast to ConstraintLayout for
        // main.
        sViewsWithIds.put(ResourceIds.id.public_toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.tabs, 2);
        sViewsWithIds.put(ResourceIds.id.bookmark, 3);
        sViewsWithIds.put(ResourceIds.id.history, 4);
        sViewsWithIds.put(ResourceIds.id.fragment_container, 5);
    }
    public ActivityBookmarkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts must match the slot numbers above, so adding
        // a view means updating both places.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[4]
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
                // Sets the single pending bit before requesting a rebind, so hasPendingBindings
                // reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

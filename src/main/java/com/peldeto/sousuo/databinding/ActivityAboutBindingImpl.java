/*
 * Concrete binding for activity_about. Its constructor looks up the layout's views by id through
 * ViewDataBinding.mapBindings and hands them to ActivityAboutBinding's fields. It has no variables
 * or observable fields, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one flag without touching the views.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so bindings count as pending until invalidateAll runs in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the array below has 9 entries for 8 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.shapeLinearLayout, 3);
        sViewsWithIds.put(ResourceIds.id.agreementBtn, 4);
        sViewsWithIds.put(ResourceIds.id.policyBtn, 5);
        sViewsWithIds.put(ResourceIds.id.shapeLinearLayout2, 6);
        sViewsWithIds.put(ResourceIds.id.shareBtn, 7);
        sViewsWithIds.put(ResourceIds.id.version, 8);
    }
    public ActivityAboutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[5]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[6]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[8]
            );
        // Drops the plain tag that mapping read from the root view; setRootTag then attaches this
        // binding to the root.
        this.main.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later, so nothing is bound synchronously here.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only marks the binding clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for activity_purge: it finds the id-bearing views once, passes them to the
 * parent's fields, and keeps a dirty-flag word that decides whether a rebind is pending.
 * Construction runs in a fixed order. mapBindings fills the array, the parent constructor copies
 * it, the root's tag is replaced by this binding, and invalidateAll schedules the first pass.
 * There are no local fields, and onFieldChange never reports a change, so executeBindings only
 * clears the flag.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

@SuppressWarnings("unchecked")
public class ActivityPurgeBindingImpl extends ActivityPurgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so ids start
        // at 1 and the size passed below is 8, the root plus seven ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.shapeLinearLayout, 3);
        sViewsWithIds.put(ResourceIds.id.engineBtn, 4);
        sViewsWithIds.put(ResourceIds.id.fontBtn, 5);
        sViewsWithIds.put(ResourceIds.id.themeBtn, 6);
        sViewsWithIds.put(ResourceIds.id.bgBtn, 7);
    }

    public ActivityPurgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 8-slot array. Chaining to a
        // private constructor lets that array feed the super call, which must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPurgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: bgBtn's id maps to 7, so bindings[7] becomes bgBtn; main is
        // the root at slot 0.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[7]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[4]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[3]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag so setRootTag can store this binding there;
        // DataBindingUtil.getBinding(root) then returns this object.
        this.main.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here and means a full refresh. Any nonzero value makes
                // hasPendingBindings report true.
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
            // Clears the flags under the same lock invalidateAll takes. With no view updates to
            // run, this alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

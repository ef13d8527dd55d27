/*
 * Binds fragment_bookmark by scanning the inflated tree once and assigning each of eight
 * id-bearing views to a numbered slot. It keeps a dirty flag although no expressions or variables
 * exist. The public constructor builds a nine-slot array through sViewsWithIds. The private
 * constructor reorders the slots into the base class's alphabetical parameters and keeps slot 0, a
 * ConstraintLayout, as the root. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under synchronized(this): it is set on invalidation and cleared on execution.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order while the base constructor's parameters are
        // alphabetical; for example bookmarkRv is slot 4 but the first argument, and deleteBtn is
        // slot 8 but the third.
        sViewsWithIds.put(ResourceIds.id.linearLayout, 1);
        sViewsWithIds.put(ResourceIds.id.searchBody, 2);
        sViewsWithIds.put(ResourceIds.id.inputKey, 3);
        sViewsWithIds.put(ResourceIds.id.bookmarkRv, 4);
        sViewsWithIds.put(ResourceIds.id.constraintLayout, 5);
        sViewsWithIds.put(ResourceIds.id.newFile, 6);
        sViewsWithIds.put(ResourceIds.id.editBtn, 7);
        sViewsWithIds.put(ResourceIds.id.deleteBtn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus eight ids; an id missing from the layout leaves a null
        // slot, and that null becomes a field value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
            , (qncx.external.common.widget.view.ClearEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding, so the library can
        // later find the binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and schedules a rebind, so a binding pending
        // check is true right after construction.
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
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work a rebind does is clearing the flag; no view reads any bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

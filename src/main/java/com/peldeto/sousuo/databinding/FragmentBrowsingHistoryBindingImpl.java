/*
 * Concrete binding for fragment_browsing_history that collects its nine id-tagged views plus the
 * root ConstraintLayout into a ten-slot array. It passes the views to the parent constructor and
 * tracks one dirty bit. With no variables or expressions in the layout, a rebind only clears that
 * bit, and variable and field-change callbacks leave all state untouched.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class FragmentBrowsingHistoryBindingImpl extends FragmentBrowsingHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids map to array slots 1 through 9; slot 0 holds the root, so mapBindings below
     * requests 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.id.linearLayout, 1);
        sViewsWithIds.put(ResourceIds.id.searchBody, 2);
        sViewsWithIds.put(ResourceIds.id.inputKey, 3);
        sViewsWithIds.put(ResourceIds.id.bookmarkRv, 4);
        sViewsWithIds.put(ResourceIds.id.constraintLayout, 5);
        sViewsWithIds.put(ResourceIds.id.clearBtn, 6);
        sViewsWithIds.put(ResourceIds.id.editBtn, 7);
        sViewsWithIds.put(ResourceIds.id.deleteBtn, 8);
        sViewsWithIds.put(ResourceIds.id.counterSelection, 9);
    }
    // views
    private final ConstraintLayout mboundView0;

    public FragmentBrowsingHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The parent constructor takes views alphabetically, so the slots are read out of order. For
     * example, bookmarkRv comes first from bindings[4] and searchBody last from bindings[2]. Each
     * cast must match the view type declared for that id.
     */
    private FragmentBrowsingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
            , (qncx.external.common.widget.view.ClearEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root carry a reference to this
        // binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single used bit under the lock, then requests a rebind outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag check is synchronized because invalidateAll and executeBindings may write
            // it from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so any id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings amounts to clearing the dirty bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

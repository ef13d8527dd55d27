/*
 * Concrete binding for the feedback layout. The public constructor finds ten views through the
 * static id table, passes them to the superclass in its alphabetical parameter order and then
 * queues a first rebind. No variables or observable fields are bound, so the dirty flag is the
 * only state. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 hold the listed ids, and slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.id.toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.mediumBoldTextView3, 3);
        sViewsWithIds.put(ResourceIds.id.shapeLinearLayout5, 4);
        sViewsWithIds.put(ResourceIds.id.content, 5);
        sViewsWithIds.put(ResourceIds.id.mediumBoldTextView4, 6);
        sViewsWithIds.put(ResourceIds.id.shapeLinearLayout6, 7);
        sViewsWithIds.put(ResourceIds.id.phone, 8);
        sViewsWithIds.put(ResourceIds.id.submitBtn, 9);
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: nine ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, content is the first argument but
        // comes from slot 5, and phone comes from slot 8. Both are EditText, so a swapped index
        // would still pass the cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[3]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[4]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[7]
            , (qncx.external.common.widget.view.SubmitButton) bindings[9]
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
                // Sets only the single bit this binding uses.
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
        boolean variableSet = true;
        // Any variable id is reported as set, and the value is discarded.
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
    /**
     * Starts with every bit set. invalidateAll in the constructor then leaves only 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

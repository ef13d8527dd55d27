/*
 * Binds dialog_text_size by finding its five id-bearing views in a single tree scan and keeping a
 * dirty flag that no expression ever reads. sViewsWithIds assigns each id an array slot. The
 * public constructor builds the six-slot array, and the private one casts slots 1 to 5 into the
 * base fields and keeps slot 0, the root. Invalidation, the pending check and execution all read
 * or write mDirtyFlags inside synchronized(this).
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class DialogTextSizeBindingImpl extends DialogTextSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root; for example
        // text_size_seekbar maps to 5, so bindings[5] becomes textSizeSeekbar.
        sViewsWithIds.put(ResourceIds.id.main, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.line, 3);
        sViewsWithIds.put(ResourceIds.id.progress, 4);
        sViewsWithIds.put(ResourceIds.id.text_size_seekbar, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogTextSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped ids; a slot whose id is absent from the
        // inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTextSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the root's plain tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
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
        // Any id is reported as set, though the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with invalidateAll setting the flag, so a rebind and an
        // invalidation from different threads do not interleave their writes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

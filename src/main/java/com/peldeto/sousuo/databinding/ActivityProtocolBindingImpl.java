/*
 * Concrete binding for activity_protocol. Four ids map to slots 1 through 4, the public
 * constructor maps the tree into a five-slot array, and the private constructor casts those slots
 * into the inherited fields, keeping the LinearLayoutCompat root from slot 0 privately. The dirty
 * bits, guarded by the instance lock, go from set in invalidateAll to cleared in executeBindings,
 * and no view is updated on rebind.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.rainbow.X5WebView;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: web_view maps to slot 4, so bindings[4] is cast to X5WebView and stored as
        // webView.
        sViewsWithIds.put(ResourceIds.id.protocol_toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.protocol_title, 2);
        sViewsWithIds.put(ResourceIds.id.line1, 3);
        sViewsWithIds.put(ResourceIds.id.web_view, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the highest mapped slot, 4, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: line1 is first, so its slot 3 is passed
        // first.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (X5WebView) bindings[4]
            );
        // The root here is a LinearLayoutCompat, so casting slot 0 to any other type would fail at
        // runtime.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-set initial bits to 0x1 and schedules the first rebind.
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
            // Nonzero until executeBindings runs; invalidateAll makes it nonzero again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

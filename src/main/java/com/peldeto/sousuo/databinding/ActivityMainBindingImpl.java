/*
 * Concrete binding for activity_main. A static table assigns slots 1 through 10 to ids, the public
 * constructor maps the tree into an eleven-slot array, and the private constructor casts those
 * slots into the ten inherited fields while keeping slot 0, the root ConstraintLayout, privately.
 * The dirty bits, guarded by the instance lock, are set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports whether any remain. A rebind changes no view.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: countTv maps to slot 6, so bindings[6] is cast to TextView and stored as
        // countTv.
        sViewsWithIds.put(ResourceIds.id.bgImg, 1);
        sViewsWithIds.put(ResourceIds.id.fragment_container, 2);
        sViewsWithIds.put(ResourceIds.id.linearLayoutCompat, 3);
        sViewsWithIds.put(ResourceIds.id.back_option, 4);
        sViewsWithIds.put(ResourceIds.id.pageCount, 5);
        sViewsWithIds.put(ResourceIds.id.countTv, 6);
        sViewsWithIds.put(ResourceIds.id.titleTab, 7);
        sViewsWithIds.put(ResourceIds.id.title, 8);
        sViewsWithIds.put(ResourceIds.id.menu_option, 9);
        sViewsWithIds.put(ResourceIds.id.home_option, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the highest mapped slot, 10 for home_option, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameter list; backOption comes first,
        // so bindings[4], its slot, is passed first.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[2]
            , (AppCompatImageButton) bindings[10]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatImageButton) bindings[9]
            , (LinearLayout) bindings[5]
            , (ShapeTextView) bindings[8]
            , (LinearLayout) bindings[7]
            );
        // Slot 0 is the root, which no public field exposes, so it is kept here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so later lookups on that view can find it.
        setRootTag(root);
        // The initializer set all dirty bits; this narrows them to 0x1 and schedules the first
        // rebind.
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
            // Any set bit means a rebind is still due; after executeBindings the value is 0 and
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

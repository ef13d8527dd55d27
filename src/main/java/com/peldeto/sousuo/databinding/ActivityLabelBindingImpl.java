/*
 * Concrete binding for activity_label. Eleven ids map to slots 1 through 11, the public
 * constructor maps the tree into a twelve-slot array, and the private constructor casts each slot
 * to the matching parent field. Unlike the layouts that keep a private root field, the root in
 * slot 0 is handed to the parent as the public field main. A long of dirty bits, read and written
 * under the instance lock, moves from set by invalidateAll to cleared by executeBindings, and no
 * view is updated along the way.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public class ActivityLabelBindingImpl extends ActivityLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: labelRv maps to slot 3, so bindings[3] is cast to RecyclerView and becomes the
        // labelRv field.
        sViewsWithIds.put(ResourceIds.id.public_toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.labelRv, 3);
        sViewsWithIds.put(ResourceIds.id.emptyBody, 4);
        sViewsWithIds.put(ResourceIds.id.img, 5);
        sViewsWithIds.put(ResourceIds.id.linearLayoutCompat, 6);
        sViewsWithIds.put(ResourceIds.id.tabBody, 7);
        sViewsWithIds.put(ResourceIds.id.wuhen_option, 8);
        sViewsWithIds.put(ResourceIds.id.titleTab, 9);
        sViewsWithIds.put(ResourceIds.id.add, 10);
        sViewsWithIds.put(ResourceIds.id.clear_option, 11);
    }

    public ActivityLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the highest mapped slot, 11 for clear_option, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; the first
        // argument is bindings[10] because add comes first there and its id maps to slot 10.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[10]
            , (AppCompatImageButton) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[3]
            , (LinearLayoutCompat) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (AppCompatImageButton) bindings[8]
            );
        // main was assigned by the super call just above, so it is non-null here; it is
        // bindings[0], the root of the tree.
        this.main.setTag(null);
        setRootTag(root);
        // The initializer left all dirty bits set; this narrows them to 0x1 and requests the first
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
            // True whenever any dirty bit is set, which holds from construction or invalidateAll
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the count passed to the base was 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the dirty bits without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

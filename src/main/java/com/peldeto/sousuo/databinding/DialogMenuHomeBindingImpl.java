/*
 * Binds dialog_menu_home by finding its views in one pass over the inflated tree and tracks a
 * dirty flag for a layout that has no bound expressions or variables. The public constructor maps
 * the tree into a seven-slot array through sViewsWithIds. The private constructor then gives slots
 * 1 to 6 to the base-class fields and keeps slot 0 as the root. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under this object's lock: invalidating sets the flag,
 * executing clears it, and no view is ever changed.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class DialogMenuHomeBindingImpl extends DialogMenuHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; for example menuRv maps to 6, so
        // bindings[6] is cast to RecyclerView and becomes the menuRv field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.main, 1);
        sViewsWithIds.put(ResourceIds.id.placeholding, 2);
        sViewsWithIds.put(ResourceIds.id.title, 3);
        sViewsWithIds.put(ResourceIds.id.clear_option, 4);
        sViewsWithIds.put(ResourceIds.id.line, 5);
        sViewsWithIds.put(ResourceIds.id.menuRv, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogMenuHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, index 0 for the root plus one for each of the six ids; an id
        // missing from the layout leaves its slot null, and that null reaches the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMenuHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given a field to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[2]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so that the
        // library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, narrows it to the
        // single bit 0x1 and schedules a rebind.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because no expression writes to any view; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

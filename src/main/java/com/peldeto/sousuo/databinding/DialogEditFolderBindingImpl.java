/*
 * Concrete binding for dialog_edit_folder. mapBindings fills a seven-slot array, with the root in
 * slot 0 and the six ids in sViewsWithIds in slots 1 to 6, and the private constructor casts those
 * slots into the parent's fields. The root itself becomes the editFile field. mDirtyFlags, guarded
 * by a lock on this, is the only state, and executeBindings just clears it.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class DialogEditFolderBindingImpl extends DialogEditFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.closeBtn, 1);
        sViewsWithIds.put(ResourceIds.id.editTitle, 2);
        sViewsWithIds.put(ResourceIds.id.saveBtn, 3);
        sViewsWithIds.put(ResourceIds.id.view, 4);
        sViewsWithIds.put(ResourceIds.id.searchBody, 5);
        sViewsWithIds.put(ResourceIds.id.inputKey, 6);
    }

    public DialogEditFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers slots 0 to 6: the root plus the highest index listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEditFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (qncx.external.common.widget.view.ClearEditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            );
        // editFile is bindings[0], the root view, so it is the one whose tag is cleared.
        this.editFile.setTag(null);
        setRootTag(root);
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
                // Any nonzero flag, including the initial all-ones value, counts as pending.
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
        // Returns false because no observed fields exist (a count of 0 was passed up), so no field
        // change starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

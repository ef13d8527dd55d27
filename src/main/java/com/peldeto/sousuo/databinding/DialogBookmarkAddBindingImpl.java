/*
 * Concrete binding for dialog_bookmark_add: it finds every view with an id once, passes them up
 * into the parent's fields, and tracks one dirty flag. The public constructor runs mapBindings,
 * which fills an array with the root at index 0 and the views listed in sViewsWithIds at indices 1
 * to 15; the private constructor then casts each slot to its field type. setVariable stores
 * nothing and onFieldChange observes nothing, so executeBindings only clears the flag.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class DialogBookmarkAddBindingImpl extends DialogBookmarkAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and mapBindings is told 16 slots: the
        // root at 0 plus these 15. Adding a view needs a new entry here, a larger count below and
        // a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.main, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.line, 3);
        sViewsWithIds.put(ResourceIds.id.useFile, 4);
        sViewsWithIds.put(ResourceIds.id.menuRv, 5);
        sViewsWithIds.put(ResourceIds.id.line2, 6);
        sViewsWithIds.put(ResourceIds.id.openFile, 7);
        sViewsWithIds.put(ResourceIds.id.deleteFile, 8);
        sViewsWithIds.put(ResourceIds.id.editFile, 9);
        sViewsWithIds.put(ResourceIds.id.closeBtn, 10);
        sViewsWithIds.put(ResourceIds.id.editTitle, 11);
        sViewsWithIds.put(ResourceIds.id.saveBtn, 12);
        sViewsWithIds.put(ResourceIds.id.view, 13);
        sViewsWithIds.put(ResourceIds.id.searchBody, 14);
        sViewsWithIds.put(ResourceIds.id.inputKey, 15);
    }

    public DialogBookmarkAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogBookmarkAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (qncx.external.common.widget.view.ClearEditText) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[14]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            );
        // mainBg is bindings[0], the root view, so its tag is cleared here; setRootTag then marks
        // the root with this binding.
        this.mainBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and any nonzero value means a rebind is pending
                // until executeBindings resets it to 0.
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
        // Returns true for any id without storing the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

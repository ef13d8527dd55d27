/*
 * Binds the share dialog layout to typed views. Six ids get slots 1 to 6 in a static table, and
 * mapBindings fills a seven-entry array from root, with slot 0 for the root layout. The private
 * constructor casts each slot into the matching parent field. With no variables or observed
 * fields, the binding cycle only raises mDirtyFlags in invalidateAll and clears it in
 * executeBindings.
 */
package qncx.external.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;

public class DialogShareBindingImpl extends DialogShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wechatBtn, 1);
        sViewsWithIds.put(R.id.friendBtn, 2);
        sViewsWithIds.put(R.id.qqBtn, 3);
        sViewsWithIds.put(R.id.spaceBtn, 4);
        sViewsWithIds.put(R.id.otherBtn, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
    }
    // views
    private final qncx.external.common.widget.shapeview.shape.ShapeLinearLayout mboundView0;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the table: cancelBtn sits at slot 6
        // but is passed first, then friendBtn from slot 2.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[0];
        // The root's tag is cleared once the root has been found, and setRootTag links this
        // binding to root.
        this.mboundView0.setTag(null);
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

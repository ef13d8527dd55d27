/*
 * Concrete binding for dialog_loading. A static table maps two view ids to slots in a bindings
 * array, mapBindings fills that array from the inflated tree, and the private constructor hands
 * the slots to the parent's fields. The layout declares no variables, so the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings just clears that flag.
 */
package qncx.external.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and is not listed here; the two ids map to slots 1 and 2, which the
        // constructor casts to ImageView and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_ic, 1);
        sViewsWithIds.put(R.id.loading_dialog_msg, 2);
    }

    private long mDirtyFlags;

    private DialogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.bgBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of three is the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for dialog_permission. A static table assigns the four child view ids to slots
 * 1 through 4, and mapBindings fills a five-slot array from the inflated tree. The private
 * constructor passes the slots to the parent in its parameter order and keeps the root, slot 0, in
 * a private field. No variables exist, so setVariable ignores its input and the dirty flag only
 * records whether a rebind was requested.
 */
package qncx.external.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeList, 1);
        sViewsWithIds.put(R.id.link_text, 2);
        sViewsWithIds.put(R.id.nextBtn, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }

    private long mDirtyFlags;
    private final qncx.external.common.widget.shapeview.shape.ShapeLinearLayout mboundView0;

    /**
     * Slots are not in parameter order: cancelBtn is slot 4 and nextBtn is slot 3. A new id
     * therefore has to be added to the table and to these casts so that the two agree.
     */
    private DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single dirty bit and calling requestRebind schedules executeBindings,
            // which here only resets the flag to zero.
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

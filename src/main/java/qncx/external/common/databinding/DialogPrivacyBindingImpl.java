/*
 * Concrete binding for dialog_privacy. A static table numbers the eight named child views 1 to 8,
 * and mapBindings fills a nine-slot array from the inflated tree. The private constructor casts
 * each slot to the type the parent expects and keeps the root, slot 0, as a private
 * ShapeConstraintLayout. With no layout variables, the flag methods only mark and clear a pending
 * rebind.
 */
package qncx.external.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here set the indices used in the constructor: for example, line1 is slot 2,
        // so bindings[2] is cast to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.textView14, 3);
        sViewsWithIds.put(R.id.textView15, 4);
        sViewsWithIds.put(R.id.textView16, 5);
        sViewsWithIds.put(R.id.textView17, 6);
        sViewsWithIds.put(R.id.agreeBtn, 7);
        sViewsWithIds.put(R.id.agreeNoBtn, 8);
    }

    private long mDirtyFlags;
    private final qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout mboundView0;

    private DialogPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: the two buttons come
        // first from slots 7 and 8, then the scroll view from slot 2.
        super(bindingComponent, root, 0
                , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
                , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
            // Any nonzero flag means a rebind is pending. The constructor's invalidateAll sets it,
            // and only executeBindings clears it.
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

/*
 * Concrete binding for dialog_prompt. A static table gives the seven child view ids slots 1 to 7,
 * mapBindings fills an eight-slot array, and the private constructor casts those slots into the
 * parent's fields. The root, slot 0, becomes the parent's dialogBg field rather than a private
 * one. No variables are declared, so setVariable ignores its input and executeBindings only clears
 * the dirty flag.
 */
package qncx.external.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;

public class DialogPromptBindingImpl extends DialogPromptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prompt_title, 1);
        sViewsWithIds.put(R.id.prompt_msg, 2);
        sViewsWithIds.put(R.id.edit_nick, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.prompt_cancel, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.prompt_confirm, 7);
    }

    private long mDirtyFlags;

    private DialogPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order; for instance, promptCancel reads slot 5 and the
        // line view reads slot 6. Any change to the table needs the matching change here.
        super(bindingComponent, root, 0
                , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[3]
                , (android.view.View) bindings[6]
                , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[5]
                , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.mDirtyFlags = -1L;
        // The root's plain tag is cleared first, and setRootTag then records this binding on the
        // root view.
        this.dialogBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
        // Returns true for every id even though no variables exist, so a caller cannot tell from
        // the result whether anything was set.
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

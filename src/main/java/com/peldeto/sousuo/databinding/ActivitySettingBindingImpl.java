/*
 * Concrete binding for activity_setting that locates thirteen id-bearing views and the root once,
 * then passes them to the parent fields. It keeps a single dirty-flag word: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it. Construction runs in a fixed order.
 * mapBindings builds the array, the parent constructor copies from it, the root's tag is replaced
 * with this binding, and invalidateAll schedules the first pass. The local field count is zero and
 * onFieldChange always returns false, so nothing here sets a flag apart from invalidateAll.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

@SuppressWarnings("unchecked")
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of views in the map, from toolbar at 1 to aboutBtn at 13;
        // slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.toolbar, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.shapeLinearLayout, 3);
        sViewsWithIds.put(ResourceIds.id.engineBtn, 4);
        sViewsWithIds.put(ResourceIds.id.fontBtn, 5);
        sViewsWithIds.put(ResourceIds.id.themeBtn, 6);
        sViewsWithIds.put(ResourceIds.id.bgBtn, 7);
        sViewsWithIds.put(ResourceIds.id.shapeLinearLayout2, 8);
        sViewsWithIds.put(ResourceIds.id.clearBtn, 9);
        sViewsWithIds.put(ResourceIds.id.historyBtn, 10);
        sViewsWithIds.put(ResourceIds.id.shapeLinearLayout3, 11);
        sViewsWithIds.put(ResourceIds.id.feedbackBtn, 12);
        sViewsWithIds.put(ResourceIds.id.aboutBtn, 13);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus thirteen mapped ids. Adding a mapped view means
        // raising this count and adding an entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical order. For example, aboutBtn is mapped to
        // 13, so it is bindings[13], and main is the root at slot 0.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[13]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[7]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[9]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[4]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[12]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[5]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[11]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag so setRootTag can put this binding there, which lets
        // DataBindingUtil.getBinding(root) find it.
        this.main.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used and stands for a full refresh; hasPendingBindings stays
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same monitor that invalidateAll and executeBindings use,
            // so a concurrent reset is not half-seen.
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
        // Clearing the flags is the whole pass, because this binding has no view updates to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the views of the home fragment layout to typed fields. A static table gives each view
 * id a slot, mapBindings fills an array of that size from the inflated tree, and the private
 * constructor casts each slot into the matching superclass constructor argument. The layout
 * declares no variables, so the rebind cycle only toggles mDirtyFlags: construction marks it dirty
 * and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and walks only this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is left for the root
        // MotionLayout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.searchBody, 2);
        sViewsWithIds.put(R.id.engine, 3);
        sViewsWithIds.put(R.id.starSearch, 4);
        sViewsWithIds.put(R.id.voiceBtn, 5);
        sViewsWithIds.put(R.id.scanBtn, 6);
        sViewsWithIds.put(R.id.engineRv, 7);
        sViewsWithIds.put(R.id.engineBody, 8);
        sViewsWithIds.put(R.id.engineRvLine, 9);
        sViewsWithIds.put(R.id.searchInput, 10);
        sViewsWithIds.put(R.id.inputBody, 11);
        sViewsWithIds.put(R.id.back_option, 12);
        sViewsWithIds.put(R.id.keyBody, 13);
        sViewsWithIds.put(R.id.inputKey, 14);
        sViewsWithIds.put(R.id.searchBtn, 15);
        sViewsWithIds.put(R.id.voiceBody, 16);
        sViewsWithIds.put(R.id.handoff, 17);
        sViewsWithIds.put(R.id.shortcutRv, 18);
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: index 0 plus the indices 1 to 18 in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each index must equal the
        // table entry for that view: searchBtn is put at 15, so bindings[15] is cast to TextView.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (qncx.external.common.widget.view.ClearEditText) bindings[14]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[4]
            , (com.peldeto.sousuo.widget.voice.VoiceWaveView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // Clears the tag carried by the root view, then setRootTag links the root to this binding.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings runs.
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
        // Nothing is observed, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

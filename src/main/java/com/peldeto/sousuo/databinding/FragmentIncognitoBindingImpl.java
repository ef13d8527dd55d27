/*
 * Fills the incognito fragment binding from an inflated view tree using a static id-to-slot table,
 * a 22-slot array filled by mapBindings, and a private constructor that casts each slot into the
 * superclass arguments. With no layout variables, the dirty flag only records that a rebind is
 * pending. invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.R;

public class FragmentIncognitoBindingImpl extends FragmentIncognitoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Insertion order does not matter for SparseIntArray lookups: title is put at 2 and msg at
        // 3 even though engineBtn, at 5, comes first. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.engineBtn, 5);
        sViewsWithIds.put(R.id.msg, 3);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.searchBody, 4);
        sViewsWithIds.put(R.id.engine, 6);
        sViewsWithIds.put(R.id.starSearch, 7);
        sViewsWithIds.put(R.id.voiceBtn, 8);
        sViewsWithIds.put(R.id.scanBtn, 9);
        sViewsWithIds.put(R.id.engineRv, 10);
        sViewsWithIds.put(R.id.engineBody, 11);
        sViewsWithIds.put(R.id.engineRvLine, 12);
        sViewsWithIds.put(R.id.searchInput, 13);
        sViewsWithIds.put(R.id.inputBody, 14);
        sViewsWithIds.put(R.id.back_option, 15);
        sViewsWithIds.put(R.id.keyBody, 16);
        sViewsWithIds.put(R.id.inputKey, 17);
        sViewsWithIds.put(R.id.searchBtn, 18);
        sViewsWithIds.put(R.id.voiceBody, 19);
        sViewsWithIds.put(R.id.handoff, 20);
        sViewsWithIds.put(R.id.shortcutRv, 21);
    }
    /**
     * -1 marks every bit dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentIncognitoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is slot 0 plus the 21 ids in the table, with the highest index, 21, going to
        // shortcutRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentIncognitoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, and each index comes from the table. title was
        // put at 2, so bindings[2] is cast to TextView as the twentieth argument. msg, put at 3,
        // is cast the same way as the thirteenth, so swapping those two indices would still
        // compile.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[11]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (qncx.external.common.widget.view.ClearEditText) bindings[17]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.peldeto.sousuo.widget.voice.VoiceWaveView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.motionLayout.setTag(null);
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
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; the id and value are ignored and true is returned.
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
}

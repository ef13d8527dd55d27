/*
 * Concrete binding for activity_incognito. A static table gives each view with an id a slot
 * number, the public constructor maps the inflated tree into an array of that size, and the
 * private constructor casts the slots into the inherited fields. Binding state is one long of
 * dirty bits guarded by the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. A rebind writes to no view, so the
 * cycle only records whether one is pending.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public class ActivityIncognitoBindingImpl extends ActivityIncognitoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view; for example the titleTab id
        // maps to 4, so bindings[4] is cast to LinearLayout and becomes titleTab.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.fragment_container, 1);
        sViewsWithIds.put(ResourceIds.id.linearLayoutCompat, 2);
        sViewsWithIds.put(ResourceIds.id.back_option, 3);
        sViewsWithIds.put(ResourceIds.id.titleTab, 4);
        sViewsWithIds.put(ResourceIds.id.title, 5);
        sViewsWithIds.put(ResourceIds.id.backBtn, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityIncognitoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the highest slot in the table, 6 for backBtn, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIncognitoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (AppCompatImageButton) bindings[3]
            , (FrameLayout) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (ShapeTextView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that later lookups on that view can find it.
        setRootTag(root);
        // The field initializer set all 64 dirty bits once super returned; this call narrows them
        // to the single bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which later runs executeBindings; the flag is
        // set first so that run sees pending work.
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
            // Reports success for every variable id while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

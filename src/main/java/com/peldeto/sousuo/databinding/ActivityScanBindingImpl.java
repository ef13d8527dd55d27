/*
 * Concrete binding for activity_scan. Besides wiring views, it owns the binding of an included
 * toolbar layout and keeps it in step: invalidation, pending checks, lifecycle owner and execution
 * each forward to that child. Its dirty word uses two bits. 0x1 is set when the toolbar binding
 * reports a change through onFieldChange, and 0x2 is set by invalidateAll. The root
 * ConstraintLayout has no public field and is kept privately as mboundView0.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public class ActivityScanBindingImpl extends ActivityScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include beneath the view at slot 0: the include_toolbar layout from the
        // qncx common library fills slot 1 with its binding. That is why the id map starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(1);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {qncx.external.common.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.peldeto.sousuo.ResourceIds.id.rl_act_root, 2);
        sViewsWithIds.put(com.peldeto.sousuo.ResourceIds.id.previewView, 3);
        sViewsWithIds.put(com.peldeto.sousuo.ResourceIds.id.action_menu_view, 4);
        sViewsWithIds.put(com.peldeto.sousuo.ResourceIds.id.viewfinderView, 5);
        sViewsWithIds.put(com.peldeto.sousuo.ResourceIds.id.fakeStatusBar, 6);
        sViewsWithIds.put(com.peldeto.sousuo.ResourceIds.id.result_point_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the included toolbar binding, and six id-bearing views at 2
        // through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange matches to the included toolbar
        // binding.
        super(bindingComponent, root, 1
            , (com.peldeto.sousuo.widget.qrcode.view.ScanActionMenuView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (com.peldeto.sousuo.widget.qrcode.view.ScanResultPointView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (qncx.external.common.databinding.IncludeToolbarBinding) bindings[1]
            , (com.peldeto.sousuo.widget.qrcode.view.ViewfinderView) bindings[5]
            );
        // Slot 0 holds the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container. This must follow super(), which
        // assigns the toolbar field.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites any pending 0x1 from the toolbar. The toolbar is
                // invalidated as well, so its own views refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the child has work, even when its own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is tracked; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((qncx.external.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(qncx.external.common.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // any change of the included toolbar binding
            case 0: {
                synchronized(this) {
                        // Sets the toolbar bit, and the true result asks the base class to
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs any pending bindings of the included toolbar.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

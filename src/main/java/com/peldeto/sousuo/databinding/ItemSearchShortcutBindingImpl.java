/*
 * Concrete binding for item_search_shortcut that holds no bindable variables. It maps the layout's
 * views once at construction and keeps only a dirty flag. Construction maps two views, tags the
 * root with this binding and schedules a rebind. executeBindings only clears the flag, so a rebind
 * changes no view content.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public class ItemSearchShortcutBindingImpl extends ItemSearchShortcutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the shortcut id to slot 1 of the mapped-view array, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A set bit means a rebind is pending. The field starts with all bits set, and invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        return true;
    }

    static {
        sViewsWithIds.put(ResourceIds.id.shortcut, 1);
    }

    public ItemSearchShortcutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree into an array of size 2, with the root at index 0 and
        // the shortcut at index 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemSearchShortcutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a scheduled executeBindings
            // sees pending work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so hasPendingBindings returns false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }
}

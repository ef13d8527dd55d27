/*
 * Binds the item_history_clear layout, whose root view is also its only referenced view.
 * mapBindings fills a one-slot array, and the constructor passes that slot up as historyItem and
 * then marks the binding dirty. The dirty flag is the only state, shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryClearBindingImpl extends ItemHistoryClearBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No ids are mapped because the layout exposes no child views; the root alone fills slot 0.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ItemHistoryClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 1 is just the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemHistoryClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (qncx.external.common.widget.shapeview.CustomTextView) bindings[0]
    );
        // Clears the marker tag used while mapping, then setRootTag stores this binding on the
        // same view.
        this.historyItem.setTag(null);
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
      // Non-zero, including the initial -1, means a rebind is still due.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // The layout has no variables to bind; only the dirty flag is cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

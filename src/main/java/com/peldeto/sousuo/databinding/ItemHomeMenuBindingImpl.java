/*
 * Turns an inflated item_home_menu tree into its binding and tracks whether a rebind is due.
 * mapBindings fills three slots, the root and two mapped ids. The private constructor casts them
 * into the superclass and into a private root field before marking the binding dirty. With no
 * variables, the dirty flag set by invalidateAll and cleared by executeBindings is the only state,
 * and it is guarded by the instance lock.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.ResourceIds;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * engine goes to slot 1 and title to slot 2, with the root in slot 0, hence the count of 3
   * below.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.engine, 1);
    sViewsWithIds.put(ResourceIds.id.title, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 and is narrowed to 0x1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
    , (android.widget.TextView) bindings[2]
    );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removing the tag used during mapping frees the root's tag, and setRootTag then records this
    // binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set before requestRebind, so the pass scheduled there sees pending work.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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

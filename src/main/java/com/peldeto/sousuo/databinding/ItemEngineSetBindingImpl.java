/*
 * Builds the item_engine_set binding from an inflated view and keeps its rebind state. The public
 * constructor lets mapBindings walk the tree into a four-slot array. The private constructor casts
 * those slots into the superclass fields, tags the root and calls invalidateAll. With no variables
 * to bind, executeBindings only clears the dirty flag that invalidateAll sets and
 * hasPendingBindings reports.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.ResourceIds;

public class ItemEngineSetBindingImpl extends ItemEngineSetBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts logo in slot 1, title in slot 2 and select in slot 3, leaving slot 0 for the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.logo, 1);
    sViewsWithIds.put(ResourceIds.id.title, 2);
    sViewsWithIds.put(ResourceIds.id.select, 3);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemEngineSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemEngineSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes mainBg, while slots 1, 3 and 2 fill logo, select and title.
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[1]
    , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0]
    , (android.widget.ImageView) bindings[3]
    , (qncx.external.common.widget.view.MediumBoldTextView) bindings[2]
    );
    // Drops the marker tag used during mapping so the root's tag no longer carries it, then
    // setRootTag links this binding to the root.
    this.mainBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set before requestRebind so the scheduled pass finds pending work.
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

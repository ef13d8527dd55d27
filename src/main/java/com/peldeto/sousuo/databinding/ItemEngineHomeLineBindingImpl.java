/*
 * Binds an inflated layout to its view references and runs the data-binding dirty-flag cycle for
 * it. The constructor walks the view tree once through mapBindings and casts the views it finds
 * into the superclass fields. It then tags the root and marks the binding dirty. The layout
 * declares no variables, so the flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.ResourceIds;

public class ItemEngineHomeLineBindingImpl extends ItemEngineHomeLineBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the engine, title and close view ids to slots 1, 2 and 3 of the array that mapBindings
   * fills; slot 0 is taken by the layout root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.engine, 1);
    sViewsWithIds.put(ResourceIds.id.title, 2);
    sViewsWithIds.put(ResourceIds.id.close, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding counts as dirty even before the constructor's invalidateAll
   * narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemEngineHomeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 covers the root plus the three mapped ids; a smaller size would leave no slot for
    // index 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemEngineHomeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views at slots 3, 1 and 2 are handed on in that order, and 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[3]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
    , (android.widget.TextView) bindings[2]
    );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked this view for mapBindings; setRootTag then records this binding
    // on the root so it can be looked up from the view.
    this.rootLayout.setTag(null);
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
    // Any non-zero value, including the initial -1, means a rebind is still due.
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

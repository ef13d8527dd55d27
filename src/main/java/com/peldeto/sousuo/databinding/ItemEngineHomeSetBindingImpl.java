/*
 * Connects the item_engine_home_set view tree to the fields of its abstract binding. mapBindings
 * fills a four-slot array once, and the private constructor casts each slot into the superclass
 * and then marks the binding dirty. No variables are bound, so the only state is the dirty flag,
 * which invalidateAll, hasPendingBindings and executeBindings share under the instance lock.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.ResourceIds;

public class ItemEngineHomeSetBindingImpl extends ItemEngineHomeSetBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Example: logo maps to 1, title to 2 and select to 3, and the root takes slot 0, which is why
   * mapBindings is asked for 4 slots.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.logo, 1);
    sViewsWithIds.put(ResourceIds.id.title, 2);
    sViewsWithIds.put(ResourceIds.id.select, 3);
  }

  /**
   * Begins at -1 and is set to 0x1 by the constructor's invalidateAll; it returns to 0 only in
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemEngineHomeSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemEngineHomeSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root itself and becomes mainBg, so this class needs no separate root
    // field.
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[1]
    , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0]
    , (android.widget.ImageView) bindings[3]
    , (qncx.external.common.widget.view.MediumBoldTextView) bindings[2]
    );
    // Removes the marker tag that mapBindings used to locate the root, before setRootTag stores
    // this binding on it.
    this.mainBg.setTag(null);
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
    // Reads under the same lock as the writers, so a pending invalidateAll is never missed.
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

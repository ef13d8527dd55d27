/*
 * Builds the item_label_page binding from an inflated view. mapBindings fills a six-slot array,
 * the root plus five mapped ids. The private constructor casts those slots into the five
 * superclass fields and keeps the root privately, then tags the root and marks the binding dirty.
 * No variables are bound, so the dirty flag, shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings, is the only state.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.ResourceIds;

public class ItemLabelPageBindingImpl extends ItemLabelPageBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps favicon to 1, url to 2, imageView to 3, deleteBtn to 4 and placeholding to 5; the root
   * takes slot 0.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.favicon, 1);
    sViewsWithIds.put(ResourceIds.id.url, 2);
    sViewsWithIds.put(ResourceIds.id.imageView, 3);
    sViewsWithIds.put(ResourceIds.id.deleteBtn, 4);
    sViewsWithIds.put(ResourceIds.id.placeholding, 5);
  }

  @NonNull
  private final qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout rootLayout;

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemLabelPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: one for the root and one for each of the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemLabelPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass wants deleteBtn, favicon, imageView, placeholding and url, so the slots are
    // read as 4, 1, 3, 5 and 2.
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[4]
    , (qncx.external.common.widget.shapeview.CircleImageView) bindings[1]
    , (android.widget.ImageView) bindings[3]
    , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
    , (android.widget.TextView) bindings[2]
    );
        this.rootLayout = (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
    // Clears the tag used while mapping, after which setRootTag links this binding to the root.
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
    synchronized(this) {
      // Reads under the same lock as the writers, so any non-zero value means a rebind is pending.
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

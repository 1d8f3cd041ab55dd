/*
 * Wraps a ConstraintLayout root holding two plain Views, an AppCompatImageView, a Barrier and a
 * CommonTextView, each found by id and passed to the superclass. No data flows into these views.
 * The class keeps only a dirty flag, which is set on construction and by invalidateAll and cleared
 * by executeBindings.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class ItemMenuBindingImpl extends ItemMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewCnt, 1);
    sViewsWithIds.put(R.id.viewMenuLeft, 2);
    sViewsWithIds.put(R.id.imgMenuIcon, 3);
    sViewsWithIds.put(R.id.barrierLeft, 4);
    // Five ids fill slots 1 to 5 and the root takes slot 0, so mapBindings is called with 6.
    sViewsWithIds.put(R.id.txtMenuName, 5);
  }

  private long mDirtyFlags = -1L;

  public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the superclass there are no observable fields to watch, which matches
    // onFieldChange returning false. The Barrier comes first although it sits at slot 4; each cast
    // must match the view type at its slot.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.av.ol.common.views.CommonTextView) bindings[5]
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[2]
      );
    this.ltRoot.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; no view property is changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

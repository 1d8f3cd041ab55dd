/*
 * Wraps a ConstraintLayout root holding two AppCompatImageViews and eight CommonTextViews, all
 * found by id and passed to the superclass. Nothing is bound into them. The class tracks one dirty
 * flag: invalidateAll sets it from the constructor, executeBindings clears it and
 * hasPendingBindings reads it, each under a lock on this object.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class ItemNewInternalTransferPageOutputBottomBindingImpl extends ItemNewInternalTransferPageOutputBottomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtPriceTitle, 1);
    sViewsWithIds.put(R.id.txtPriceValue, 2);
    sViewsWithIds.put(R.id.imgDeliverByIcon, 3);
    sViewsWithIds.put(R.id.txtDeliverByTitle, 4);
    sViewsWithIds.put(R.id.txtDeliverByValue, 5);
    sViewsWithIds.put(R.id.imgNoteIcon, 6);
    sViewsWithIds.put(R.id.txtNoteTitle, 7);
    sViewsWithIds.put(R.id.txtNoteValue, 8);
    sViewsWithIds.put(R.id.txtCancel, 9);
    // Ten ids take slots 1 to 10. With the root at slot 0 that makes 11 slots.
    sViewsWithIds.put(R.id.txtSubmit, 10);
  }

  private long mDirtyFlags = -1L;

  public ItemNewInternalTransferPageOutputBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 sizes the array that the private constructor reads up to bindings[10].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemNewInternalTransferPageOutputBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes its views in its own parameter order, so slot 9 comes before slots 4 to
    // 8 and slot 10 comes last. Every text view is a CommonTextView, so a misplaced index here
    // would bind the wrong view without a cast error.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.av.ol.common.views.CommonTextView) bindings[9]
      , (com.av.ol.common.views.CommonTextView) bindings[4]
      , (com.av.ol.common.views.CommonTextView) bindings[5]
      , (com.av.ol.common.views.CommonTextView) bindings[7]
      , (com.av.ol.common.views.CommonTextView) bindings[8]
      , (com.av.ol.common.views.CommonTextView) bindings[1]
      , (com.av.ol.common.views.CommonTextView) bindings[2]
      , (com.av.ol.common.views.CommonTextView) bindings[10]
      );
    // The root field here is ltBottomRoot, the view at slot 0.
    this.ltBottomRoot.setTag(null);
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
    // Only the flag is reset; no text or image on these views changes here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

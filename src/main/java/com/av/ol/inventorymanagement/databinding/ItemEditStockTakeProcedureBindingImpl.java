/*
 * Supplies the concrete binding for item_edit_stock_take_procedure. The static table sViewsWithIds
 * gives each child view id a slot from 1 to 26. mapBindings fills a 27-slot array with the views
 * found under root, with slot 0 holding the root itself. The private constructor then casts each
 * slot to the matching parent-class field. The layout has no variables or observable fields, so
 * invalidateAll, requestRebind and executeBindings only set and clear mDirtyFlags and never touch
 * a view.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class ItemEditStockTakeProcedureBindingImpl extends ItemEditStockTakeProcedureBinding {
  /**
   * Null because this layout maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the bindings array. Numbering starts at 1 because
   * slot 0 holds the root, which is cast to ltRoot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgLogo, 1);
    sViewsWithIds.put(R.id.viewBatchItemBg, 2);
    sViewsWithIds.put(R.id.txtBatchItem, 3);
    sViewsWithIds.put(R.id.imgDeactivated, 4);
    sViewsWithIds.put(R.id.txtName, 5);
    sViewsWithIds.put(R.id.txtItemId, 6);
    sViewsWithIds.put(R.id.txtBarcode, 7);
    sViewsWithIds.put(R.id.txtCategory, 8);
    sViewsWithIds.put(R.id.txtInBaseUom, 9);
    sViewsWithIds.put(R.id.barrierTopRightBottom, 10);
    sViewsWithIds.put(R.id.barrierTopRight, 11);
    sViewsWithIds.put(R.id.barrierTop, 12);
    sViewsWithIds.put(R.id.imgAction, 13);
    sViewsWithIds.put(R.id.txtInventoryValueQuantityTitle, 14);
    sViewsWithIds.put(R.id.txtInventoryValueQuantity, 15);
    sViewsWithIds.put(R.id.txtDiffValueQuantityTitle, 16);
    sViewsWithIds.put(R.id.txtDiffValueQuantity, 17);
    sViewsWithIds.put(R.id.barrierValues, 18);
    sViewsWithIds.put(R.id.barrierTopCntBottom, 19);
    sViewsWithIds.put(R.id.txtExpectedQuantityTitle, 20);
    sViewsWithIds.put(R.id.txtExpectedQuantity, 21);
    sViewsWithIds.put(R.id.spaceAmountTake, 22);
    sViewsWithIds.put(R.id.txtAmountTakenTitle, 23);
    sViewsWithIds.put(R.id.txtAmountTaken, 24);
    sViewsWithIds.put(R.id.viewAmountTakenUnit, 25);
    sViewsWithIds.put(R.id.txtAmountTakenUnit, 26);
  }

  /**
   * 27 is the twenty-six mapped ids plus the root, so every index the private constructor reads
   * lies within the array.
   */
  public ItemEditStockTakeProcedureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  /**
   * Example: R.id.barrierTop maps to 12, so bindings[12] becomes barrierTop, the first Barrier
   * argument, and bindings[0] becomes ltRoot. A local field count of 0 means no observable objects
   * are tracked.
   */
  private ItemEditStockTakeProcedureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (androidx.constraintlayout.widget.Barrier) bindings[19]
        , (androidx.constraintlayout.widget.Barrier) bindings[11]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Space) bindings[22]
        , (com.av.ol.common.views.CommonTextView) bindings[24]
        , (com.av.ol.common.views.CommonTextView) bindings[23]
        , (com.av.ol.common.views.CommonTextView) bindings[26]
        , (com.av.ol.common.views.CommonTextView) bindings[7]
        , (com.av.ol.common.views.CommonTextView) bindings[3]
        , (com.av.ol.common.views.CommonTextView) bindings[8]
        , (com.av.ol.common.views.CommonTextView) bindings[17]
        , (com.av.ol.common.views.CommonTextView) bindings[16]
        , (com.av.ol.common.views.CommonTextView) bindings[21]
        , (com.av.ol.common.views.CommonTextView) bindings[20]
        , (com.av.ol.common.views.CommonTextView) bindings[9]
        , (com.av.ol.common.views.CommonTextView) bindings[15]
        , (com.av.ol.common.views.CommonTextView) bindings[14]
        , (com.av.ol.common.views.CommonTextView) bindings[6]
        , (com.av.ol.common.views.CommonTextView) bindings[5]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[2]
        );
    // Clears the root's tag, then setRootTag stores this binding on root so the binding can be
    // found again from its root view.
    this.ltRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind as soon as it is built.
    invalidateAll();
  }

  /**
   * Overwrites the flags with the single bit 0x1 under the lock before requestRebind, so
   * hasPendingBindings reports true until executeBindings runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while any flag bit is set, that is, between invalidateAll and the next executeBindings.
   */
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

  /**
   * With a local field count of 0 nothing is observed, so there is never a change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags under the lock; with no variables there are no view values to compute.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

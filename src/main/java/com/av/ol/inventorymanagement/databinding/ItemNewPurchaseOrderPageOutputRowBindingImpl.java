/*
 * Concrete row binding that finds the row's views in one pass over the inflated tree and tracks
 * whether a rebind is pending. The row declares no variables, so binding does nothing but clear
 * the pending state. Views are located through a static table from view id to slot, and the
 * resulting array is handed slot by slot to the abstract parent's constructor.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

@SuppressWarnings("unchecked")
public class ItemNewPurchaseOrderPageOutputRowBindingImpl extends ItemNewPurchaseOrderPageOutputRowBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Nonzero means bindings are pending; starting at -1 makes the binding report pending work even
   * before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; slot 0 is left for the root
    // layout, which has no entry, so 16 ids plus the root need 17 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txtName, 1);
    sViewsWithIds.put(R.id.txtSupplierSku, 2);
    sViewsWithIds.put(R.id.txtSupplierBarcode, 3);
    sViewsWithIds.put(R.id.viewQuantity, 4);
    sViewsWithIds.put(R.id.txtQuantity, 5);
    sViewsWithIds.put(R.id.imgIncreaseQuantity, 6);
    sViewsWithIds.put(R.id.imgDecreaseQuantity, 7);
    sViewsWithIds.put(R.id.barrierTop, 8);
    sViewsWithIds.put(R.id.txtUnitTitle, 9);
    sViewsWithIds.put(R.id.txtUnitValue, 10);
    sViewsWithIds.put(R.id.barrierUnit, 11);
    sViewsWithIds.put(R.id.txtPricePerUnitTitle, 12);
    sViewsWithIds.put(R.id.txtPricePerUnitValue, 13);
    sViewsWithIds.put(R.id.barrierPricePerUnit, 14);
    sViewsWithIds.put(R.id.txtTotalTitle, 15);
    sViewsWithIds.put(R.id.txtTotalValue, 16);
  }

  public ItemNewPurchaseOrderPageOutputRowBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemNewPurchaseOrderPageOutputRowBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the parent's parameter type, so slot numbers must agree with the table
    // above: for example R.id.barrierPricePerUnit maps to 14, and bindings[14] is the first view
    // argument.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[14], (androidx.constraintlayout.widget.Barrier) bindings[8], (androidx.constraintlayout.widget.Barrier) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.av.ol.common.views.CommonTextView) bindings[1], (com.av.ol.common.views.CommonTextView) bindings[12], (com.av.ol.common.views.CommonTextView) bindings[13], (com.av.ol.common.views.CommonTextView) bindings[5], (com.av.ol.common.views.CommonTextView) bindings[3], (com.av.ol.common.views.CommonTextView) bindings[2], (com.av.ol.common.views.CommonTextView) bindings[15], (com.av.ol.common.views.CommonTextView) bindings[16], (com.av.ol.common.views.CommonTextView) bindings[9], (com.av.ol.common.views.CommonTextView) bindings[10], (View) bindings[4]);
    // The root's tag is cleared after mapping, then setRootTag stores this binding on the root so
    // a later lookup from the view returns this object.
    this.ltRowRoot.setTag(null);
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

  /**
   * Reports every id as handled and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

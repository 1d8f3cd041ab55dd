/*
 * Concrete binding for the purchase order list item: mapBindings fills a 12-slot array with the
 * layout's views, the private constructor casts them into the parent's fields, and mDirtyFlags
 * records whether a rebind is pending. Nothing is bound beyond view lookup, so executeBindings
 * just clears that flag.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class ItemNewPurchaseOrderListBindingImpl extends ItemNewPurchaseOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids take slots 1 to 11 and slot 0 holds the root, which gives the 12 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgLogo, 1);
    sViewsWithIds.put(R.id.txtBaseItemName, 2);
    sViewsWithIds.put(R.id.txtName, 3);
    sViewsWithIds.put(R.id.txtSupplierSku, 4);
    sViewsWithIds.put(R.id.txtSupplierBarcode, 5);
    sViewsWithIds.put(R.id.txtUooUom, 6);
    sViewsWithIds.put(R.id.txtPrice, 7);
    sViewsWithIds.put(R.id.txtMissingConversion, 8);
    sViewsWithIds.put(R.id.barrierData, 9);
    sViewsWithIds.put(R.id.imgAdd, 10);
    sViewsWithIds.put(R.id.delimiter, 11);
  }

  public ItemNewPurchaseOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemNewPurchaseOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot set in sViewsWithIds; txtPrice was put at 7, so bindings[7] fills
    // the txtPrice parameter, and the 0 says no fields are observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.av.ol.common.views.CommonTextView) bindings[2]
        , (com.av.ol.common.views.CommonTextView) bindings[8]
        , (com.av.ol.common.views.CommonTextView) bindings[3]
        , (com.av.ol.common.views.CommonTextView) bindings[7]
        , (com.av.ol.common.views.CommonTextView) bindings[5]
        , (com.av.ol.common.views.CommonTextView) bindings[4]
        , (com.av.ol.common.views.CommonTextView) bindings[6]
        );
    // Clears the root's tag, then stores this binding on the root so lookups from that view return
    // this instance.
    this.ltRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending, so one bit suffices.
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
    // Accepts every id and keeps nothing, as no field here holds a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only marks the work done; hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

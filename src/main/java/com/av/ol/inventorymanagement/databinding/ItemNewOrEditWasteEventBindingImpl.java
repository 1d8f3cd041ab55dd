/*
 * Concrete binding for the waste-event item: it locates each view of the inflated layout, passes
 * them to the parent constructor and tracks whether a rebind is pending. sViewsWithIds maps each
 * view id to a slot in the array that mapBindings fills, and the private constructor reads those
 * slots by number, so the map and the casts must agree. No variables or observable fields are
 * bound, so executeBindings only clears mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings all access under the object's lock.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class ItemNewOrEditWasteEventBindingImpl extends ItemNewOrEditWasteEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keyed by view id, valued by array slot; the ids take slots 1 to 21 and slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewLine, 1);
    sViewsWithIds.put(R.id.imgLogo, 2);
    sViewsWithIds.put(R.id.imgLogoEdit, 3);
    sViewsWithIds.put(R.id.txtName, 4);
    sViewsWithIds.put(R.id.txtPluItemId, 5);
    sViewsWithIds.put(R.id.txtBarcodeUpc, 6);
    sViewsWithIds.put(R.id.imgDelete, 7);
    sViewsWithIds.put(R.id.imgSpace, 8);
    sViewsWithIds.put(R.id.barrierTop, 9);
    sViewsWithIds.put(R.id.txtQuantity, 10);
    sViewsWithIds.put(R.id.imgQuantityIcon, 11);
    sViewsWithIds.put(R.id.txtQuantityTitle, 12);
    sViewsWithIds.put(R.id.txtUom, 13);
    sViewsWithIds.put(R.id.imgUomIcon, 14);
    sViewsWithIds.put(R.id.txtUomTitle, 15);
    sViewsWithIds.put(R.id.txtNote, 16);
    sViewsWithIds.put(R.id.imgNoteIcon, 17);
    sViewsWithIds.put(R.id.txtNoteTitle, 18);
    sViewsWithIds.put(R.id.txtWastageReason, 19);
    sViewsWithIds.put(R.id.imgWastageReasonIcon, 20);
    sViewsWithIds.put(R.id.txtWastageReasonTitle, 21);
  }

  public ItemNewOrEditWasteEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the array size: 21 mapped ids plus the root. A view added to the layout needs a new
    // map entry, a larger count and a new cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ItemNewOrEditWasteEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot that sViewsWithIds gave the view; imgDelete was put at 7, so
    // bindings[7] fills the imgDelete parameter. Arguments follow the parent constructor's order,
    // not the slot numbers. The 0 is the count of observed fields, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.av.ol.common.views.CommonTextView) bindings[6]
        , (com.av.ol.common.views.CommonTextView) bindings[4]
        , (com.av.ol.common.views.CommonTextView) bindings[16]
        , (com.av.ol.common.views.CommonTextView) bindings[18]
        , (com.av.ol.common.views.CommonTextView) bindings[5]
        , (com.av.ol.common.views.CommonTextView) bindings[10]
        , (com.av.ol.common.views.CommonTextView) bindings[12]
        , (com.av.ol.common.views.CommonTextView) bindings[13]
        , (com.av.ol.common.views.CommonTextView) bindings[15]
        , (com.av.ol.common.views.CommonTextView) bindings[19]
        , (com.av.ol.common.views.CommonTextView) bindings[21]
        , (android.view.View) bindings[1]
        );
    // Clears the root's tag, then setRootTag stores this binding on the root view so later lookups
    // from that view find this instance.
    this.ltRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that executeBindings runs once after creation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single set bit is enough, since hasPendingBindings treats any nonzero value as pending.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later instead of calling it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id and stores nothing; no field here holds a bound variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, as the count passed up is 0, so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, this only marks the work done; hasPendingBindings then returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds a label, a date text and a date icon laid out in a ConstraintLayout, with no values bound.
 * The views come from a four-slot array filled from the root and the id table. After registering
 * itself on the root, the binding marks everything dirty. The rebind that follows only resets the
 * flags.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class ItemPurchaseOrderAcceptanceProcedureDetailDateBindingImpl extends ItemPurchaseOrderAcceptanceProcedureDetailDateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtName, 1);
    sViewsWithIds.put(R.id.txtDateValue, 2);
    // The icon is given the last slot, 3, even though the superclass takes it as its first view
    // argument.
    sViewsWithIds.put(R.id.imgDateIcon, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemPurchaseOrderAcceptanceProcedureDetailDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPurchaseOrderAcceptanceProcedureDetailDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image view in slot 3 comes first because the superclass takes its views in its own fixed
    // order, not by slot number.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.av.ol.common.views.CommonTextView) bindings[2]
      , (com.av.ol.common.views.CommonTextView) bindings[1]
      );
    this.ltRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is set, meaning rebind everything; it stays set until executeBindings clears
      // it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use. Without the
    // lock, a write to a 64-bit long made on another thread could be seen half-done.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

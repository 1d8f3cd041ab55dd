/*
 * Holds the views of a stock-take item card: two images, six texts, a background View and the
 * ConstraintLayout root, none of which is bound to data. The constructor maps eleven slots, passes
 * them to the superclass in its own order, registers the binding on the root and queues a rebind.
 * The rebind pass only resets the dirty flags, so all content is set by the code that holds the
 * binding.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class ItemStockTakeProcedureItemDetailBindingImpl extends ItemStockTakeProcedureItemDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten child ids take slots 1 to 10. Together with slot 0 for the root, that gives the eleven
    // slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgLogo, 1);
    sViewsWithIds.put(R.id.viewBatchItemBg, 2);
    sViewsWithIds.put(R.id.txtBatchItem, 3);
    sViewsWithIds.put(R.id.imgDeactivated, 4);
    sViewsWithIds.put(R.id.txtInfoName, 5);
    sViewsWithIds.put(R.id.txtCategoryValue, 6);
    sViewsWithIds.put(R.id.txtUomValue, 7);
    sViewsWithIds.put(R.id.txtExpectedOnHandValue, 8);
    sViewsWithIds.put(R.id.txtRealOnHandValue, 9);
    sViewsWithIds.put(R.id.txtStockValueValue, 10);
  }

  private long mDirtyFlags = -1L;

  public ItemStockTakeProcedureItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemStockTakeProcedureItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order by slot is 4, 1, 0, 3, 6, 8, 5, 9, 10, 7, 2. Swapping any two entries would hand
    // the wrong view, or a wrongly cast one, to the superclass.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.av.ol.common.views.CommonTextView) bindings[3]
      , (com.av.ol.common.views.CommonTextView) bindings[6]
      , (com.av.ol.common.views.CommonTextView) bindings[8]
      , (com.av.ol.common.views.CommonTextView) bindings[5]
      , (com.av.ol.common.views.CommonTextView) bindings[9]
      , (com.av.ol.common.views.CommonTextView) bindings[10]
      , (com.av.ol.common.views.CommonTextView) bindings[7]
      , (android.view.View) bindings[2]
      );
    // Clearing the root's tag first leaves it free for setRootTag to store this binding.
    this.ltRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, so any nonzero value means a full rebind is pending.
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
    // Returns true for every id and stores nothing; this class has no variable fields.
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

/*
 * Builds DialogListDraftedDataBinding from its layout's views. mapBindings fills seven slots: the
 * root LinearLayout in slot 0 and six views with ids in slots 1 to 6. The six go to the base
 * class, and the root is kept in mboundView0. invalidateAll marks the binding dirty, and
 * executeBindings clears that mark with nothing else to update.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class DialogListDraftedDataBindingImpl extends DialogListDraftedDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // txtTitle is slot 1 and txtCancel is slot 6. These numbers decide which bindings[] entry each
    // constructor argument reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtSubtitle, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.ltBottom, 4);
    sViewsWithIds.put(R.id.txtDeleteAll, 5);
    sViewsWithIds.put(R.id.txtCancel, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogListDraftedDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 = the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogListDraftedDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base parameter order differs from slot order: txtDeleteAll (slot 5) is fourth, txtSubtitle
    // (slot 2) fifth and txtTitle (slot 1) sixth.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[4]
      , (com.av.ol.common.views.CommonRecyclerView) bindings[3]
      , (com.av.ol.common.views.CommonTextView) bindings[6]
      , (com.av.ol.common.views.CommonTextView) bindings[5]
      , (com.av.ol.common.views.CommonTextView) bindings[2]
      , (com.av.ol.common.views.CommonTextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the same lock that hasPendingBindings and executeBindings use.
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
    // Holds no variables; any id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views change here; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

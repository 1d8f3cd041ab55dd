/*
 * Binds a layout made of a single CommonCheckedTextView that is itself the root, so no id table is
 * needed and the array from mapBindings has one slot. The binding has no variables and no observed
 * fields. The dirty flag is set by invalidateAll and cleared by executeBindings without changing
 * the view.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpinnerFilterDropdownCheckboxItemBindingImpl extends SpinnerFilterDropdownCheckboxItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the only bound view is the root at slot 0, which is found without an id.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public SpinnerFilterDropdownCheckboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SpinnerFilterDropdownCheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.av.ol.common.views.CommonCheckedTextView) bindings[0]
      );
    // Clears the tag that was used to locate this view, before the binding attaches itself to the
    // root.
    this.text1.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

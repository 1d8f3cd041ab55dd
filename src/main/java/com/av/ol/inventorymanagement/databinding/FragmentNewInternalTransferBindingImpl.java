/*
 * Connects the new-internal-transfer layout to the view fields of its superclass: a header, a tab
 * strip with two tab items, a view pager and a shadow view. Construction runs mapBindings over the
 * root into a seven-slot array and casts each slot into the superclass constructor. It then tags
 * the root with this binding and calls invalidateAll. No variables or observable fields exist, so
 * the only state is mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class FragmentNewInternalTransferBindingImpl extends FragmentNewInternalTransferBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewHeader, 1);
    sViewsWithIds.put(R.id.ltTab, 2);
    sViewsWithIds.put(R.id.tbItemList, 3);
    sViewsWithIds.put(R.id.tbItemPurchaseOrders, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
    // These six ids plus the root in slot 0 make seven entries, which is why mapBindings is asked
    // for an array of 7.
    sViewsWithIds.put(R.id.viewShadow, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentNewInternalTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNewInternalTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The root comes first, and
    // the header from slot 1 comes fifth.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (com.google.android.material.tabs.TabItem) bindings[3]
      , (com.google.android.material.tabs.TabItem) bindings[4]
      , (com.av.ol.inventorymanagement.view.HeaderView) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[5]
      , (android.view.View) bindings[6]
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

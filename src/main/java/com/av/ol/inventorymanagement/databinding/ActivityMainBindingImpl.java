/*
 * Fills ActivityMainBinding for a layout with nothing to bind. It maps the views with ids into
 * array slots, passes them to the base class and records itself on the root. Dirty flags are its
 * only state: invalidateAll sets them and asks for a rebind, and executeBindings clears them
 * without touching any view.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so these five ids
    // fill slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ltFragmentContainer, 1);
    sViewsWithIds.put(R.id.ltLeftDrawer, 2);
    sViewsWithIds.put(R.id.recyclerViewMenu, 3);
    sViewsWithIds.put(R.id.txtLeftInfo, 4);
    sViewsWithIds.put(R.id.imgSyncStoredData, 5);
  }

  /**
   * All bits stay set only until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root in slot 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The DrawerLayout root in slot 0 becomes ltRoot. The local field count is 0 because nothing
    // here is observed.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (com.av.ol.common.views.CommonRecyclerView) bindings[3]
      , (com.av.ol.common.views.CommonTextView) bindings[4]
      );
    // Clears the root's view tag. setRootTag then stores this binding on the root so a later
    // lookup from the view returns it.
    this.ltRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is the whole dirty set. requestRebind schedules executeBindings.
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
    // Stores nothing and reports success for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, which makes hasPendingBindings false again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

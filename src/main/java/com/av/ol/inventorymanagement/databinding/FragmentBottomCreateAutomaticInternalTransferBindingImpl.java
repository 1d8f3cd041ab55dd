/*
 * Concrete binding for the internal-transfer layout. It maps the inflated tree's views to array
 * slots, passes them in the order the abstract constructor expects, tags the root and marks itself
 * dirty. The layout binds no variables or expressions, so its rebind cycle only clears the dirty
 * flag.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public class FragmentBottomCreateAutomaticInternalTransferBindingImpl extends FragmentBottomCreateAutomaticInternalTransferBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings reserves no slots for
   * includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is kept for the root view, which is why the ids in this table run from 1 to 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ltCnt, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.editTxtSourceLocation, 3);
    sViewsWithIds.put(R.id.imgSourceLocationIcon, 4);
    sViewsWithIds.put(R.id.txtSourceLocation, 5);
    sViewsWithIds.put(R.id.editTxtDestinationLocation, 6);
    sViewsWithIds.put(R.id.imgDestinationLocationIcon, 7);
    sViewsWithIds.put(R.id.txtDestinationLocation, 8);
    sViewsWithIds.put(R.id.txtCreate, 9);
  }

  public FragmentBottomCreateAutomaticInternalTransferBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the array: the root at index 0 plus the nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentBottomCreateAutomaticInternalTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (CommonAutoCompleteTextView) bindings[6]
      , (CommonAutoCompleteTextView) bindings[3]
      , (AppCompatImageView) bindings[7]
      , (AppCompatImageView) bindings[4]
      , (ConstraintLayout) bindings[1]
      , (NestedScrollView) bindings[0]
      , (CommonTextView) bindings[9]
      , (CommonTextView) bindings[8]
      , (CommonTextView) bindings[5]
      , (CommonTextView) bindings[2]
      );
    // Clears the root's tag once view lookup is done, so that setRootTag can then store this
    // binding on the root view.
    this.ltRoot.setTag(null);
    setRootTag(root);
    // The field starts nonzero, and this call sets it to 1. hasPendingBindings therefore reports
    // true until executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The write is synchronized on this so that it cannot interleave with the read in
        // hasPendingBindings or the clear in executeBindings. requestRebind then schedules
        // executeBindings instead of running it immediately.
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
    // There are no expressions to apply, so clearing the flag is the entire rebind. After it,
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Resolves the header's views from the inflated hierarchy and tracks whether a rebind is pending.
 * The public constructor fills eight slots through mapBindings, then the private constructor casts
 * them into the base fields and marks the binding dirty.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public class ViewHeaderBindingImpl extends ViewHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, which has no entry
   * here, so R.id.viewMenu starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewMenu, 1);
    sViewsWithIds.put(R.id.imgMenu, 2);
    sViewsWithIds.put(R.id.imgRightOption, 3);
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.txtSubtitle, 5);
    sViewsWithIds.put(R.id.barrierInfo, 6);
    sViewsWithIds.put(R.id.viewShadow, 7);
  }

  /**
   * Starts at -1L, every bit set, so pending work is reported even before invalidateAll narrows
   * the flags to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public ViewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Barrier) bindings[6]
      , (AppCompatImageView) bindings[2]
      , (AppCompatImageView) bindings[3]
      , (ConstraintLayout) bindings[0]
      , (CommonTextView) bindings[5]
      , (CommonTextView) bindings[4]
      , (View) bindings[1]
      , (View) bindings[7]
      );
    // Clears the tag mapBindings left on the root layout, then setRootTag records this binding on
    // root.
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

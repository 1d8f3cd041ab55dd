/*
 * Binds the views of a dialog holding a title, a close image, a shadow, a progress line, a WebView
 * and two status texts to typed fields by walking the inflated tree once. The public constructor
 * has mapBindings fill an eight-slot array guided by sViewsWithIds, and the private constructor
 * casts the slots into the base class fields, including the root ConstraintLayout from slot 0.
 * With no variables or observed fields, rebinding only sets and clears mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings share under the instance lock.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class DialogWebviewBindingImpl extends DialogWebviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.imgCancel, 2);
    sViewsWithIds.put(R.id.shadowTop, 3);
    sViewsWithIds.put(R.id.progressLineView, 4);
    sViewsWithIds.put(R.id.webView, 5);
    sViewsWithIds.put(R.id.txtStatusTitle, 6);
    // Seven ids take slots 1 to 7, and slot 0 holds the root, which is why mapBindings is asked
    // for an array of 8.
    sViewsWithIds.put(R.id.txtStatusDesc, 7);
  }

  /**
   * Starts with every bit set so the binding is pending from the start; invalidateAll in the
   * constructor resets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not by index, so adding a view
    // means updating both sViewsWithIds and this argument list.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.av.ol.common.views.CommonLineView) bindings[4]
      , (android.widget.FrameLayout) bindings[3]
      , (com.av.ol.common.views.CommonTextView) bindings[7]
      , (com.av.ol.common.views.CommonTextView) bindings[6]
      , (com.av.ol.common.views.CommonTextView) bindings[1]
      , (android.webkit.WebView) bindings[5]
      );
    // ltRoot is assigned by the base constructor, so its tag can only be cleared after super
    // returns.
    this.ltRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a later executeBindings, which clears the flag set just above.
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
    // No expressions are bound, so a binding pass only resets the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

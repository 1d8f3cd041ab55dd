/*
 * Builds DialogLoginSyncSettingsBinding from its layout's views. mapBindings fills nine slots: the
 * root FrameLayout in slot 0 and eight views with ids in slots 1 to 8. All nine go to the base
 * class, with the root as ltRoot. As in the other bindings here, the only state is the dirty
 * flags, which invalidateAll sets and executeBindings clears.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class DialogLoginSyncSettingsBindingImpl extends DialogLoginSyncSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight ids in slots 1 to 8, from txtTitle to txtSynchronize.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtDesc, 2);
    sViewsWithIds.put(R.id.txtWarning, 3);
    sViewsWithIds.put(R.id.ltDontAskAgain, 4);
    sViewsWithIds.put(R.id.imgDontAskAgain, 5);
    sViewsWithIds.put(R.id.txtDontAskAgain, 6);
    sViewsWithIds.put(R.id.txtSkip, 7);
    sViewsWithIds.put(R.id.txtSynchronize, 8);
  }

  private long mDirtyFlags = -1L;

  public DialogLoginSyncSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 = the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogLoginSyncSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In base parameter order, imgDontAskAgain (slot 5) is first, ltDontAskAgain (slot 4) second,
    // the root from slot 0 third as ltRoot, and txtWarning (slot 3) last.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[0]
      , (com.av.ol.common.views.CommonTextView) bindings[2]
      , (com.av.ol.common.views.CommonTextView) bindings[6]
      , (com.av.ol.common.views.CommonTextView) bindings[7]
      , (com.av.ol.common.views.CommonTextView) bindings[8]
      , (com.av.ol.common.views.CommonTextView) bindings[1]
      , (com.av.ol.common.views.CommonTextView) bindings[3]
      );
    // ltRoot is assigned by the super call, so its tag can only be cleared after it.
    this.ltRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The constructor calls this, so a fresh binding always starts with this bit set.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings first runs.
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
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The binding pass updates no view; it only clears the flags.
      mDirtyFlags = 0;
    }
  }
}

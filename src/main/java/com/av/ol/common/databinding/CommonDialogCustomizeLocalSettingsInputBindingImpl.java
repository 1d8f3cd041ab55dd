/*
 * Builds the input dialog's binding by walking its inflated root into a nine-slot array and
 * casting each slot into the base constructor. It then keeps a single dirty flag that
 * invalidateAll sets and executeBindings clears. There are no variables or observable fields, so
 * that flag is the only state that changes, and it is guarded by this object's lock.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.common.R;

public class CommonDialogCustomizeLocalSettingsInputBindingImpl extends CommonDialogCustomizeLocalSettingsInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 hold the identified views; slot 0 is the root, so mapBindings is asked for
        // 9 entries.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.editTxtInput, 2);
        sViewsWithIds.put(R.id.txtError, 3);
        sViewsWithIds.put(R.id.ltBottom, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
        sViewsWithIds.put(R.id.txtClear, 6);
        sViewsWithIds.put(R.id.txtFormat, 7);
        sViewsWithIds.put(R.id.txtSet, 8);
    }

    public CommonDialogCustomizeLocalSettingsInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonDialogCustomizeLocalSettingsInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers: editTxtInput is slot 2, ltRoot
        // slot 0, txtTitle slot 1. Reordering breaks the casts.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.av.ol.common.views.CommonTextView) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[8]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            );
        // Clears the root's marker tag, then setRootTag stores this binding on it and
        // invalidateAll schedules a first pass.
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
        // There is nothing to evaluate, so clearing the flag completes the pass and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

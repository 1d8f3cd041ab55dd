/*
 * Binds the configuration layout's twelve id-tagged views and its root into the fields of its
 * abstract parent. A 13-slot array from mapBindings is filled in a single pass. The private
 * constructor casts each slot to the declared view type. No variables or observable fields exist
 * here, so the dirty flag is the only state a rebind touches.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomCreateNewStockTakeConfigurationBindingImpl extends FragmentBottomCreateNewStockTakeConfigurationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 through 12 come from this table, and slot 0 is reserved for the root
        // found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.ltCnt, 1);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtTitle, 2);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtInputLtInput, 3);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.editTxtType, 4);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.editTxtLocation, 5);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgLocationIcon, 6);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtLocation, 7);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtActiveDaysValue, 8);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgActiveDaysIcon, 9);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtActiveDays, 10);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtCancel, 11);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtCreate, 12);
    }
    /**
     * Initialised to all bits set, so the binding already reports pending work before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentBottomCreateNewStockTakeConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve mapped ids; the array must be at least as large as the
        // highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBottomCreateNewStockTakeConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order: txtCreate sits in slot 12 yet is
        // the tenth view argument, and editTxtType, at slot 4, is the second.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[5]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[8]
            , (com.av.ol.common.views.CommonTextView) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[12]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            );
        // Removes the layout tag from the root, then setRootTag records this binding on the root
        // view.
        this.ltRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the same lock that executeBindings uses, so a reset and an
        // invalidation cannot interleave partway through.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind has been requested but not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, answering true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so there is nothing observed whose change could
        // need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since there are no bound expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

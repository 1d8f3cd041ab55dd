/*
 * Binds the row layout's views, none of which carry data expressions. A static table assigns each
 * view id a slot, the library fills those slots from the inflated root, and the constructor casts
 * them into the superclass fields. A one-bit dirty flag runs the rebind cycle, which only clears
 * it.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

/**
 * Data Binding Implementation class
 */
public class ItemNewInternalTransferPageOutputRowBindingImpl extends ItemNewInternalTransferPageOutputRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is left for the tagged root, later cast to ConstraintLayout for the row root
        // field; ids take slots 1 to 16.
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.txtItemId, 2);
        sViewsWithIds.put(R.id.txtBarcode, 3);
        sViewsWithIds.put(R.id.viewQuantity, 4);
        sViewsWithIds.put(R.id.txtQuantity, 5);
        sViewsWithIds.put(R.id.imgIncreaseQuantity, 6);
        sViewsWithIds.put(R.id.imgDecreaseQuantity, 7);
        sViewsWithIds.put(R.id.barrierTop, 8);
        sViewsWithIds.put(R.id.txtUnitTitle, 9);
        sViewsWithIds.put(R.id.txtUnitValue, 10);
        sViewsWithIds.put(R.id.barrierUnit, 11);
        sViewsWithIds.put(R.id.txtPricePerUnitTitle, 12);
        sViewsWithIds.put(R.id.txtPricePerUnitValue, 13);
        sViewsWithIds.put(R.id.barrierPricePerUnit, 14);
        sViewsWithIds.put(R.id.txtTotalTitle, 15);
        sViewsWithIds.put(R.id.txtTotalValue, 16);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then lowers it to 0x1, which still
     * counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemNewInternalTransferPageOutputRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slot 0 plus slots 1 to 16; adding an id with slot 17 would need a
        // count of 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemNewInternalTransferPageOutputRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Arguments follow the superclass field order, so slot
        // 14, the price-per-unit barrier, comes first and slot 4 comes last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.av.ol.common.views.CommonTextView) bindings[3]
                , (com.av.ol.common.views.CommonTextView) bindings[2]
                , (com.av.ol.common.views.CommonTextView) bindings[1]
                , (com.av.ol.common.views.CommonTextView) bindings[12]
                , (com.av.ol.common.views.CommonTextView) bindings[13]
                , (com.av.ol.common.views.CommonTextView) bindings[5]
                , (com.av.ol.common.views.CommonTextView) bindings[15]
                , (com.av.ol.common.views.CommonTextView) bindings[16]
                , (com.av.ol.common.views.CommonTextView) bindings[9]
                , (com.av.ol.common.views.CommonTextView) bindings[10]
                , (android.view.View) bindings[4]
        );
        // Clearing the root's layout tag and then storing this binding as the root's tag lets the
        // binding be fetched from the root view later.
        this.ltRowRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so a rebind only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored; no variable fields exist to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

}

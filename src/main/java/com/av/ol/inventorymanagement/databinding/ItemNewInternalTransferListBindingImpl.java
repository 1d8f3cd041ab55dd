/*
 * Binds the views of a list-item layout that has no data variables. A static table maps each view
 * id to a slot, the library fills those slots from the inflated root, and the constructor passes
 * them to the superclass fields. The dirty flag only drives the rebind cycle, which clears it and
 * sets nothing.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

/**
 * Data Binding Implementation class
 */
public class ItemNewInternalTransferListBindingImpl extends ItemNewInternalTransferListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the tagged root, which is later cast to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.txtItemId, 3);
        sViewsWithIds.put(R.id.txtBarcode, 4);
        sViewsWithIds.put(R.id.txtUooUom, 5);
        sViewsWithIds.put(R.id.txtPrice, 6);
        sViewsWithIds.put(R.id.txtAvailability, 7);
        sViewsWithIds.put(R.id.imgAdd, 8);
        sViewsWithIds.put(R.id.delimiter, 9);
    }

    private long mDirtyFlags = -1L;

    public ItemNewInternalTransferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slot 0 plus slots 1 to 9; a new id given slot 10 would need a
        // count of 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemNewInternalTransferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Arguments follow the superclass parameter order, not
        // slot order, so slot 9 comes first.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.av.ol.common.views.CommonTextView) bindings[7]
                , (com.av.ol.common.views.CommonTextView) bindings[4]
                , (com.av.ol.common.views.CommonTextView) bindings[3]
                , (com.av.ol.common.views.CommonTextView) bindings[2]
                , (com.av.ol.common.views.CommonTextView) bindings[6]
                , (com.av.ol.common.views.CommonTextView) bindings[5]
        );
        // Clearing the root's layout tag and then storing this binding as its tag lets the binding
        // be found again from the root view.
        this.ltRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here asks for a rebind.
        return false;
    }

}

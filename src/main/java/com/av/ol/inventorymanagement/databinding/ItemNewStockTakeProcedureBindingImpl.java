/*
 * Binds the stock-take row layout to its views, with no data expressions. The static table maps
 * each view id to a slot, the public constructor has mapBindings fill a 26-slot array from the
 * root view, and the private constructor passes those slots to the superclass as typed views. One
 * dirty-flag field drives the rebind cycle: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under a lock on this instance. There are no variables or
 * observable fields, so the variable and field callbacks change nothing.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

public class ItemNewStockTakeProcedureBindingImpl extends ItemNewStockTakeProcedureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. The slots run from 1 to 25, and slot 0
        // is kept for the root layout, which is why the array size below is 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.viewBatchItemBg, 2);
        sViewsWithIds.put(R.id.txtBatchItem, 3);
        sViewsWithIds.put(R.id.imgDeactivated, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtItemId, 6);
        sViewsWithIds.put(R.id.txtBarcode, 7);
        sViewsWithIds.put(R.id.txtCategory, 8);
        sViewsWithIds.put(R.id.txtInBaseUom, 9);
        sViewsWithIds.put(R.id.barrierTopRight, 10);
        sViewsWithIds.put(R.id.imgAction, 11);
        sViewsWithIds.put(R.id.barrierTop, 12);
        sViewsWithIds.put(R.id.txtInventoryValueQuantityTitle, 13);
        sViewsWithIds.put(R.id.txtInventoryValueQuantity, 14);
        sViewsWithIds.put(R.id.txtDiffValueQuantityTitle, 15);
        sViewsWithIds.put(R.id.txtDiffValueQuantity, 16);
        sViewsWithIds.put(R.id.barrierValues, 17);
        sViewsWithIds.put(R.id.txtExpectedQuantityTitle, 18);
        sViewsWithIds.put(R.id.txtExpectedQuantity, 19);
        sViewsWithIds.put(R.id.spaceAmountTake, 20);
        sViewsWithIds.put(R.id.txtAmountTakenTitle, 21);
        sViewsWithIds.put(R.id.txtAmountTaken, 22);
        sViewsWithIds.put(R.id.viewAmountTakenUnit, 23);
        sViewsWithIds.put(R.id.imgAmountTakenArrow, 24);
        sViewsWithIds.put(R.id.txtAmountTakenUnit, 25);
    }

    public ItemNewStockTakeProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 covers slot 0 for the root plus slots 1 to 25 from sViewsWithIds. A slot at
        // or above this count would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemNewStockTakeProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields to the superclass, then each slot cast to its view type in
        // the order the superclass constructor expects. For example, txtName was mapped to 5, so
        // bindings[5] is the CommonTextView for txtName, and bindings[0] is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[20]
            , (com.av.ol.common.views.CommonTextView) bindings[22]
            , (com.av.ol.common.views.CommonTextView) bindings[21]
            , (com.av.ol.common.views.CommonTextView) bindings[25]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[8]
            , (com.av.ol.common.views.CommonTextView) bindings[16]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextView) bindings[19]
            , (com.av.ol.common.views.CommonTextView) bindings[18]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[14]
            , (com.av.ol.common.views.CommonTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[5]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on the root layout once it has been found, then setRootTag stores this
        // binding on root so it can be looked up from that view later.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first requestRebind leads to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has a single flag, so one bit is set; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock as the writes, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can need a rebind, so this
        // returns false every time.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing it, and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property is tied to data, so nothing else is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

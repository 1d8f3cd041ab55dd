/*
 * Binds an ordered-item detail layout whose views carry no binding expressions. The static table
 * gives each view id a slot in the array that mapBindings fills. Slot 0 is the root, so 31 ids
 * plus the root make 32 slots. The private constructor hands every slot, cast to its widget type,
 * to the superclass fields. A single dirty-flag word, guarded by the instance lock, records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

public class ItemPurchaseOrderOrderedItemDetailBindingImpl extends ItemPurchaseOrderOrderedItemDetailBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing extra
     * to place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is kept for the root,
     * which is why the numbering here runs from 1 to 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtInfoName, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.txtPricePerUnitTitle, 3);
        sViewsWithIds.put(R.id.txtPricePerUnitValue, 4);
        sViewsWithIds.put(R.id.barrierPricePerUnit, 5);
        sViewsWithIds.put(R.id.txtTotalTitle, 6);
        sViewsWithIds.put(R.id.txtTotalValue, 7);
        sViewsWithIds.put(R.id.barrierUnitValues, 8);
        sViewsWithIds.put(R.id.txtItemId, 9);
        sViewsWithIds.put(R.id.txtBarcode, 10);
        sViewsWithIds.put(R.id.txtCategory, 11);
        sViewsWithIds.put(R.id.txtStorageName, 12);
        sViewsWithIds.put(R.id.imgStorageType, 13);
        sViewsWithIds.put(R.id.txtBrand, 14);
        sViewsWithIds.put(R.id.txtBrandValue, 15);
        sViewsWithIds.put(R.id.imgBrandIcon, 16);
        sViewsWithIds.put(R.id.barrierTop, 17);
        sViewsWithIds.put(R.id.viewBottom, 18);
        sViewsWithIds.put(R.id.txtOrderedTitle, 19);
        sViewsWithIds.put(R.id.txtOrderedValue, 20);
        sViewsWithIds.put(R.id.txtShippedTitle, 21);
        sViewsWithIds.put(R.id.txtShippedValue, 22);
        sViewsWithIds.put(R.id.txtReceivedTitle, 23);
        sViewsWithIds.put(R.id.txtReceivedValue, 24);
        sViewsWithIds.put(R.id.txtUnitTitle, 25);
        sViewsWithIds.put(R.id.txtUnitValue, 26);
        sViewsWithIds.put(R.id.txtShippingDiscrepancyReasonValue, 27);
        sViewsWithIds.put(R.id.txtShippingDiscrepancyReasonCommentValue, 28);
        sViewsWithIds.put(R.id.txtReceivingDiscrepancyReasonValue, 29);
        sViewsWithIds.put(R.id.txtReceivingDiscrepancyReasonCommentValue, 30);
        sViewsWithIds.put(R.id.viewLine, 31);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemPurchaseOrderOrderedItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: the 31 slots from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseOrderOrderedItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[14]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextView) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[19]
            , (com.av.ol.common.views.CommonTextView) bindings[20]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[23]
            , (com.av.ol.common.views.CommonTextView) bindings[24]
            , (com.av.ol.common.views.CommonTextView) bindings[30]
            , (com.av.ol.common.views.CommonTextView) bindings[29]
            , (com.av.ol.common.views.CommonTextView) bindings[21]
            , (com.av.ol.common.views.CommonTextView) bindings[22]
            , (com.av.ol.common.views.CommonTextView) bindings[28]
            , (com.av.ol.common.views.CommonTextView) bindings[27]
            , (com.av.ol.common.views.CommonTextView) bindings[12]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[25]
            , (com.av.ol.common.views.CommonTextView) bindings[26]
            , (View) bindings[18]
            , (View) bindings[31]
            );
        // Clears the tag on the root view, then setRootTag stores this binding on the root so the
        // binding can be found from that view later.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so the
            // check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is reset; with no expressions there is nothing to apply to the
            // views, and afterwards hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

}

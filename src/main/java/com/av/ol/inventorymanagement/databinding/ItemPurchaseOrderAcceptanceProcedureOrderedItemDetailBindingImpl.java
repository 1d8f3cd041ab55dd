/*
 * Concrete binding for the ordered-item detail row; it has no variables or expressions and only
 * locates views and hands them to the base class. The static table maps each view ID to a slot in
 * the array that mapBindings fills during one walk of the tree. The private constructor then casts
 * those slots into the base constructor's parameter order. The dirty flag and the invalidate,
 * pending and execute methods complete the rebind cycle the superclass drives, which here writes
 * nothing to views.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

@SuppressWarnings("unchecked")
public class ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBindingImpl extends ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 40 with no gaps, and slot 0 is kept for the root, which is why
        // mapBindings is asked for 41 entries. A new view with an ID needs a unique slot here, a
        // larger count, and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtInfoName, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.txtUnitValue, 3);
        sViewsWithIds.put(R.id.txtItemId, 4);
        sViewsWithIds.put(R.id.txtBarcode, 5);
        sViewsWithIds.put(R.id.txtCategory, 6);
        sViewsWithIds.put(R.id.txtStorageName, 7);
        sViewsWithIds.put(R.id.imgStorageType, 8);
        sViewsWithIds.put(R.id.txtBrand, 9);
        sViewsWithIds.put(R.id.txtBrandValue, 10);
        sViewsWithIds.put(R.id.imgBrandIcon, 11);
        sViewsWithIds.put(R.id.txtAvailability, 12);
        sViewsWithIds.put(R.id.imgConfirm, 13);
        sViewsWithIds.put(R.id.txtReset, 14);
        sViewsWithIds.put(R.id.barrierRightBtn, 15);
        sViewsWithIds.put(R.id.barrierTop, 16);
        sViewsWithIds.put(R.id.viewBottom, 17);
        sViewsWithIds.put(R.id.txtOrderedTitle, 18);
        sViewsWithIds.put(R.id.txtOrderedValue, 19);
        sViewsWithIds.put(R.id.txtOrderedUnit, 20);
        sViewsWithIds.put(R.id.txtShippedTitle, 21);
        sViewsWithIds.put(R.id.txtShippedValue, 22);
        sViewsWithIds.put(R.id.txtShippedUnit, 23);
        sViewsWithIds.put(R.id.txtValueTitle, 24);
        sViewsWithIds.put(R.id.viewReceivedQuantity, 25);
        sViewsWithIds.put(R.id.txtValue, 26);
        sViewsWithIds.put(R.id.imgIncreaseValue, 27);
        sViewsWithIds.put(R.id.imgDecreaseValue, 28);
        sViewsWithIds.put(R.id.viewLine, 29);
        sViewsWithIds.put(R.id.txtStatus, 30);
        sViewsWithIds.put(R.id.txtShippingDiscrepancyReasonValue, 31);
        sViewsWithIds.put(R.id.txtDiscrepancyReasonCommentValue, 32);
        sViewsWithIds.put(R.id.txtDiscrepancyReason, 33);
        sViewsWithIds.put(R.id.imgDiscrepancyReasonIcon, 34);
        sViewsWithIds.put(R.id.txtDiscrepancyReasonTitle, 35);
        sViewsWithIds.put(R.id.txtComment, 36);
        sViewsWithIds.put(R.id.txtCommentIcon, 37);
        sViewsWithIds.put(R.id.txtCommentTitle, 38);
        sViewsWithIds.put(R.id.groupDiscrepancyReason, 39);
        sViewsWithIds.put(R.id.groupComment, 40);
    }

    public ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object array by the slot table; for example,
        // the view with R.id.txtReset lands at index 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Each cast picks the slot for the
        // parameter at that position, not the next slot in order: groupComment is the third
        // parameter and reads bindings[40], while groupDiscrepancyReason reads bindings[39], as
        // the table assigns.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.av.ol.common.views.CommonTextView) bindings[12]
            , (com.av.ol.common.views.CommonTextView) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (com.av.ol.common.views.CommonTextView) bindings[38]
            , (com.av.ol.common.views.CommonTextView) bindings[33]
            , (com.av.ol.common.views.CommonTextView) bindings[32]
            , (com.av.ol.common.views.CommonTextView) bindings[35]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[18]
            , (com.av.ol.common.views.CommonTextView) bindings[20]
            , (com.av.ol.common.views.CommonTextView) bindings[19]
            , (com.av.ol.common.views.CommonTextView) bindings[14]
            , (com.av.ol.common.views.CommonTextView) bindings[21]
            , (com.av.ol.common.views.CommonTextView) bindings[23]
            , (com.av.ol.common.views.CommonTextView) bindings[22]
            , (com.av.ol.common.views.CommonTextView) bindings[31]
            , (com.av.ol.common.views.CommonTextView) bindings[30]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[26]
            , (com.av.ol.common.views.CommonTextView) bindings[24]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[25]
            );
        // Clears the marker tag the root carried from the layout. setRootTag then records this
        // binding on root, so lookups from the view find it.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    /**
     * mDirtyFlags is read and written under this binding's monitor, because invalidation may come
     * from a thread other than the one running bindings. Any nonzero value makes
     * hasPendingBindings report true, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidation until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so nothing is stored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no local fields, no change notification affects this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This only resets the flag, so hasPendingBindings stays false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

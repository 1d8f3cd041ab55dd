/*
 * Holds the views of one list-row layout and keeps its rebind cycle. The constructor walks the
 * inflated tree once and collects 21 identified child views plus the root into a 22-slot array. It
 * then hands them to the superclass fields in a fixed order. The layout carries no variables or
 * observed fields, so the dirty state is a single bit: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPreparationSheetPreparedItemBindingImpl extends ItemPreparationSheetPreparedItemBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has only the view IDs below to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtName, 1);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgLogo, 2);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtLocationValue, 3);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtItemIdValue, 4);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtCategory, 5);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtBrand, 6);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgBrandIcon, 7);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtBrandValue, 8);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtBarcode, 9);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtRecipeId, 10);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtPreparedValue, 11);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtQtyValue, 12);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtTotalPrepCosts, 13);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgStorageType, 14);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtStorageName, 15);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgReplenishmentClass, 16);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtReplenishmentClass, 17);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgInventoryManagementClass, 18);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtInventoryManagementClass, 19);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.barrierCntTop, 20);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgPrint, 21);
    }

    public ItemPreparationSheetPreparedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the array by walking root and putting each view at the slot its ID maps to in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemPreparationSheetPreparedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields. The casts must follow the superclass parameter
        // order exactly: reordering slots here or in the static map would hand a view to the wrong
        // field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[8]
            , (com.av.ol.common.views.CommonTextView) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[19]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            , (com.av.ol.common.views.CommonTextView) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[12]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[17]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextView) bindings[13]
            );
        // Clears the root's tag before setRootTag attaches this binding to root, so the view can
        // later be traced back to this object.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written only under this instance's lock, so a rebind request and the
        // clear in executeBindings see a consistent value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

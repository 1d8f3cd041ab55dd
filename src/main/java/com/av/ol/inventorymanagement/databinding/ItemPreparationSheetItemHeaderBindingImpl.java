/*
 * Builds the concrete header binding. It walks the inflated view tree once, collects each view
 * whose id is listed in a static id-to-slot table, and hands those views to the parent's
 * constructor. The layout has no variables and no observable fields, so the dirty flags only
 * record whether a binding pass is pending. The constructor calls invalidateAll, which sets one
 * bit and schedules a rebind; executeBindings later clears the flags without touching any view.
 * mDirtyFlags is read and written only while holding this object's lock.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class ItemPreparationSheetItemHeaderBindingImpl extends ItemPreparationSheetItemHeaderBinding  {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view, which mapBindings stores
        // without needing a table entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.txtItemId, 2);
        sViewsWithIds.put(R.id.txtBarcode, 3);
        sViewsWithIds.put(R.id.txtBrand, 4);
        sViewsWithIds.put(R.id.imgBrandIcon, 5);
        sViewsWithIds.put(R.id.txtBrandValue, 6);
        sViewsWithIds.put(R.id.txtLocation, 7);
        sViewsWithIds.put(R.id.imgStorageType, 8);
        sViewsWithIds.put(R.id.txtStorageName, 9);
        sViewsWithIds.put(R.id.imgReplenishmentClass, 10);
        sViewsWithIds.put(R.id.txtReplenishmentClass, 11);
        sViewsWithIds.put(R.id.imgInventoryManagementClass, 12);
        sViewsWithIds.put(R.id.txtInventoryManagementClass, 13);
        sViewsWithIds.put(R.id.barrierCntTop, 14);
        sViewsWithIds.put(R.id.imgProceed, 15);
        sViewsWithIds.put(R.id.txtUom, 16);
        sViewsWithIds.put(R.id.txtOnHand, 17);
        sViewsWithIds.put(R.id.txtIdeal, 18);
        sViewsWithIds.put(R.id.txtMissing, 19);
        sViewsWithIds.put(R.id.txtPrepCostsPerBatch, 20);
        sViewsWithIds.put(R.id.barrierUom, 21);
        sViewsWithIds.put(R.id.txtForecastToday, 22);
        sViewsWithIds.put(R.id.txtForecastDay1, 23);
        sViewsWithIds.put(R.id.txtForecastDay2, 24);
        sViewsWithIds.put(R.id.txtForecastDay3, 25);
        sViewsWithIds.put(R.id.txtForecastDay4, 26);
        sViewsWithIds.put(R.id.txtForecastDay5, 27);
        sViewsWithIds.put(R.id.txtForecastDay6, 28);
        sViewsWithIds.put(R.id.barrierForecast, 29);
        sViewsWithIds.put(R.id.txtTotalPrepCostTitle, 30);
        sViewsWithIds.put(R.id.txtTotalPrepCostValue, 31);
        sViewsWithIds.put(R.id.barrierTotalPrepCost, 32);
        sViewsWithIds.put(R.id.txtPreparedTitle, 33);
        sViewsWithIds.put(R.id.viewPrepared, 34);
        sViewsWithIds.put(R.id.txtPrepared, 35);
        sViewsWithIds.put(R.id.imgIncreasePrepared, 36);
        sViewsWithIds.put(R.id.imgDecreasePrepared, 37);
        sViewsWithIds.put(R.id.txtMissingConversion, 38);
        sViewsWithIds.put(R.id.barrierInputBottom, 39);
        sViewsWithIds.put(R.id.imgArrow, 40);
        // The highest slot is 41; adding the root's slot 0 gives an array of 42 entries, the size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 41);
    }

    public ItemPreparationSheetItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 42 where index 0 is the root and index n holds the view
        // whose id maps to n. For example, R.id.txtName maps to 1, so the txtName view lands in
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. The first view
     * passed is barrierCntTop from bindings[14], the second is barrierForecast from bindings[29].
     * Adding or moving a view means updating the table, these casts and the parent constructor
     * together. The 0 is the observable-field count.
     */
    private ItemPreparationSheetItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.av.ol.common.views.CommonRecyclerView) bindings[41]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[23]
            , (com.av.ol.common.views.CommonTextView) bindings[24]
            , (com.av.ol.common.views.CommonTextView) bindings[25]
            , (com.av.ol.common.views.CommonTextView) bindings[26]
            , (com.av.ol.common.views.CommonTextView) bindings[27]
            , (com.av.ol.common.views.CommonTextView) bindings[28]
            , (com.av.ol.common.views.CommonTextView) bindings[22]
            , (com.av.ol.common.views.CommonTextView) bindings[18]
            , (com.av.ol.common.views.CommonTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[19]
            , (com.av.ol.common.views.CommonTextView) bindings[38]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            , (com.av.ol.common.views.CommonTextView) bindings[17]
            , (com.av.ol.common.views.CommonTextView) bindings[20]
            , (com.av.ol.common.views.CommonTextView) bindings[35]
            , (com.av.ol.common.views.CommonTextView) bindings[33]
            , (com.av.ol.common.views.CommonTextView) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[30]
            , (com.av.ol.common.views.CommonTextView) bindings[31]
            , (com.av.ol.common.views.CommonTextView) bindings[16]
            , (android.view.View) bindings[34]
            );
        // Clears the tag the root carried from inflation. setRootTag then attaches this binding to
        // the root, so later bind lookups on that view return this instance.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. Until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit replaces the all-ones starting value and is enough to make
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and 0x1
            // report true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the method stores nothing and returns true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass. No expressions write to the views, so
            // they keep whatever values callers set on them.
            mDirtyFlags = 0;
        }
    }
}

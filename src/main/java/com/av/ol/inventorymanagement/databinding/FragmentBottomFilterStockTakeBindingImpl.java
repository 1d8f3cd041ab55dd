/*
 * Binds the stock-take filter layout by first mapping view ids to slots in an array. The static
 * block fills a table from view id to slot, and the public constructor has mapBindings walk the
 * root and fill a 35-slot array. The private constructor then casts each slot into the matching
 * base-class field. With no variables or observable fields, the dirty-flag methods only set and
 * clear one bit, and executeBindings writes nothing to the views.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class FragmentBottomFilterStockTakeBindingImpl extends FragmentBottomFilterStockTakeBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot, filled once at class load. Slot 0 is kept for the root, so the
     * ids use slots 1 to 34; for example R.id.editTxtBrand maps to 13, and bindings[13] becomes
     * editTxtBrand.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ltCnt, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.txtReset, 4);
        sViewsWithIds.put(R.id.txtInputLtInputNameOrItemId, 5);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInputNameOrItemId, 6);
        sViewsWithIds.put(R.id.txtInputLtInputRecipeIdOrBarcode, 7);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInputRecipeIdOrBarcode, 8);
        sViewsWithIds.put(R.id.editTxtLocation, 9);
        sViewsWithIds.put(R.id.imgLocationIcon, 10);
        sViewsWithIds.put(R.id.txtLocation, 11);
        sViewsWithIds.put(R.id.progressLocation, 12);
        sViewsWithIds.put(R.id.editTxtBrand, 13);
        sViewsWithIds.put(R.id.imgBrandIcon, 14);
        sViewsWithIds.put(R.id.txtBrand, 15);
        sViewsWithIds.put(R.id.progressBrand, 16);
        sViewsWithIds.put(R.id.editTxtItemCategory, 17);
        sViewsWithIds.put(R.id.imgItemCategoryIcon, 18);
        sViewsWithIds.put(R.id.txtItemCategory, 19);
        sViewsWithIds.put(R.id.progressItemCategory, 20);
        sViewsWithIds.put(R.id.editTxtStockTakeConfigType, 21);
        sViewsWithIds.put(R.id.imgStockTakeConfigTypeIcon, 22);
        sViewsWithIds.put(R.id.txtStockTakeConfigType, 23);
        sViewsWithIds.put(R.id.progressStockTakeConfigType, 24);
        sViewsWithIds.put(R.id.editTxtStatus, 25);
        sViewsWithIds.put(R.id.imgStatusIcon, 26);
        sViewsWithIds.put(R.id.txtStatus, 27);
        sViewsWithIds.put(R.id.progressStatus, 28);
        sViewsWithIds.put(R.id.txtDateFrom, 29);
        sViewsWithIds.put(R.id.imgDateFromIcon, 30);
        sViewsWithIds.put(R.id.txtDateFromTitle, 31);
        sViewsWithIds.put(R.id.txtDateTo, 32);
        sViewsWithIds.put(R.id.imgDateToIcon, 33);
        sViewsWithIds.put(R.id.txtDateToTitle, 34);
    }

    public FragmentBottomFilterStockTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the 34 mapped slots plus the root at slot 0. The size must stay above the highest
        // slot, or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentBottomFilterStockTakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order; for
        // example the first view argument is bindings[13] for editTxtBrand. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[6]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[8]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[17]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[9]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[25]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[16]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[20]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[12]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[28]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[24]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextView) bindings[29]
            , (com.av.ol.common.views.CommonTextView) bindings[31]
            , (com.av.ol.common.views.CommonTextView) bindings[32]
            , (com.av.ol.common.views.CommonTextView) bindings[34]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[5]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[19]
            , (com.av.ol.common.views.CommonTextView) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[27]
            , (com.av.ol.common.views.CommonTextView) bindings[23]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            );
        // Clears the root scroll view's tag before setRootTag stores this binding on the root, so
        // a later lookup of the root view finds this binding.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first pending-bindings pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // read or write under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, from construction or invalidateAll
        // until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind; with zero local fields none
        // are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags, because there are no bound expressions to push into the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the views of the stock-take configuration filter layout and runs an empty binding pass,
 * because no variables or observable fields are wired to the layout. The static table maps each
 * view id to a slot in the array that mapBindings fills from the inflated tree. The private
 * constructor casts each slot to its widget type and hands the views to the superclass, which
 * keeps them as fields. The dirty-flag methods share one long guarded by this instance's lock:
 * invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings only clears
 * it.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

public class FragmentBottomFilterStockTakeConfigurationBindingImpl extends FragmentBottomFilterStockTakeConfigurationBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot; numbering starts at 1 because mapBindings puts the root view in
     * slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ltCnt, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.txtReset, 4);
        sViewsWithIds.put(R.id.txtInputLtInputType, 5);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInputType, 6);
        sViewsWithIds.put(R.id.txtInputLtInputNameOrItemId, 7);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInputNameOrItemId, 8);
        sViewsWithIds.put(R.id.txtInputLtInputRecipeIdOrBarcode, 9);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInputRecipeIdOrBarcode, 10);
        sViewsWithIds.put(R.id.editTxtLocation, 11);
        sViewsWithIds.put(R.id.imgLocationIcon, 12);
        sViewsWithIds.put(R.id.txtLocation, 13);
        sViewsWithIds.put(R.id.progressLocation, 14);
        sViewsWithIds.put(R.id.editTxtBrand, 15);
        sViewsWithIds.put(R.id.imgBrandIcon, 16);
        sViewsWithIds.put(R.id.txtBrand, 17);
        sViewsWithIds.put(R.id.progressBrand, 18);
        sViewsWithIds.put(R.id.editTxtActiveDay, 19);
        sViewsWithIds.put(R.id.imgActiveDayIcon, 20);
        sViewsWithIds.put(R.id.txtActiveDay, 21);
        sViewsWithIds.put(R.id.progressActiveDay, 22);
        sViewsWithIds.put(R.id.editTxtItemCategory, 23);
        sViewsWithIds.put(R.id.imgItemCategoryIcon, 24);
        sViewsWithIds.put(R.id.txtItemCategory, 25);
        sViewsWithIds.put(R.id.progressItemCategory, 26);
    }

    public FragmentBottomFilterStockTakeConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is the 26 mapped ids plus slot 0 for the root, so every index used below (0
        // to 26) is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBottomFilterStockTakeConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameter order, not slot order;
        // for example R.id.editTxtActiveDay is put at 19 above, so bindings[19] is the first view
        // argument. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[19]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[8]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[10]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[6]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[23]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[22]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[18]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[26]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[14]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[21]
            , (com.av.ol.common.views.CommonTextView) bindings[17]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[7]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[9]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[25]
            , (com.av.ol.common.views.CommonTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            );
        // Clears the tag mapBindings reads on the root, so the scroll view is not treated as an
        // unbound layout root later.
        this.ltRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view afterwards.
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

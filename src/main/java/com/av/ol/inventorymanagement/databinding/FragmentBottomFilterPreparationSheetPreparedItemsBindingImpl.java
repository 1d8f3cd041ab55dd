/*
 * Concrete binding that finds the layout's views once, with a static table that maps view ids to
 * slots, and passes them to the abstract parent in the parent's constructor order. The layout
 * declares no variables and no observed fields, so binding work here is only bookkeeping on a
 * single dirty-flag word. That word is read and written under synchronized(this). invalidateAll
 * sets it to one bit and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

public class FragmentBottomFilterPreparationSheetPreparedItemsBindingImpl extends FragmentBottomFilterPreparationSheetPreparedItemsBinding {

    /**
     * Null, so mapBindings has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is absent because the
     * constructor reads the root scroll view from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.txtReset maps to 4, and the private constructor passes bindings[4] as the
        // txtReset argument; these indices and the casts below must stay in step.
        sViewsWithIds.put(R.id.ltCnt, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.txtReset, 4);
        sViewsWithIds.put(R.id.txtInputLtInputNameOrItemId, 5);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInputNameOrItemId, 6);
        sViewsWithIds.put(R.id.txtInputLtInputRecipeIdOrBarcode, 7);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInputRecipeIdOrBarcode, 8);
        sViewsWithIds.put(R.id.editTxtCategory, 9);
        sViewsWithIds.put(R.id.progressCategory, 10);
        sViewsWithIds.put(R.id.imgCategoryIcon, 11);
        sViewsWithIds.put(R.id.txtCategory, 12);
        sViewsWithIds.put(R.id.spinnerStorageType, 13);
        sViewsWithIds.put(R.id.progressStorageType, 14);
        sViewsWithIds.put(R.id.txtStorageType, 15);
        sViewsWithIds.put(R.id.spinnerReplenishmentClass, 16);
        sViewsWithIds.put(R.id.progressReplenishmentClass, 17);
        sViewsWithIds.put(R.id.txtReplenishmentClass, 18);
        sViewsWithIds.put(R.id.spinnerInventoryManagementClass, 19);
        sViewsWithIds.put(R.id.progressInventoryManagementClass, 20);
        sViewsWithIds.put(R.id.txtInventoryManagementClass, 21);
        sViewsWithIds.put(R.id.editTxtLocation, 22);
        sViewsWithIds.put(R.id.imgLocationIcon, 23);
        sViewsWithIds.put(R.id.txtLocation, 24);
        sViewsWithIds.put(R.id.progressLocation, 25);
        sViewsWithIds.put(R.id.editTxtBrand, 26);
        sViewsWithIds.put(R.id.imgBrandIcon, 27);
        sViewsWithIds.put(R.id.txtBrand, 28);
        sViewsWithIds.put(R.id.progressBrand, 29);
        sViewsWithIds.put(R.id.txtDateFrom, 30);
        sViewsWithIds.put(R.id.imgDateFromIcon, 31);
        sViewsWithIds.put(R.id.txtDateFromTitle, 32);
        sViewsWithIds.put(R.id.txtDateTo, 33);
        sViewsWithIds.put(R.id.imgDateToIcon, 34);
        sViewsWithIds.put(R.id.txtDateToTitle, 35);
    }

    public FragmentBottomFilterPreparationSheetPreparedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: slot 0 for the root plus the 35 ids in the table, whose highest
        // index is 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentBottomFilterPreparationSheetPreparedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[26]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[6]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[8]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[29]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[10]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[20]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[25]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[17]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[14]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[3]
            , (com.av.ol.common.views.CommonSpinner) bindings[19]
            , (com.av.ol.common.views.CommonSpinner) bindings[16]
            , (com.av.ol.common.views.CommonSpinner) bindings[13]
            , (com.av.ol.common.views.CommonTextView) bindings[28]
            , (com.av.ol.common.views.CommonTextView) bindings[12]
            , (com.av.ol.common.views.CommonTextView) bindings[30]
            , (com.av.ol.common.views.CommonTextView) bindings[32]
            , (com.av.ol.common.views.CommonTextView) bindings[33]
            , (com.av.ol.common.views.CommonTextView) bindings[35]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[5]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[21]
            , (com.av.ol.common.views.CommonTextView) bindings[24]
            , (com.av.ol.common.views.CommonTextView) bindings[18]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            );
        // Clears the root's layout tag once its views have been collected; setRootTag then ties
        // this binding to the root view.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, replacing the all-ones initial
        // value of mDirtyFlags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, so the only dirty state is
                // "everything".
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so a rebind request never runs while this object's monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings has run the value is 0 and this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted while nothing is stored and
        // nothing becomes dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no change can arrive here, and false means no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate into views, so a binding pass only clears the
        // flags; example: after construction the value is 1, and after this it is 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

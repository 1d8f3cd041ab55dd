/*
 * Concrete binding for the preparation-sheet batch items filter layout. A static table gives each
 * view id an array slot, and mapBindings fills a 26-slot array from the root view. The private
 * constructor then casts each slot into the parent's fields in the parent's parameter order. The
 * layout has no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class FragmentBottomFilterPreparationSheetBatchItemsBindingImpl extends FragmentBottomFilterPreparationSheetBatchItemsBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table covering 25 ids in slots 1 through 25. Slot 0 is kept for the root
     * NestedScrollView.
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
        sViewsWithIds.put(R.id.txtInputLtInput, 5);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInput, 6);
        // Worked path: R.id.editTxtCategory gets slot 7, and bindings[7] is cast to
        // CommonAutoCompleteTextView. It is passed as the second constructor argument, which the
        // parent stores in editTxtCategory. A slot and its cast have to change together.
        sViewsWithIds.put(R.id.editTxtCategory, 7);
        sViewsWithIds.put(R.id.progressCategory, 8);
        sViewsWithIds.put(R.id.imgCategoryIcon, 9);
        sViewsWithIds.put(R.id.txtCategory, 10);
        sViewsWithIds.put(R.id.spinnerStorageType, 11);
        sViewsWithIds.put(R.id.progressStorageType, 12);
        sViewsWithIds.put(R.id.txtStorageType, 13);
        sViewsWithIds.put(R.id.spinnerReplenishmentClass, 14);
        sViewsWithIds.put(R.id.progressReplenishmentClass, 15);
        sViewsWithIds.put(R.id.txtReplenishmentClass, 16);
        sViewsWithIds.put(R.id.spinnerInventoryManagementClass, 17);
        sViewsWithIds.put(R.id.progressInventoryManagementClass, 18);
        sViewsWithIds.put(R.id.txtInventoryManagementClass, 19);
        sViewsWithIds.put(R.id.editTxtLocation, 20);
        sViewsWithIds.put(R.id.imgLocationIcon, 21);
        sViewsWithIds.put(R.id.txtLocation, 22);
        sViewsWithIds.put(R.id.editTxtBrand, 23);
        sViewsWithIds.put(R.id.imgBrandIcon, 24);
        sViewsWithIds.put(R.id.txtBrand, 25);
    }

    /**
     * 26 covers the root slot plus the 25 id slots. It must match the highest slot in
     * sViewsWithIds plus one, or mapBindings has no room for that view.
     */
    public FragmentBottomFilterPreparationSheetBatchItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBottomFilterPreparationSheetBatchItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The casts follow the parent constructor
        // order, so bindings[23] (editTxtBrand) comes first and bindings[0] becomes ltRoot.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[23]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[6]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[8]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[18]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[15]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[12]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[3]
            , (com.av.ol.common.views.CommonSpinner) bindings[17]
            , (com.av.ol.common.views.CommonSpinner) bindings[14]
            , (com.av.ol.common.views.CommonSpinner) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[25]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[19]
            , (com.av.ol.common.views.CommonTextView) bindings[22]
            , (com.av.ol.common.views.CommonTextView) bindings[16]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            );
        // Removes the plain tag from the root view once mapBindings has read the layout.
        this.ltRoot.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view reuse it.
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Marks the single dirty bit under the lock, then asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * No variables exist for this layout. Any id is accepted and ignored, and the result is always
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no field changes are ever reported, so this never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags only. They start with every bit set and become 0x1 after the constructor's
     * invalidateAll, and no view is updated here.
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

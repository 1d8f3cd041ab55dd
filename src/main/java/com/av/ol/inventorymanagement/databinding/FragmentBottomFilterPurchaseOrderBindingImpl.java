/*
 * Concrete binding that finds the layout's views and tracks whether a rebind is pending. A static
 * table gives each view id a slot number; mapBindings walks the root view and fills an array in
 * those slots, and the private constructor casts each slot into the matching parent field. The
 * layout has no variables and no observable fields, so the dirty-flag word is the only shared
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all
 * under the instance lock.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class FragmentBottomFilterPurchaseOrderBindingImpl extends FragmentBottomFilterPurchaseOrderBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // 37 ids use slots 1 to 37 and the array needs 38 entries. Example: R.id.editTxtBrand maps
        // to 19, and the constructor then casts bindings[19] to CommonAutoCompleteTextView for
        // editTxtBrand.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ltCnt, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.txtReset, 4);
        sViewsWithIds.put(R.id.txtInputLtInput, 5);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInput, 6);
        sViewsWithIds.put(R.id.spinnerDiscrepancyReason, 7);
        sViewsWithIds.put(R.id.progressDiscrepancyReason, 8);
        sViewsWithIds.put(R.id.txtDiscrepancyReason, 9);
        sViewsWithIds.put(R.id.spinnerStatus, 10);
        sViewsWithIds.put(R.id.progressStatus, 11);
        sViewsWithIds.put(R.id.txtStatus, 12);
        sViewsWithIds.put(R.id.editTxtSupplier, 13);
        sViewsWithIds.put(R.id.imgSupplierIcon, 14);
        sViewsWithIds.put(R.id.txtSupplier, 15);
        sViewsWithIds.put(R.id.editTxtLocation, 16);
        sViewsWithIds.put(R.id.imgLocationIcon, 17);
        sViewsWithIds.put(R.id.txtLocation, 18);
        sViewsWithIds.put(R.id.editTxtBrand, 19);
        sViewsWithIds.put(R.id.imgBrandIcon, 20);
        sViewsWithIds.put(R.id.txtBrand, 21);
        sViewsWithIds.put(R.id.editTxtCreator, 22);
        sViewsWithIds.put(R.id.progressCreator, 23);
        sViewsWithIds.put(R.id.imgCreatorIcon, 24);
        sViewsWithIds.put(R.id.txtCreator, 25);
        sViewsWithIds.put(R.id.txtPriceFrom, 26);
        sViewsWithIds.put(R.id.imgPriceFromIcon, 27);
        sViewsWithIds.put(R.id.txtPriceFromTitle, 28);
        sViewsWithIds.put(R.id.txtPriceTo, 29);
        sViewsWithIds.put(R.id.imgPriceToIcon, 30);
        sViewsWithIds.put(R.id.txtPriceToTitle, 31);
        sViewsWithIds.put(R.id.txtDateFrom, 32);
        sViewsWithIds.put(R.id.imgDateFromIcon, 33);
        sViewsWithIds.put(R.id.txtDateFromTitle, 34);
        sViewsWithIds.put(R.id.txtDateTo, 35);
        sViewsWithIds.put(R.id.imgDateToIcon, 36);
        sViewsWithIds.put(R.id.txtDateToTitle, 37);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomFilterPurchaseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 must equal the highest slot in sViewsWithIds plus one; a smaller count
        // leaves no room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentBottomFilterPurchaseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound; the cast order must mirror
        // the parent constructor's parameter list.
        super(bindingComponent, root, 0
                , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[19]
                , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[22]
                , (com.av.ol.common.views.CommonTextInputEditText) bindings[6]
                , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[16]
                , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.av.ol.common.views.CommonCircularProgressView) bindings[23]
                , (com.av.ol.common.views.CommonCircularProgressView) bindings[8]
                , (com.av.ol.common.views.CommonCircularProgressView) bindings[11]
                , (com.av.ol.common.views.CommonCircularProgressView) bindings[3]
                , (com.av.ol.common.views.CommonSpinner) bindings[7]
                , (com.av.ol.common.views.CommonSpinner) bindings[10]
                , (com.av.ol.common.views.CommonTextView) bindings[21]
                , (com.av.ol.common.views.CommonTextView) bindings[25]
                , (com.av.ol.common.views.CommonTextView) bindings[32]
                , (com.av.ol.common.views.CommonTextView) bindings[34]
                , (com.av.ol.common.views.CommonTextView) bindings[35]
                , (com.av.ol.common.views.CommonTextView) bindings[37]
                , (com.av.ol.common.views.CommonTextView) bindings[9]
                , (com.av.ol.common.views.CommonTextInputLayout) bindings[5]
                , (com.av.ol.common.views.CommonTextView) bindings[18]
                , (com.av.ol.common.views.CommonTextView) bindings[26]
                , (com.av.ol.common.views.CommonTextView) bindings[28]
                , (com.av.ol.common.views.CommonTextView) bindings[29]
                , (com.av.ol.common.views.CommonTextView) bindings[31]
                , (com.av.ol.common.views.CommonTextView) bindings[4]
                , (com.av.ol.common.views.CommonTextView) bindings[12]
                , (com.av.ol.common.views.CommonTextView) bindings[15]
                , (com.av.ol.common.views.CommonTextView) bindings[2]
        );
        // Clears the root's plain tag before setRootTag links the root view to this binding, so a
        // later bind on the same view can find it.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables whose changes need separate flags.
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, because the layout declares no
        // variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, since no expressions are bound to views; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

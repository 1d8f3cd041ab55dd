/*
 * Holds the concrete binding for the internal-transfer bottom filter layout. A static table gives
 * each view id an array slot, and the public constructor has the data binding library fill an
 * array of views by those slots. The private constructor casts each slot to its view type and
 * hands it to the superclass. The layout binds no variables or observed fields, so the rebind
 * cycle only moves mDirtyFlags from set to cleared: invalidateAll marks it, requestRebind
 * schedules executeBindings, and executeBindings resets it without touching any view. The
 * synchronized blocks keep these flag reads and writes consistent with each other.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class FragmentBottomFilterInternalTransferBindingImpl extends FragmentBottomFilterInternalTransferBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array. Index 0 is kept for the root
     * view, so the 40 ids use slots 1 through 40.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.ltCnt lands in bindings[1], which is cast to ConstraintLayout there. Renumbering an
        // entry without changing the matching cast puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.ltCnt, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.txtReset, 4);
        sViewsWithIds.put(R.id.txtInputLtInput, 5);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInput, 6);
        sViewsWithIds.put(R.id.spinnerShippingDiscrepancyReason, 7);
        sViewsWithIds.put(R.id.progressShippingDiscrepancyReason, 8);
        sViewsWithIds.put(R.id.txtShippingDiscrepancyReason, 9);
        sViewsWithIds.put(R.id.spinnerReceivingDiscrepancyReason, 10);
        sViewsWithIds.put(R.id.progressReceivingDiscrepancyReason, 11);
        sViewsWithIds.put(R.id.txtReceivingDiscrepancyReason, 12);
        sViewsWithIds.put(R.id.spinnerStatus, 13);
        sViewsWithIds.put(R.id.progressStatus, 14);
        sViewsWithIds.put(R.id.txtStatus, 15);
        sViewsWithIds.put(R.id.editTxtFromLocation, 16);
        sViewsWithIds.put(R.id.imgFromLocationIcon, 17);
        sViewsWithIds.put(R.id.txtFromLocation, 18);
        sViewsWithIds.put(R.id.editTxtToLocation, 19);
        sViewsWithIds.put(R.id.imgToLocationIcon, 20);
        sViewsWithIds.put(R.id.txtToLocation, 21);
        sViewsWithIds.put(R.id.editTxtBrand, 22);
        sViewsWithIds.put(R.id.imgBrandIcon, 23);
        sViewsWithIds.put(R.id.txtBrand, 24);
        sViewsWithIds.put(R.id.editTxtCreator, 25);
        sViewsWithIds.put(R.id.progressCreator, 26);
        sViewsWithIds.put(R.id.imgCreatorIcon, 27);
        sViewsWithIds.put(R.id.txtCreator, 28);
        sViewsWithIds.put(R.id.spinnerStorageType, 29);
        sViewsWithIds.put(R.id.txtStorageType, 30);
        sViewsWithIds.put(R.id.spinnerReplenishmentClass, 31);
        sViewsWithIds.put(R.id.txtReplenishmentClass, 32);
        sViewsWithIds.put(R.id.spinnerInventoryManagementClass, 33);
        sViewsWithIds.put(R.id.txtInventoryManagementClass, 34);
        sViewsWithIds.put(R.id.txtDateFrom, 35);
        sViewsWithIds.put(R.id.imgDateFromIcon, 36);
        sViewsWithIds.put(R.id.txtDateFromTitle, 37);
        sViewsWithIds.put(R.id.txtDateTo, 38);
        sViewsWithIds.put(R.id.imgDateToIcon, 39);
        sViewsWithIds.put(R.id.txtDateToTitle, 40);
    }

    /**
     * Builds the binding over an already inflated root. 41 is the size of the array mapBindings
     * fills: one slot for the root plus the 40 id slots. It has to grow with any new entry in
     * sViewsWithIds.
     */
    public FragmentBottomFilterInternalTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentBottomFilterInternalTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The views follow the superclass
        // parameter order, not slot order: bindings[22] (editTxtBrand) comes first, and the root
        // NestedScrollView from bindings[0] sits partway through the list.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[22]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[25]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[6]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[16]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[26]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[11]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[8]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[14]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[3]
            , (com.av.ol.common.views.CommonSpinner) bindings[33]
            , (com.av.ol.common.views.CommonSpinner) bindings[10]
            , (com.av.ol.common.views.CommonSpinner) bindings[31]
            , (com.av.ol.common.views.CommonSpinner) bindings[7]
            , (com.av.ol.common.views.CommonSpinner) bindings[13]
            , (com.av.ol.common.views.CommonSpinner) bindings[29]
            , (com.av.ol.common.views.CommonTextView) bindings[24]
            , (com.av.ol.common.views.CommonTextView) bindings[28]
            , (com.av.ol.common.views.CommonTextView) bindings[35]
            , (com.av.ol.common.views.CommonTextView) bindings[37]
            , (com.av.ol.common.views.CommonTextView) bindings[38]
            , (com.av.ol.common.views.CommonTextView) bindings[40]
            , (com.av.ol.common.views.CommonTextView) bindings[18]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[34]
            , (com.av.ol.common.views.CommonTextView) bindings[12]
            , (com.av.ol.common.views.CommonTextView) bindings[32]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextView) bindings[30]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            , (com.av.ol.common.views.CommonTextView) bindings[21]
            );
        // Removes the plain tag from the root NestedScrollView once mapBindings has read the views
        // out of the layout.
        this.ltRoot.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding, and later bind
        // calls on the same view, return this instance rather than creating another.
        setRootTag(root);
        // Comes last so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock and asks the library to schedule
     * executeBindings. Calling it again before that runs just sets the same bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which lasts from construction or invalidateAll
     * until executeBindings clears the flags. The read takes the lock because executeBindings
     * writes the same field.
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
     * The layout binds no variables. Any id is accepted, nothing is stored, and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change notification
     * can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears mDirtyFlags. The field starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x1. There are no expressions to apply to the views.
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

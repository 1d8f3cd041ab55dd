/*
 * Fills the waste event filter binding by finding its views in the inflated tree, then runs a
 * binding pass that changes no view, because the layout exposes no variables or observed fields. A
 * static table gives each view id a slot; mapBindings fills an array of 19 slots with the root at
 * 0, and the private constructor casts the slots into the superclass's parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag long under the
 * instance lock: set, reported, then cleared.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

public class FragmentBottomFilterWasteEventBindingImpl extends FragmentBottomFilterWasteEventBinding  {

    /**
     * No included layouts, so nothing extra is bound inside this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root scroll view.
        sViewsWithIds.put(R.id.ltCnt, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.txtReset, 4);
        sViewsWithIds.put(R.id.txtInputLtInput, 5);
        sViewsWithIds.put(R.id.editTxtFilterByTypeInput, 6);
        sViewsWithIds.put(R.id.editTxtLocation, 7);
        sViewsWithIds.put(R.id.imgLocationIcon, 8);
        sViewsWithIds.put(R.id.txtLocation, 9);
        sViewsWithIds.put(R.id.editTxtBrand, 10);
        sViewsWithIds.put(R.id.imgBrandIcon, 11);
        sViewsWithIds.put(R.id.txtBrand, 12);
        sViewsWithIds.put(R.id.txtDateFrom, 13);
        sViewsWithIds.put(R.id.imgDateFromIcon, 14);
        sViewsWithIds.put(R.id.txtDateFromTitle, 15);
        sViewsWithIds.put(R.id.txtDateTo, 16);
        sViewsWithIds.put(R.id.txtDateToIcon, 17);
        sViewsWithIds.put(R.id.txtDateToTitle, 18);
    }

    public FragmentBottomFilterWasteEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the 18 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBottomFilterWasteEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ; for example editTxtBrand is put at slot 10 but is
        // the first argument, so bindings[10] comes first. Zero observable fields are declared.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[6]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[12]
            , (com.av.ol.common.views.CommonTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.av.ol.common.views.CommonTextView) bindings[18]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            );
        // Removes the root's layout tag so it is not mapped as a layout root again.
        this.ltRoot.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Schedules the initial, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

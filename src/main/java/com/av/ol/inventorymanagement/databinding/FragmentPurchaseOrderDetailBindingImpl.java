/*
 * Finds the views of the purchase order detail layout in an inflated tree and hands them to the
 * parent binding. mapBindings walks the tree once and fills an array whose slot for each view
 * comes from sViewsWithIds, with slot 0 holding the root, and the private constructor casts each
 * slot into the matching parent field. The layout binds no variables or expressions, so the dirty
 * flag only records that a rebind was requested, and executeBindings simply clears it.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class FragmentPurchaseOrderDetailBindingImpl extends FragmentPurchaseOrderDetailBinding {

    /**
     * Null because the layout contains no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; for example
        // R.id.barrierTopCnt fills slot 14, which the constructor reads back as bindings[14], so
        // renumbering an entry means moving its cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ltTxtInput, 2);
        sViewsWithIds.put(R.id.editTxtFilterInput, 3);
        sViewsWithIds.put(R.id.imgExpandFilter, 4);
        sViewsWithIds.put(R.id.editTxtStorageType, 5);
        sViewsWithIds.put(R.id.imgStorageTypeIcon, 6);
        sViewsWithIds.put(R.id.txtStorageType, 7);
        sViewsWithIds.put(R.id.editTxtBrand, 8);
        sViewsWithIds.put(R.id.imgBrandIcon, 9);
        sViewsWithIds.put(R.id.txtBrand, 10);
        sViewsWithIds.put(R.id.editTxtCategory, 11);
        sViewsWithIds.put(R.id.imgCategoryIcon, 12);
        sViewsWithIds.put(R.id.txtCategory, 13);
        sViewsWithIds.put(R.id.barrierTopCnt, 14);
        sViewsWithIds.put(R.id.progressView, 15);
        sViewsWithIds.put(R.id.ltSwipeRefresh, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.viewFastScroller, 18);
        sViewsWithIds.put(R.id.fabActions, 19);
    }

    public FragmentPurchaseOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the 19 mapped views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched; the slots are listed in
        // parent-parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[8]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[11]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[3]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[2]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[15]
            , (com.av.ol.common.views.CommonRecyclerView) bindings[17]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonFastScrollerView) bindings[18]
            , (com.av.ol.inventorymanagement.view.HeaderView) bindings[1]
            );
        // Clears the tag the layout root carried, then setRootTag stores this binding on the root
        // view so it can be found from that view later.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
        // With no expressions there is nothing to write to the views; zeroing the flags makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

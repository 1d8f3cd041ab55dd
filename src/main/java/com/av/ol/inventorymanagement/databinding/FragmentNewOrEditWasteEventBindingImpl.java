/*
 * Wires the 30 views of the waste-event fragment layout to the typed fields of its parent binding
 * class and tracks whether a rebind is pending. The static table gives each view id a slot from 1
 * to 29. mapBindings fills a 30-slot array with the root in slot 0, and the private constructor
 * casts each slot into the parent constructor. A single dirty-flag word, guarded by the instance
 * lock, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

public class FragmentNewOrEditWasteEventBindingImpl extends FragmentNewOrEditWasteEventBinding {

    /**
     * No included sub-layouts are mapped, so null is passed through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 29, needs an array of 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ltScanner, 2);
        sViewsWithIds.put(R.id.ltScannerView, 3);
        sViewsWithIds.put(R.id.imgFlashIcon, 4);
        sViewsWithIds.put(R.id.ltScannerPermission, 5);
        sViewsWithIds.put(R.id.txtScannerPermission, 6);
        sViewsWithIds.put(R.id.txtScannerPermissionBtn, 7);
        sViewsWithIds.put(R.id.ltScannerInfo, 8);
        sViewsWithIds.put(R.id.txtScannerScanningInfo, 9);
        sViewsWithIds.put(R.id.txtScannerScannedBarcode, 10);
        sViewsWithIds.put(R.id.editTxtLocation, 11);
        sViewsWithIds.put(R.id.imgLocationIcon, 12);
        sViewsWithIds.put(R.id.txtLocation, 13);
        sViewsWithIds.put(R.id.editTxtItemType, 14);
        sViewsWithIds.put(R.id.imgItemTypeIcon, 15);
        sViewsWithIds.put(R.id.txtItemType, 16);
        sViewsWithIds.put(R.id.editTxtItem, 17);
        sViewsWithIds.put(R.id.imgItemIcon, 18);
        sViewsWithIds.put(R.id.txtItem, 19);
        sViewsWithIds.put(R.id.imgAddItem, 20);
        sViewsWithIds.put(R.id.delimiter, 21);
        sViewsWithIds.put(R.id.groupTop, 22);
        sViewsWithIds.put(R.id.ltSwipeRefresh, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.viewFastScroller, 25);
        sViewsWithIds.put(R.id.ltBottom, 26);
        sViewsWithIds.put(R.id.fabSave, 27);
        sViewsWithIds.put(R.id.fabActions, 28);
        sViewsWithIds.put(R.id.emptyState, 29);
    }

    public FragmentNewOrEditWasteEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first so the private constructor can pass its entries to the
        // parent. The count 30 must exceed every slot in sViewsWithIds, or slot 29 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNewOrEditWasteEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange never reacts.
        // Arguments follow the parent constructor's parameter order, not slot order: editTxtItem
        // sits in slot 17 yet is passed second, right after delimiter from slot 21.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[17]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[14]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[11]
            , (com.av.ol.inventorymanagement.view.EmptyState) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (com.av.ol.common.views.CommonRecyclerView) bindings[24]
            , (com.av.ol.common.views.CommonTextView) bindings[19]
            , (com.av.ol.common.views.CommonTextView) bindings[16]
            , (com.av.ol.common.views.CommonTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonFastScrollerView) bindings[25]
            , (com.av.ol.inventorymanagement.view.HeaderView) bindings[1]
            );
        // Clears the plain tag on the root used while mapping. setRootTag then stores this binding
        // on the root view under its own key.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 flag bits by this point. This call narrows
        // them to bit 0 and schedules a first pass.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty with bit 0 and asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the same field
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set: from construction or invalidateAll until executeBindings has
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, since the parent was told there are 0 observed fields to register.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Evaluates nothing and only clears the flags, so hasPendingBindings turns false afterwards.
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

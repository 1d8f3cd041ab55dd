/*
 * Gives typed access to the ten id-tagged views and the root of the stock-take creation layout.
 * mapBindings walks the inflated tree once and fills an 11-slot array. The private constructor
 * casts each slot and hands it to the superclass fields. The binding holds no variables and
 * observes no fields, so each rebind only clears the dirty flag.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomCreateNewStockTakeBindingImpl extends FragmentBottomCreateNewStockTakeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so the slot number decides which
        // cast below receives that view; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.ltCnt, 1);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtTitle, 2);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.progressView, 3);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.editTxtLocation, 4);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgLocationIcon, 5);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtLocation, 6);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.editTxtConfiguration, 7);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.imgConfigurationIcon, 8);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtConfiguration, 9);
        sViewsWithIds.put(com.av.ol.inventorymanagement.R.id.txtConfirm, 10);
    }
    /**
     * Starts with every bit set, so bindings count as pending from the moment the object exists,
     * before the constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentBottomCreateNewStockTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root in slot 0 plus the ten mapped ids in slots 1 through 10; a
        // smaller size would leave no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBottomCreateNewStockTakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: editTxtConfiguration is
        // mapped to 7, so bindings[7] comes first, and the root NestedScrollView is bindings[0].
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[7]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            );
        // Clears the layout tag from the root before setRootTag stores this binding on it, so
        // later lookups by view find the binding.
        this.ltRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here consistent with the reset in executeBindings, which can
        // run on another thread after requestRebind.
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

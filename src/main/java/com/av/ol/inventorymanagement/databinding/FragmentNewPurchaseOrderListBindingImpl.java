/*
 * Maps the 16 views of the purchase-order list layout into the fields of
 * FragmentNewPurchaseOrderListBinding and keeps a dirty-flag word that marks a rebind as pending.
 * The static id table assigns slots 1 to 15, mapBindings fills an array whose slot 0 is the root,
 * and the private constructor casts each slot into the parent constructor. invalidateAll sets the
 * flag, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

public class FragmentNewPurchaseOrderListBindingImpl extends FragmentNewPurchaseOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array built by mapBindings. Slot 0 is reserved for the root, so
        // txtWarning takes 1.
        sViewsWithIds.put(R.id.txtWarning, 1);
        sViewsWithIds.put(R.id.editTxtSupplier, 2);
        sViewsWithIds.put(R.id.imgSupplierIcon, 3);
        sViewsWithIds.put(R.id.txtSupplier, 4);
        sViewsWithIds.put(R.id.editTxtLocation, 5);
        sViewsWithIds.put(R.id.imgLocationIcon, 6);
        sViewsWithIds.put(R.id.txtLocation, 7);
        sViewsWithIds.put(R.id.ltTxtInput, 8);
        sViewsWithIds.put(R.id.editTxtFilterInput, 9);
        sViewsWithIds.put(R.id.viewDelimiter, 10);
        sViewsWithIds.put(R.id.ltSwipeRefresh, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.viewFastScroller, 13);
        sViewsWithIds.put(R.id.emptyState, 14);
        sViewsWithIds.put(R.id.fabFilter, 15);
    }

    public FragmentNewPurchaseOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 16 covers slots 0 to 15, so an id given a higher slot would need a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewPurchaseOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: editTxtFilterInput from
        // slot 9 goes first, and ltRoot from slot 0 goes eighth. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[9]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[5]
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[2]
            , (com.av.ol.inventorymanagement.view.EmptyState) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[8]
            , (com.av.ol.common.views.CommonRecyclerView) bindings[12]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            , (android.view.View) bindings[10]
            , (com.av.ol.common.views.CommonFastScrollerView) bindings[13]
            );
        // Removes the root's plain tag, read during mapping, before setRootTag records this
        // binding on the root.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags to 0.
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
     * Holds nothing and returns true whatever variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 observed fields registered, no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, because this binding has no expressions to push into its views.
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

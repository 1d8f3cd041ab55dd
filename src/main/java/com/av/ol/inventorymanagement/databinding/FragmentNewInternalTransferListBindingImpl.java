/*
 * Supplies the concrete views for the internal transfer list binding. A static table maps each
 * view id to a slot index, mapBindings walks the root view and fills a 16-slot array, and the
 * private constructor casts each slot to its view type and passes it to the parent's fields. Slot
 * 0 is the root ConstraintLayout, which has no entry in the table. The layout declares no
 * variables or observable fields, so the dirty flag only records that a binding pass is pending,
 * and executeBindings clears it without touching any view.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

public class FragmentNewInternalTransferListBindingImpl extends FragmentNewInternalTransferListBinding {

    /**
     * Stays null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is kept for the root; every index here must match the
        // index the private constructor reads for that view, e.g. R.id.editTxtDestinationLocation
        // goes to 5 and is read back as bindings[5].
        sViewsWithIds.put(R.id.txtWarning, 1);
        sViewsWithIds.put(R.id.editTxtSourceLocation, 2);
        sViewsWithIds.put(R.id.imgSourceLocationIcon, 3);
        sViewsWithIds.put(R.id.txtSourceLocation, 4);
        sViewsWithIds.put(R.id.editTxtDestinationLocation, 5);
        sViewsWithIds.put(R.id.imgDestinationLocationIcon, 6);
        sViewsWithIds.put(R.id.txtDestinationLocation, 7);
        sViewsWithIds.put(R.id.ltTxtInput, 8);
        sViewsWithIds.put(R.id.editTxtFilterInput, 9);
        sViewsWithIds.put(R.id.viewDelimiter, 10);
        sViewsWithIds.put(R.id.ltSwipeRefresh, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.viewFastScroller, 13);
        sViewsWithIds.put(R.id.emptyState, 14);
        sViewsWithIds.put(R.id.fabFilter, 15);
    }

    public FragmentNewInternalTransferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slots 1 to 15 from the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewInternalTransferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange below never has
        // a field to react to.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[5]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[9]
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
        // Clears the tag on the root layout that mapBindings reads, then setRootTag stores this
        // binding on the root view so the same binding can later be found from that view.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this replaces it with a single pending bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables whose changes need separate
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits-set starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and true is returned whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

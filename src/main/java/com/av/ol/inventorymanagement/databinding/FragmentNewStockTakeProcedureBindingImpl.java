/*
 * Concrete binding for the new stock-take procedure layout, with no variables and no observed
 * data. The static id table gives each of 23 view ids a slot index. The public constructor has
 * mapBindings walk the root and fill a 24-slot array, and the private constructor casts each slot
 * into the matching typed field of the parent class. A single dirty-flag word, read and written
 * only under this instance's lock, is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.inventorymanagement.R;

public class FragmentNewStockTakeProcedureBindingImpl extends FragmentNewStockTakeProcedureBinding {

    /**
     * No included layouts carry bindings of their own, so the mapper receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 23 in the order below; slot 0 is kept for the root view, which needs
        // no id entry.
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
        sViewsWithIds.put(R.id.txtInputLtInput, 11);
        sViewsWithIds.put(R.id.editTxtFilterInput, 12);
        sViewsWithIds.put(R.id.editTxtCategory, 13);
        sViewsWithIds.put(R.id.imgCategoryIcon, 14);
        sViewsWithIds.put(R.id.txtCategory, 15);
        sViewsWithIds.put(R.id.ltSwipeRefresh, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.viewFastScroller, 18);
        sViewsWithIds.put(R.id.ltBottom, 19);
        sViewsWithIds.put(R.id.fabSubmit, 20);
        sViewsWithIds.put(R.id.fabActions, 21);
        sViewsWithIds.put(R.id.groupBottom, 22);
        sViewsWithIds.put(R.id.emptyState, 23);
    }

    public FragmentNewStockTakeProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root in slot 0 plus the 23 ids above. mapBindings fills the array first, and
        // the private constructor then reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentNewStockTakeProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields is why onFieldChange below never reports a change. Each
        // cast pairs a slot with the parent constructor's parameter order; for example slot 13
        // becomes editTxtCategory, slot 0 becomes ltRoot and slot 1 becomes viewHeader.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonAutoCompleteTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[12]
            , (com.av.ol.inventorymanagement.view.EmptyState) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.av.ol.common.views.CommonRecyclerView) bindings[17]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonFastScrollerView) bindings[18]
            , (com.av.ol.inventorymanagement.view.HeaderView) bindings[1]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root view, so a
        // later lookup of a binding from that view finds this instance.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // The dirty flags start with every bit set. This call replaces them with the single bit
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes stay inside synchronized(this), keeping them consistent with
        // hasPendingBindings and executeBindings, which lock the same instance.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the result is true from construction until
            // executeBindings clears the flags.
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
        // There are no expressions to apply, so a rebind only resets the flags to 0. After that
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the acceptance-procedure binding. A single walk of the inflated view tree fills 30 slots,
 * each slot is cast into one of the parent's view fields, and the binding is attached to the root
 * view so it can be found from there. The binding has no variables and no observed fields, so its
 * rebind cycle only tracks one dirty flag. invalidateAll sets the flag and calls requestRebind,
 * the scheduled executeBindings clears it, and hasPendingBindings reads it, each under a lock on
 * the instance.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonFastScrollerView;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentPurchaseOrderAcceptanceProcedureBindingImpl extends FragmentPurchaseOrderAcceptanceProcedureBinding {

    /**
     * Null, so mapBindings handles no included layouts and treats every view it finds as a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings while it walks the tree, to decide which slot a view with a given id
     * fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is kept for the root. Every index must stay below
        // the 30 slots passed to mapBindings.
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
        sViewsWithIds.put(R.id.ltTxtInput, 11);
        sViewsWithIds.put(R.id.editTxtFilterInput, 12);
        sViewsWithIds.put(R.id.imgExpandFilter, 13);
        sViewsWithIds.put(R.id.editTxtStorageType, 14);
        sViewsWithIds.put(R.id.imgStorageTypeIcon, 15);
        sViewsWithIds.put(R.id.txtStorageType, 16);
        sViewsWithIds.put(R.id.editTxtBrand, 17);
        sViewsWithIds.put(R.id.imgBrandIcon, 18);
        sViewsWithIds.put(R.id.txtBrand, 19);
        sViewsWithIds.put(R.id.editTxtCategory, 20);
        sViewsWithIds.put(R.id.imgCategoryIcon, 21);
        sViewsWithIds.put(R.id.txtCategory, 22);
        sViewsWithIds.put(R.id.barrierTopCnt, 23);
        sViewsWithIds.put(R.id.progressView, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.viewFastScroller, 26);
        sViewsWithIds.put(R.id.ltBottom, 27);
        sViewsWithIds.put(R.id.fabConfirm, 28);
        sViewsWithIds.put(R.id.fabOptions, 29);
    }

    /**
     * Takes the root of an already inflated layout. The size 30 covers slots 0 through 29: the
     * root plus the 29 ids mapped above.
     */
    public FragmentPurchaseOrderAcceptanceProcedureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the bindings array can only come from mapBindings in the public constructor.
     */
    private FragmentPurchaseOrderAcceptanceProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed. Arguments follow the
        // parent's alphabetical parameter order, not slot order. For example, fabConfirm is the
        // sixth parameter but reads slot 28, where R.id.fabConfirm was mapped.
        super(bindingComponent, root, 0
            , (Barrier) bindings[23]
            , (CommonAutoCompleteTextView) bindings[17]
            , (CommonAutoCompleteTextView) bindings[20]
            , (CommonTextInputEditText) bindings[12]
            , (CommonAutoCompleteTextView) bindings[14]
            , (ExtendedFloatingActionButton) bindings[28]
            , (FloatingActionButton) bindings[29]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[15]
            , (LinearLayout) bindings[27]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (CommonTextInputLayout) bindings[11]
            , (CommonCircularProgressView) bindings[24]
            , (CommonRecyclerView) bindings[25]
            , (CommonTextView) bindings[19]
            , (CommonTextView) bindings[22]
            , (CommonTextView) bindings[6]
            , (CommonTextView) bindings[7]
            , (CommonTextView) bindings[10]
            , (CommonTextView) bindings[9]
            , (CommonTextView) bindings[16]
            , (CommonFastScrollerView) bindings[26]
            , (HeaderView) bindings[1]
            );
        // mapBindings finds the root through the tag it carries from inflation. Clearing the tag
        // here leaves the view's plain tag unused once mapping is done.
        this.ltRoot.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs last, after all fields are set, so the pending rebind sees every view in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. This write also replaces the
                // all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later; it does not run it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this binding holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag needs clearing, because there are no binding expressions to evaluate.
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

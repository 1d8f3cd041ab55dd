/*
 * Binds the internal-transfer item by walking the inflated tree once into an array, casting each
 * slot into the matching field of ItemInternalTransferBinding, and keeping a dirty-flag word that
 * the base ViewDataBinding checks when it schedules rebinds. The layout declares no variables or
 * expressions, so a rebind only clears that flag.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public class ItemInternalTransferBindingImpl extends ItemInternalTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is reserved for the root view,
        // so these entries run from 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgType, 1);
        sViewsWithIds.put(R.id.txtOrderNumber, 2);
        sViewsWithIds.put(R.id.txtStatus, 3);
        sViewsWithIds.put(R.id.txtEmailSent, 4);
        sViewsWithIds.put(R.id.txtInfo, 5);
        sViewsWithIds.put(R.id.barrierTop, 6);
        sViewsWithIds.put(R.id.txtFromLocation, 7);
        sViewsWithIds.put(R.id.txtToLocation, 8);
        sViewsWithIds.put(R.id.barrierLocationInfo, 9);
        sViewsWithIds.put(R.id.txtRequestedDeliveryTime, 10);
        sViewsWithIds.put(R.id.txtExpectedOrderPrice, 11);
        sViewsWithIds.put(R.id.txtRealDeliveryTime, 12);
        sViewsWithIds.put(R.id.txtRealOrderPrice, 13);
        sViewsWithIds.put(R.id.imgArrow, 14);
    }

    public ItemInternalTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root at 0 plus the 14 ids above. mapBindings stores each view it
        // finds under root at its mapped index; for example, the view with id imgType lands in
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemInternalTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. bindings[9] comes
        // first because barrierLocationInfo is the first view parameter, and swapping two casts of
        // the same type would wire a field to the wrong view without any error.
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (Barrier) bindings[6]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CommonTextView) bindings[4]
            , (CommonTextView) bindings[11]
            , (CommonTextView) bindings[7]
            , (CommonTextView) bindings[5]
            , (CommonTextView) bindings[2]
            , (CommonTextView) bindings[12]
            , (CommonTextView) bindings[13]
            , (CommonTextView) bindings[10]
            , (CommonTextView) bindings[3]
            , (CommonTextView) bindings[8]
            );
        // ltRoot is bindings[0], the root view. Its tag is cleared after mapping, and setRootTag
        // then records this binding on the root so the binding can later be found from the view.
        this.ltRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written by invalidateAll, hasPendingBindings and
        // executeBindings, so each access locks this.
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
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The initializer runs before the constructor's own statements,
     * where invalidateAll replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the views of the date-time list dialog layout into the typed fields of its binding base
 * class and keeps the dirty-flag bookkeeping that the data binding runtime polls. The public
 * constructor asks mapBindings to walk the root view and fill a nine-slot array, using
 * sViewsWithIds to place each identified view. The private constructor hands those slots to the
 * base class and then marks the binding dirty. invalidateAll sets the flag to 1 and
 * executeBindings clears it without binding anything.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.common.R;

public class CommonDialogCustomizeDateTimeListBindingImpl extends CommonDialogCustomizeDateTimeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings fills; slot 0 is kept for the root
        // LinearLayout, so identified views start at 1 and the array needs 9 entries.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.ltSearch, 2);
        sViewsWithIds.put(R.id.editTxtSearch, 3);
        sViewsWithIds.put(R.id.txtClearSearch, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.txtCancel, 6);
        sViewsWithIds.put(R.id.txtReset, 7);
        sViewsWithIds.put(R.id.txtSet, 8);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public CommonDialogCustomizeDateTimeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonDialogCustomizeDateTimeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: editTxtSearch
        // comes first but reads slot 3. A wrong index either throws ClassCastException or silently
        // puts the wrong text view in a field.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.av.ol.common.views.CommonRecyclerView) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[8]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; setRootTag then
        // stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is the whole dirty state because this binding holds no variables or
                // observable fields; requestRebind schedules executeBindings after the lock is
                // released.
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
            // Clearing under the same lock as invalidateAll makes hasPendingBindings report false
            // afterwards; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

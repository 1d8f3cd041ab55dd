/*
 * Fills the verify-by-PIN dialog binding. Twenty view ids get slots 1 to 20 in a static table, and
 * the constructor gathers the views into a 21-entry array and hands them to the parent. The root
 * in slot 0 is passed as ltRoot, so no separate root field is kept. A dirty-flag word tracks
 * pending rebinds: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is set.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class DialogVerifyByPinBindingImpl extends DialogVerifyByPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.ltEmail, 3);
        sViewsWithIds.put(R.id.txtProfileIcon, 4);
        sViewsWithIds.put(R.id.txtUserName, 5);
        sViewsWithIds.put(R.id.txtUserArrow, 6);
        sViewsWithIds.put(R.id.txtError, 7);
        sViewsWithIds.put(R.id.txtPin, 8);
        // Digit slots are not in digit order: txtOption1 to txtOption9 take 9 to 17, txtOptionClr
        // takes 18, txtOption0 takes 19 and txtOptionDel takes 20.
        sViewsWithIds.put(R.id.txtOption1, 9);
        sViewsWithIds.put(R.id.txtOption2, 10);
        sViewsWithIds.put(R.id.txtOption3, 11);
        sViewsWithIds.put(R.id.txtOption4, 12);
        sViewsWithIds.put(R.id.txtOption5, 13);
        sViewsWithIds.put(R.id.txtOption6, 14);
        sViewsWithIds.put(R.id.txtOption7, 15);
        sViewsWithIds.put(R.id.txtOption8, 16);
        sViewsWithIds.put(R.id.txtOption9, 17);
        sViewsWithIds.put(R.id.txtOptionClr, 18);
        sViewsWithIds.put(R.id.txtOption0, 19);
        sViewsWithIds.put(R.id.txtOptionDel, 20);
    }

    public DialogVerifyByPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 covers slot 0 for the root plus the 20 id entries above; it must exceed
        // the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogVerifyByPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, txtOption0 is the fifth view argument and comes from bindings[19], not
        // bindings[0], which holds the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[19]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[12]
            , (com.av.ol.common.views.CommonTextView) bindings[13]
            , (com.av.ol.common.views.CommonTextView) bindings[14]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextView) bindings[16]
            , (com.av.ol.common.views.CommonTextView) bindings[17]
            , (com.av.ol.common.views.CommonTextView) bindings[18]
            , (com.av.ol.common.views.CommonTextView) bindings[20]
            , (com.av.ol.common.views.CommonTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[5]
            );
        // The parent constructor sets ltRoot from bindings[0], so it can be used here once super
        // returns.
        this.ltRoot.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is in place; it sets the dirty flag to 1 and
        // asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // There are no variable fields, so every id is accepted and nothing is kept.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

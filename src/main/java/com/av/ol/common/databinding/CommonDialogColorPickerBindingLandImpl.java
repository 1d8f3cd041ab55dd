/*
 * A second binding class for the color-picker dialog on the same CommonDialogColorPickerBinding
 * base. Its sViewsWithIds assigns the same ids to the same slots, so both classes fill the base
 * fields identically. mapBindings builds a twelve-slot array, with the root LinearLayout in slot 0
 * and the title, pickers, input and action views in slots 1 to 11. The private constructor casts
 * them in base order. With nothing bound, the rebind cycle only sets and clears mDirtyFlags.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;

public class CommonDialogColorPickerBindingLandImpl extends CommonDialogColorPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.swatchView, 2);
        sViewsWithIds.put(R.id.hueSatView, 3);
        sViewsWithIds.put(R.id.valueView, 4);
        sViewsWithIds.put(R.id.alphaView, 5);
        sViewsWithIds.put(R.id.ltInput, 6);
        sViewsWithIds.put(R.id.editTxt, 7);
        sViewsWithIds.put(R.id.txtCancel, 8);
        sViewsWithIds.put(R.id.txtDelete, 9);
        sViewsWithIds.put(R.id.txtReset, 10);
        sViewsWithIds.put(R.id.txtSet, 11);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonDialogColorPickerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus the eleven ids above; a slot number at or past it would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommonDialogColorPickerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the inflated layout; e.g. slot 3 must be a
        // HueSatView, passed third after alphaView and editTxt.
        super(bindingComponent, root, 0
            , (com.av.ol.common.modules.colorpicker.AlphaView) bindings[5]
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[7]
            , (com.av.ol.common.modules.colorpicker.HueSatView) bindings[3]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.av.ol.common.modules.colorpicker.SwatchView) bindings[2]
            , (com.av.ol.common.views.CommonTextView) bindings[8]
            , (com.av.ol.common.views.CommonTextView) bindings[9]
            , (com.av.ol.common.views.CommonTextView) bindings[10]
            , (com.av.ol.common.views.CommonTextView) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            , (com.av.ol.common.modules.colorpicker.ValueView) bindings[4]
            );
        this.ltRoot.setTag(null);
        // Clears ltRoot's tag, then setRootTag records this binding on the root view before the
        // first rebind is requested.
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so a rebind only clears the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}

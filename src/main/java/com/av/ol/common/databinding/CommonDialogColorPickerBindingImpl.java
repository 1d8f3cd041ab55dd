/*
 * Binds the color-picker dialog layout. mapBindings fills a twelve-slot array with the root
 * LinearLayout in slot 0 and eleven views in slots 1 to 11: the title, the swatch, hue-saturation,
 * value and alpha pickers, a text input and its layout, and four action text views. The private
 * constructor casts each slot to its type and stores it through the CommonDialogColorPickerBinding
 * base. There are no bound variables, so invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear mDirtyFlags.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;

public class CommonDialogColorPickerBindingImpl extends CommonDialogColorPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are listed here, which need not match the base's
        // parameter order.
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

    public CommonDialogColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommonDialogColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order: slot 5 (alphaView) first, slot 7 (editTxt)
        // second, and the root from slot 0 fifth.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial flags to a single bit; any nonzero value counts as
                // pending.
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
            mDirtyFlags = 0;
        }
    }
}

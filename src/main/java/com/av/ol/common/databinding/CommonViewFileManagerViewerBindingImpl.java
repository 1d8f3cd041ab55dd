/*
 * Binds the file manager viewer layout. It places the root RelativeLayout in slot 0 and twelve
 * views with ids in slots 1 to 12, then passes them, cast, to the base class in its own parameter
 * order. Those views include an edit text, a text input layout and its edit text, a recycler,
 * linear and relative layouts, and text views. The layout has no variables, so setVariable stores
 * nothing. executeBindings only resets the dirty flag that invalidateAll raised and
 * hasPendingBindings reads.
 */
package com.av.ol.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;
import com.av.ol.common.views.CommonEditText;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;

public class CommonViewFileManagerViewerBindingImpl extends CommonViewFileManagerViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ltList, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.txtCancel, 3);
        sViewsWithIds.put(R.id.ltData, 4);
        sViewsWithIds.put(R.id.editTxt, 5);
        sViewsWithIds.put(R.id.ltBottom, 6);
        sViewsWithIds.put(R.id.ltTextInputSearch, 7);
        sViewsWithIds.put(R.id.editTxtSearch, 8);
        sViewsWithIds.put(R.id.ltAction, 9);
        sViewsWithIds.put(R.id.txtEdit, 10);
        sViewsWithIds.put(R.id.txtDelete, 11);
        sViewsWithIds.put(R.id.txtClose, 12);
    }

    public CommonViewFileManagerViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommonViewFileManagerViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: editTxtSearch is slot 8 and is cast to CommonTextInputEditText as the second
        // view argument, while ltTextInputSearch, slot 7, is cast to CommonTextInputLayout.
        // Swapping those two slots would fail the cast during construction.
        super(bindingComponent, root, 0
            , (CommonEditText) bindings[5]
            , (CommonTextInputEditText) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (CommonTextInputLayout) bindings[7]
            , (CommonRecyclerView) bindings[2]
            , (CommonTextView) bindings[3]
            , (CommonTextView) bindings[12]
            , (CommonTextView) bindings[11]
            , (CommonTextView) bindings[10]
            );
        // Only the root's tag is cleared, because it is the one view not found through
        // sViewsWithIds.
        this.ltRoot.setTag(null);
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
        // Reports success for any id and never keeps the value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the database grid layout by finding its root RelativeLayout and nineteen child views with
 * ids, then passing them to the base class, each cast to its type. sViewsWithIds maps each
 * resource id to a slot in the array that mapBindings fills. The private constructor then reads
 * those slots in the order of the base constructor's parameters, not in slot order. There are no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty flag.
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
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextView;

public class CommonViewDbGridBindingImpl extends CommonViewDbGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 19 without gaps; slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ltList, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.txtCancel, 3);
        sViewsWithIds.put(R.id.ltData, 4);
        sViewsWithIds.put(R.id.ltGridCnt, 5);
        sViewsWithIds.put(R.id.ltBottom, 6);
        sViewsWithIds.put(R.id.txtRowCount, 7);
        sViewsWithIds.put(R.id.txtPage, 8);
        sViewsWithIds.put(R.id.txtSchema, 9);
        sViewsWithIds.put(R.id.txtQuery, 10);
        sViewsWithIds.put(R.id.txtAdd, 11);
        sViewsWithIds.put(R.id.txtRefresh, 12);
        sViewsWithIds.put(R.id.txtDelete, 13);
        sViewsWithIds.put(R.id.txtClose, 14);
        sViewsWithIds.put(R.id.ltCenter, 15);
        sViewsWithIds.put(R.id.txtPageFirst, 16);
        sViewsWithIds.put(R.id.txtPageLeft, 17);
        sViewsWithIds.put(R.id.txtPageRight, 18);
        sViewsWithIds.put(R.id.txtPageLast, 19);
    }

    public CommonViewDbGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the 19 mapped ids plus the root. If an id is added to the map,
        // this count must be raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CommonViewDbGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: txtPage is mapped to slot 8, so bindings[8] is cast to CommonTextView and
        // passed as the twelfth view argument. A slot mismatch here either fails the cast or gives
        // the base class the wrong view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (CommonRecyclerView) bindings[2]
            , (CommonTextView) bindings[11]
            , (CommonTextView) bindings[3]
            , (CommonTextView) bindings[14]
            , (CommonTextView) bindings[13]
            , (CommonTextView) bindings[8]
            , (CommonTextView) bindings[16]
            , (CommonTextView) bindings[19]
            , (CommonTextView) bindings[17]
            , (CommonTextView) bindings[18]
            , (CommonTextView) bindings[10]
            , (CommonTextView) bindings[12]
            , (CommonTextView) bindings[7]
            , (CommonTextView) bindings[9]
            );
        this.ltRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a pending rebind; requestRebind schedules executeBindings,
                // which sets it back to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the debug login binding from the layout's top-level views, finding seventeen views and
 * passing them to the base constructor, each cast to its widget type. The layout arrives as an
 * array of roots, and mapBindings searches all of them. roots[0] becomes the binding's root, and
 * setRootTag records the binding on every entry. ltDebug fills slot 0 and the other sixteen views
 * are found by id. Nothing is bound from data, so rebinding only clears the dirty flag.
 */
package com.av.ol.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;
import com.av.ol.common.views.CommonSpinner;
import com.av.ol.common.views.CommonTextView;
import com.google.android.material.card.MaterialCardView;

public class CommonViewDebugLoginBindingImpl extends CommonViewDebugLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 16; slot 0 belongs to ltDebug, whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 1);
        sViewsWithIds.put(R.id.txtDebugTitle, 2);
        sViewsWithIds.put(R.id.txtDebugDesc, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.imgAdditionalOptions, 5);
        sViewsWithIds.put(R.id.barrierTopRight, 6);
        sViewsWithIds.put(R.id.imgLeft1, 7);
        sViewsWithIds.put(R.id.imgRight1, 8);
        sViewsWithIds.put(R.id.spinner1, 9);
        sViewsWithIds.put(R.id.txtInfo1, 10);
        sViewsWithIds.put(R.id.delimiter1, 11);
        sViewsWithIds.put(R.id.imgLeft2, 12);
        sViewsWithIds.put(R.id.imgRight2, 13);
        sViewsWithIds.put(R.id.spinner2, 14);
        sViewsWithIds.put(R.id.txtInfo2, 15);
        sViewsWithIds.put(R.id.delimiter2, 16);
    }

    public CommonViewDebugLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 17 is the array length: sixteen id slots plus slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private CommonViewDebugLoginBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Example: imgClose has slot 4 and is the fifth view argument, while imgAdditionalOptions
        // has slot 5 and comes fourth. Arguments follow the base parameter order, so check each
        // index against sViewsWithIds when editing.
        super(bindingComponent, roots[0], 0
            , (Barrier) bindings[6]
            , (View) bindings[11]
            , (View) bindings[16]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[13]
            , (MaterialCardView) bindings[0]
            , (CommonSpinner) bindings[9]
            , (CommonSpinner) bindings[14]
            , (CommonTextView) bindings[3]
            , (CommonTextView) bindings[2]
            , (CommonTextView) bindings[10]
            , (CommonTextView) bindings[15]
            , (View) bindings[1]
            );
        this.ltDebug.setTag(null);
        setRootTag(roots);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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

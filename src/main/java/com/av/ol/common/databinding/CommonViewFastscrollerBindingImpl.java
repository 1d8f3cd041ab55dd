/*
 * Binds the fast scroller layout, which arrives as an array of top-level views, and passes its
 * handle and track images, scrollbar frame and bubble text to the base class. txtBubble and
 * ltScrollbar fill slots 0 and 1 without id entries, and both have their tags cleared. imgTrack
 * and imgHandle are found by id. No data is bound, so the rebind cycle only clears a flag.
 */
package com.av.ol.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;
import com.av.ol.common.views.CommonTextView;

public class CommonViewFastscrollerBindingImpl extends CommonViewFastscrollerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are missing from this map because the tree search places those views
        // itself; only slots 2 and 3 come from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTrack, 2);
        sViewsWithIds.put(R.id.imgHandle, 3);
    }

    public CommonViewFastscrollerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: the two views without ids plus the two id lookups.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CommonViewFastscrollerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root even though views from slots 0 and 1 are also handed
        // over separately.
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (CommonTextView) bindings[0]
            );
        this.ltScrollbar.setTag(null);
        this.txtBubble.setTag(null);
        setRootTag(roots);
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

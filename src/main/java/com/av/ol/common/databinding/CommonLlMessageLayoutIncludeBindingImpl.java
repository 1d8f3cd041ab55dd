/*
 * Binds common_ll_message_layout_include from an array of top-level views rather than a single
 * root. It maps them into nine slots and hands each view to the parent's fields, with roots[0] as
 * the binding root. Nothing is observed and no variables exist, so mDirtyFlags only tracks whether
 * a rebind is pending, and executeBindings clears it.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;

public class CommonLlMessageLayoutIncludeBindingImpl extends CommonLlMessageLayoutIncludeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged ltRoot, so the eight ids fill slots 1 to 8 in this order; the
        // constructor reads them back by these numbers.
        sViewsWithIds.put(R.id.ltCnt, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.imgLeft, 3);
        sViewsWithIds.put(R.id.txtMessage, 4);
        sViewsWithIds.put(R.id.txtAction1, 5);
        sViewsWithIds.put(R.id.viewDelimiter, 6);
        sViewsWithIds.put(R.id.txtAction2, 7);
        sViewsWithIds.put(R.id.spaceRight, 8);
    }
    /**
     * All bits start set so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonLlMessageLayoutIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This constructor takes the top-level views as an array, and mapping walks each of them.
        // Nine slots cover ltRoot at 0 plus ids 1 to 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private CommonLlMessageLayoutIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. The views follow field order, not slot order:
        // cardView from 2, imgLeft from 3, ltCnt from 1, ltRoot from 0, spaceRight from 8,
        // txtAction1 from 5, txtAction2 from 7, txtMessage from 4 and viewDelimiter from 6.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Space) bindings[8]
            , (com.av.ol.common.views.CommonTextView) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tag that let mapping find ltRoot, leaving that view's tag free.
        this.ltRoot.setTag(null);
        // Tags every top-level view in the array, not just roots[0], so each one can be traced
        // back to this binding.
        setRootTag(roots);
        // This sets bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a later executeBindings pass rather than binding immediately.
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
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values reach the views, so a rebind only resets the flags to clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the dictionary-of-terms dialog, which has no variables or observed fields.
 * mapBindings gathers the root and seven id'd views into an eight-slot array; the private
 * constructor casts those slots into the parent's field order, keeps the root and schedules a
 * first pass. All pending state is one flags word guarded by this, and executeBindings only clears
 * it.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;

public class CommonDialogDictionaryOfTermsBindingImpl extends CommonDialogDictionaryOfTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide where each view lands in bindings, e.g. editTxtSearch at 3; the
        // private constructor reads the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.ltSearch, 2);
        sViewsWithIds.put(R.id.editTxtSearch, 3);
        sViewsWithIds.put(R.id.txtClearSearch, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.txtCancel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * All bits start set so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonDialogDictionaryOfTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonDialogDictionaryOfTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken as 3, 2, 5, 6, 7, 4,
        // 1.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.av.ol.common.views.CommonCircularProgressView) bindings[5]
            , (com.av.ol.common.views.CommonRecyclerView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x1 and requests the first rebind.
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
            // Any set bit, whether the initial all-ones value or 0x1 from invalidateAll, counts as
            // pending.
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
        // The parent was told there are 0 local fields, so no change ever arrives to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

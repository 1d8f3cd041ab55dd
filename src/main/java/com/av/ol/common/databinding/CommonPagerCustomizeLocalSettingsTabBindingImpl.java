/*
 * Binds common_pager_customize_local_settings_tab, mapping its tree into two slots. The root
 * FrameLayout is kept privately, and the recycler view goes to the parent's field. With no
 * variables or observed fields, mDirtyFlags only records whether a rebind is pending, and
 * executeBindings clears it.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;

public class CommonPagerCustomizeLocalSettingsTabBindingImpl extends CommonPagerCustomizeLocalSettingsTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root holds slot 0, so recyclerView takes slot 1, which the constructor reads back.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    /**
     * All bits start set so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonPagerCustomizeLocalSettingsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root and recyclerView; the count must stay one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonPagerCustomizeLocalSettingsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonRecyclerView) bindings[1]
            );
        // The root has no id, so it is read from slot 0 into this private field instead of a
        // public parent field.
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag used to locate the root during mapping; setRootTag then links the
        // root to this binding.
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
        // Schedules the pass for later, so repeated invalidations before it runs trigger one
        // executeBindings.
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
        // Nothing is bound into views, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the CommonCustomCrashActivityBinding for common_custom_crash_activity from the eight
 * views mapBindings collects, with no variables or observed fields. The root LinearLayout sits at
 * index 0 and is kept privately in boundView0. The seven id'd views take indices 1 to 7 from
 * sViewsWithIds and are cast into the super constructor. mDirtyFlags is guarded by the binding's
 * lock and cleared by executeBindings, which binds nothing else.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;

public class CommonCustomCrashActivityBindingImpl extends CommonCustomCrashActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices follow this put order, while the super constructor takes the views in field-name
        // order; this is why the bindings indices below look shuffled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtInfo, 2);
        sViewsWithIds.put(R.id.txtDesc, 3);
        sViewsWithIds.put(R.id.txtReportProblem, 4);
        sViewsWithIds.put(R.id.txtRestartApp, 5);
        sViewsWithIds.put(R.id.txtLogoutUserRestartApp, 6);
        sViewsWithIds.put(R.id.txtErrorDetails, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * All bits start set so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonCustomCrashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven id'd views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonCustomCrashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, txtDesc was given index 3 above, so bindings[3] is the second view
        // argument, after imgClose at bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[5]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Registers this binding on the root so that a later lookup on that view returns it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

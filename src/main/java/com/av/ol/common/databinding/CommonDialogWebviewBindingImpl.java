/*
 * Connects the inflated common_dialog_webview views to the binding's fields and drives the nested
 * status binding. The static tables tell mapBindings which slot each view takes: the root at 0,
 * the web view at 1, the included status layout at 2 and the cancel text at 3. Construction maps
 * the views, links the nested binding and calls invalidateAll, which marks both levels dirty.
 * executeBindings clears this flag and runs the nested binding, and hasPendingBindings stays true
 * while either level is dirty.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;

public class CommonDialogWebviewBindingImpl extends CommonDialogWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include found inside slot 0, the root, is stored in slot 2 and
        // built from common_include_status.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_include_status"}, new int[] {2}, new int[] {R.layout.common_include_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag; each value is the view's slot in the bindings
        // array.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.txtCancel, 3);
    }
    /**
     * All bits start set so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonDialogWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonDialogWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the super constructor's parameters, so each argument takes the
        // slot set in the static tables.
        super(bindingComponent, root, 0
            , (com.av.ol.common.databinding.CommonIncludeStatusBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.ltCnt.setTag(null);
        // Links the nested binding to this one before the first rebind is requested.
        setContainedBinding(this.includeStatus);
        setRootTag(root);
        // This sets bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the nested binding as well means one call marks the whole dialog for a full
        // rebind.
        includeStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included status layout is dirty.
        if (includeStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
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
        // No expressions exist here, so the only work is running the nested binding's pending
        // bindings.
        executeBindingsOn(includeStatus);
    }
}

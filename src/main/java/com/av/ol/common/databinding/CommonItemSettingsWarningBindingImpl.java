/*
 * Links the common_item_settings_warning row and its embedded include_settings_option layout to
 * the fields of its abstract binding. mapBindings collects the views into a nine-slot array. The
 * private constructor casts them into fields and then requests a first rebind. The dirty word
 * mDirtyFlags is set, checked and cleared under the object's lock. A bind pass has no variables to
 * apply and only runs the included binding.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;

public class CommonItemSettingsWarningBindingImpl extends CommonItemSettingsWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, id views at 1 to 7 and the include at 8. This must agree with
        // the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"include_settings_option"}, new int[] {8}, new int[] {R.layout.include_settings_option});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot each id gets here is the index the constructor casts. For example, txtInfoPath
        // at 4 is read as bindings[4].
        sViewsWithIds.put(R.id.ltCnt, 1);
        sViewsWithIds.put(R.id.txtIconLeft, 2);
        sViewsWithIds.put(R.id.txtIconLeftPin, 3);
        sViewsWithIds.put(R.id.txtInfoPath, 4);
        sViewsWithIds.put(R.id.txtInfoTitle, 5);
        sViewsWithIds.put(R.id.txtInfoDesc, 6);
        sViewsWithIds.put(R.id.txtRightText, 7);
    }
    /**
     * All bits start set so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonItemSettingsWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonItemSettingsWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Casts follow the superclass parameter order, not slot order:
        // bindings[6] fills txtInfoDesc ahead of txtInfoPath and txtInfoTitle.
        super(bindingComponent, root, 0
            , (com.av.ol.common.databinding.IncludeSettingsOptionBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[4]
            , (com.av.ol.common.views.CommonTextView) bindings[5]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            );
        this.ltRoot.setTag(null);
        // With the include registered as contained, its rebind requests go through this binding.
        setContainedBinding(this.includeSettingsOption);
        setRootTag(root);
        // This sets bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeSettingsOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has some.
        if (includeSettingsOption.hasPendingBindings()) {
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
        includeSettingsOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means observed field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSettingsOption);
    }
}

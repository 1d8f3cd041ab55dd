/*
 * Connects the local settings dialog's inflated views to the fields of its abstract binding and
 * tracks whether a rebind is pending. mapBindings walks the root once into a 20-slot array guided
 * by sViewsWithIds. The private constructor then casts each slot into the base constructor and
 * flags itself dirty. executeBindings clears the flag without touching any view. Since the fields
 * never change after construction, all later work is flag bookkeeping under this object's lock.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.av.ol.common.R;

public class CommonDialogCustomizeLocalSettingsBindingImpl extends CommonDialogCustomizeLocalSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Identified views take slots 1 to 19; slot 0 is the ConstraintLayout root, which is why
        // the array size is 20, one more than the largest slot.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtSubtitle1, 2);
        sViewsWithIds.put(R.id.txtSubtitle2, 3);
        sViewsWithIds.put(R.id.imgOptions, 4);
        sViewsWithIds.put(R.id.viewSetFor, 5);
        sViewsWithIds.put(R.id.txtSetForTitle, 6);
        sViewsWithIds.put(R.id.txtSetForValue, 7);
        sViewsWithIds.put(R.id.imgSetFor, 8);
        sViewsWithIds.put(R.id.ltInputSearch, 9);
        sViewsWithIds.put(R.id.editTxtSearch, 10);
        sViewsWithIds.put(R.id.ltTab, 11);
        sViewsWithIds.put(R.id.tbItemSettings, 12);
        sViewsWithIds.put(R.id.tbItemSettinOptions, 13);
        sViewsWithIds.put(R.id.viewDelimiter, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.ltBottom, 16);
        sViewsWithIds.put(R.id.txtCancel, 17);
        sViewsWithIds.put(R.id.txtUpload, 18);
        sViewsWithIds.put(R.id.groupCnt, 19);
    }

    public CommonDialogCustomizeLocalSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled; building it inside the public constructor's this(...)
     * call makes it exist before any field is assigned.
     */
    private CommonDialogCustomizeLocalSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in base-constructor order, not slot order: groupCnt reads slot 19 and ltRoot
        // reads slot 0. Adding a view means updating both sViewsWithIds and this list, with a slot
        // count to match.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonTextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (com.av.ol.common.views.CommonTextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.av.ol.common.views.CommonTextView) bindings[17]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[7]
            , (com.av.ol.common.views.CommonTextView) bindings[2]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            , (com.av.ol.common.views.CommonTextView) bindings[1]
            , (com.av.ol.common.views.CommonTextView) bindings[18]
            , (android.view.View) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.view.View) bindings[5]
            );
        // ltRoot is slot 0, the root itself, so its marker tag is cleared here before setRootTag
        // records this binding on the same view.
        this.ltRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the whole dirty state here; requestRebind runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a flag set by invalidateAll on another thread is seen.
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
        // With zero local fields there is nothing observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass, because every view handle was already
            // set in the constructor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

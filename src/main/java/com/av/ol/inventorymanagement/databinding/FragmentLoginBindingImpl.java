/*
 * Locates the login layout's views and wires them into FragmentLoginBinding. sViewsWithIds gives
 * each view id a slot, mapBindings fills a 19-entry array from root, and the private constructor
 * casts each slot into the matching base constructor argument. Nothing is bound to data, so the
 * only state is mDirtyFlags. The constructor sets it through invalidateAll, executeBindings clears
 * it, and hasPendingBindings reports which of the two happened last.
 */
package com.av.ol.inventorymanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 come from this table and slot 0 is the root, so mapBindings is given 19. A
        // new id needs both an entry here and a larger count there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.ltSignIn, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.ltEmail, 4);
        sViewsWithIds.put(R.id.editTxtEmail, 5);
        sViewsWithIds.put(R.id.txtEmailTitle, 6);
        sViewsWithIds.put(R.id.imgEmailDelete, 7);
        sViewsWithIds.put(R.id.txtEmailError, 8);
        sViewsWithIds.put(R.id.ltPassword, 9);
        sViewsWithIds.put(R.id.editTxtPassword, 10);
        sViewsWithIds.put(R.id.txtPasswordTitle, 11);
        sViewsWithIds.put(R.id.imgPasswordDelete, 12);
        sViewsWithIds.put(R.id.imgPasswordVisibility, 13);
        sViewsWithIds.put(R.id.txtPasswordError, 14);
        sViewsWithIds.put(R.id.txtLogin, 15);
        sViewsWithIds.put(R.id.imgBiometricAuthentication, 16);
        sViewsWithIds.put(R.id.txtDateTime, 17);
        sViewsWithIds.put(R.id.txtCurrentVersion, 18);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above. For example, R.id.editTxtEmail maps to
        // 5, so bindings[5] becomes editTxtEmail, and bindings[10] becomes editTxtPassword. The
        // leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.av.ol.common.views.CommonEditText) bindings[5]
            , (com.av.ol.common.views.CommonEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.av.ol.common.views.CommonTextView) bindings[18]
            , (com.av.ol.common.views.CommonTextClock) bindings[17]
            , (com.av.ol.common.views.CommonTextView) bindings[8]
            , (com.av.ol.common.views.CommonTextView) bindings[6]
            , (com.av.ol.common.views.CommonTextView) bindings[15]
            , (com.av.ol.common.views.CommonTextView) bindings[14]
            , (com.av.ol.common.views.CommonTextView) bindings[11]
            , (com.av.ol.common.views.CommonTextView) bindings[3]
            );
        this.ltRoot.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings stays true until it runs.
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
        // Every variable id is accepted and its value is dropped, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is touched here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

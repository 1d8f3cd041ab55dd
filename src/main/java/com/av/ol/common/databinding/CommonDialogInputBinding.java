/*
 * Gives typed access to the six id'd views of the input dialog, an edit text, a text input layout
 * and four text views, and static factories that inflate or bind that layout. Inflate overloads
 * end in inflateInternal and bind overloads in the base bind, all with common_dialog_input; short
 * forms add DataBindingUtil's default component.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_input, each set once in the constructor.
 */
public abstract class CommonDialogInputBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fields are alphabetical, the same order as the constructor parameters that fill them.
     */
    @NonNull
    public final com.av.ol.common.views.CommonTextInputEditText editTxt;
    @NonNull
    public final com.av.ol.common.views.CommonTextInputLayout ltInputCnt;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtReset;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSet;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    /**
     * _localFieldCount goes to the parent as the number of observed fields.
     */
    protected CommonDialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextInputEditText editTxt, com.av.ol.common.views.CommonTextInputLayout ltInputCnt, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtReset, com.av.ol.common.views.CommonTextView txtSet, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTxt = editTxt;
        this.ltInputCnt = ltInputCnt;
        this.txtCancel = txtCancel;
        this.txtReset = txtReset;
        this.txtSet = txtSet;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument casts the binding inflateInternal creates for common_dialog_input.
        return androidx.databinding.ViewDataBinding.<CommonDialogInputBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as passing a null root and attachToRoot false, so no parent layout parameters
        // apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogInputBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_input, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogInputBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogInputBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of common_dialog_input.
        return (CommonDialogInputBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_input);
    }
}

/*
 * Abstract binding for common_dialog_list_number_formatting that exposes a recycler view and four
 * text views as public final fields, which the subclass constructor fills once. Callers obtain an
 * instance through the static inflate and bind factories, which pass this layout's id to
 * ViewDataBinding and return the generated subclass. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component. Every path therefore
 * ends in inflateInternal or bind with the same layout id.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_list_number_formatting, each set once in the constructor.
 */
public abstract class CommonDialogListNumberFormattingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The recycler view that shows the dialog's list. Like the other view fields, it is never
     * reassigned after construction.
     */
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtReset;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSet;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    /**
     * Fields are assigned straight from the arguments, in the order the subclass passes them:
     * recycler first, then cancel, reset, set and title. Swapping two text-view arguments would
     * compile but wire the wrong view.
     */
    protected CommonDialogListNumberFormattingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonRecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtReset, com.av.ol.common.views.CommonTextView txtSet, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtReset = txtReset;
        this.txtSet = txtSet;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogListNumberFormattingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated entry point. It differs from the four-argument form only in
        // using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogListNumberFormattingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // tree is added to root.
        return androidx.databinding.ViewDataBinding.<CommonDialogListNumberFormattingBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_list_number_formatting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogListNumberFormattingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogListNumberFormattingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and false means the root gets no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.<CommonDialogListNumberFormattingBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_list_number_formatting, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogListNumberFormattingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogListNumberFormattingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a common_dialog_list_number_formatting layout, the
        // id passed to bind.
        return (CommonDialogListNumberFormattingBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_list_number_formatting);
    }
}

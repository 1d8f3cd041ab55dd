/*
 * Presents the headers dialog layout through two public final fields, a LinearLayout and a closing
 * text view, and supplies static inflate and bind entry points for common_dialog_rest_headers.
 * Calls without a component use DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads. Those pass the layout resource on to ViewDataBinding, which constructs the matching
 * subclass and fills the fields. The root view is reached through getRoot(), not a field.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_rest_headers, each set once in the constructor.
 */
public abstract class CommonDialogRestHeadersBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is a view inside the layout at slot 1, not the root, which the subclass keeps
     * privately.
     */
    @NonNull
    public final android.widget.LinearLayout ltHeaders;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtClose;
    protected CommonDialogRestHeadersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltHeaders, com.av.ol.common.views.CommonTextView txtClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltHeaders = ltHeaders;
        this.txtClose = txtClose;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogRestHeadersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogRestHeadersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new tree to root; false only uses root, when present, for
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<CommonDialogRestHeadersBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_rest_headers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogRestHeadersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogRestHeadersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving attachment to the caller.
        return androidx.databinding.ViewDataBinding.<CommonDialogRestHeadersBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_rest_headers, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogRestHeadersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogRestHeadersBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding class is selected by the layout id and narrowed here.
        return (CommonDialogRestHeadersBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_rest_headers);
    }
}

/*
 * Holds the two views with ids in the progress-bar dialog layout, a CommonLineView and a text
 * view. It creates bindings for common_dialog_progress_bar either by inflating or by binding an
 * existing view. The public factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that hand the layout
 * resource to ViewDataBinding. The layout's root is not a field here, so callers reach it through
 * getRoot().
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_progress_bar, each set once in the constructor.
 */
public abstract class CommonDialogProgressBarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonLineView progressLineView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtMessage;
    /**
     * Only the two views are stored here; the root LinearLayout that the subclass receives stays
     * private to it.
     */
    protected CommonDialogProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonLineView progressLineView, com.av.ol.common.views.CommonTextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLineView = progressLineView;
        this.txtMessage = txtMessage;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogProgressBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogProgressBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding typed to this class. The layout resource decides which
        // implementation the base class constructs.
        return androidx.databinding.ViewDataBinding.<CommonDialogProgressBarBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_progress_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogProgressBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogProgressBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned tree is unattached.
        return androidx.databinding.ViewDataBinding.<CommonDialogProgressBarBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_progress_bar, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogProgressBarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogProgressBarBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id mapping to a CommonDialogProgressBarBinding subclass.
        return (CommonDialogProgressBarBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_progress_bar);
    }
}

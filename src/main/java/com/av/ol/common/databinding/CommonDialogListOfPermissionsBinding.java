/*
 * Abstract binding for common_dialog_list_of_permissions that exposes a circular progress view, a
 * recycler view and two text views as public final fields, which the subclass constructor fills
 * once. The static inflate and bind factories give this layout's id to ViewDataBinding and return
 * the generated subclass. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. Unlike the libraries dialog, the root is not exposed as a
 * field.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_list_of_permissions, each set once in the constructor.
 */
public abstract class CommonDialogListOfPermissionsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This field and the recycler below both come from the same layout. Nothing in this class
     * decides which one is visible.
     */
    @NonNull
    public final com.av.ol.common.views.CommonCircularProgressView progressView;
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    /**
     * Each field is copied straight from its argument. The subclass passes slots 2, 3, 4 and 1 in
     * that order.
     */
    protected CommonDialogListOfPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonCircularProgressView progressView, com.av.ol.common.views.CommonRecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogListOfPermissionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated entry point, which uses the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogListOfPermissionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters. With true, the inflated tree
        // is added to it.
        return androidx.databinding.ViewDataBinding.<CommonDialogListOfPermissionsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_list_of_permissions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogListOfPermissionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogListOfPermissionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root gets no container layout parameters.
        return androidx.databinding.ViewDataBinding.<CommonDialogListOfPermissionsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_list_of_permissions, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogListOfPermissionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogListOfPermissionsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a common_dialog_list_of_permissions layout.
        return (CommonDialogListOfPermissionsBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_list_of_permissions);
    }
}

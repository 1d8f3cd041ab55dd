/*
 * Abstract binding for common_dialog_new_version that exposes the root layout and five text views
 * as public final fields, which a subclass constructor fills once. The static inflate and bind
 * factories pass this layout's id to ViewDataBinding and return the generated subclass typed as
 * this class. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, so each path ends in inflateInternal or bind with the same
 * id. The fields carry no text of their own, so callers set their content.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_new_version, each set once in the constructor.
 */
public abstract class CommonDialogNewVersionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * ltRoot receives the layout's root view, in the same way as the libraries dialog binding.
     */
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtUpdate;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtUpdateApkpure;
    /**
     * The arguments are copied into the fields in declaration order. Passing two text views in
     * swapped order would compile but wire the wrong views.
     */
    protected CommonDialogNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtDesc, com.av.ol.common.views.CommonTextView txtTitle, com.av.ol.common.views.CommonTextView txtUpdate, com.av.ol.common.views.CommonTextView txtUpdateApkpure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltRoot = ltRoot;
        this.txtCancel = txtCancel;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
        this.txtUpdate = txtUpdate;
        this.txtUpdateApkpure = txtUpdateApkpure;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogNewVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated entry point, which uses the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogNewVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies only layout parameters. With true, the inflated
        // view is added to root.
        return androidx.databinding.ViewDataBinding.<CommonDialogNewVersionBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_new_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogNewVersionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogNewVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and false leaves the root without container layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<CommonDialogNewVersionBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_new_version, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogNewVersionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogNewVersionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a common_dialog_new_version layout, the id given to
        // bind.
        return (CommonDialogNewVersionBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_new_version);
    }
}

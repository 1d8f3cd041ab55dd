/*
 * Gives typed access to the views of common_custom_crash_activity: one AppCompatImageView and six
 * CommonTextView fields, none of them the root. The protected constructor takes the views already
 * found and stores each one in a final field, so they never change after construction. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, and each resolves against this layout's id.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_custom_crash_activity, each set once in the constructor.
 */
public abstract class CommonCustomCrashActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClose;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtErrorDetails;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtInfo;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtLogoutUserRestartApp;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtReportProblem;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtRestartApp;
    /**
     * Views come in field-name order. CommonCustomCrashActivityBindingImpl supplies them from its
     * bindings array, so the third argument, txtErrorDetails, is slot 7 and the fourth, txtInfo,
     * is slot 2.
     */
    protected CommonCustomCrashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgClose, com.av.ol.common.views.CommonTextView txtDesc, com.av.ol.common.views.CommonTextView txtErrorDetails, com.av.ol.common.views.CommonTextView txtInfo, com.av.ol.common.views.CommonTextView txtLogoutUserRestartApp, com.av.ol.common.views.CommonTextView txtReportProblem, com.av.ol.common.views.CommonTextView txtRestartApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.txtDesc = txtDesc;
        this.txtErrorDetails = txtErrorDetails;
        this.txtInfo = txtInfo;
        this.txtLogoutUserRestartApp = txtLogoutUserRestartApp;
        this.txtReportProblem = txtReportProblem;
        this.txtRestartApp = txtRestartApp;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonCustomCrashActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonCustomCrashActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through unchanged; with attachToRoot false, root only
        // supplies layout params and the inflated view is not added to it.
        return androidx.databinding.ViewDataBinding.<CommonCustomCrashActivityBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_custom_crash_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonCustomCrashActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonCustomCrashActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root comes back detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<CommonCustomCrashActivityBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_custom_crash_activity, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonCustomCrashActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonCustomCrashActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells data binding which binding to build for the view, so for a view of
        // this layout the cast to this class holds.
        return (CommonCustomCrashActivityBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_custom_crash_activity);
    }
}

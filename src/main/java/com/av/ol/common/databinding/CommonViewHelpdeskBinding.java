/*
 * Gives typed access to the nine views with ids in the common_view_helpdesk layout. These include
 * a Google Play services SignInButton, a message input with its send button, a progress view and a
 * recycler view. Static inflate methods create the layout through ViewDataBinding.inflateInternal,
 * and bind methods wrap a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins. A subclass supplies the
 * views once through the protected constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_helpdesk, each set once in the constructor.
 */
public abstract class CommonViewHelpdeskBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.gms.common.SignInButton btnSignIn;
    @NonNull
    public final com.av.ol.common.views.CommonEditText editTxtMessage;
    @NonNull
    public final android.widget.LinearLayout ltMessageInput;
    @NonNull
    public final android.view.View ltShadow;
    @NonNull
    public final android.widget.LinearLayout ltSignIn;
    @NonNull
    public final com.av.ol.common.views.CommonCircularProgressView progressView;
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtOptions;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSend;
    /**
     * The parameters follow the alphabetical field order, from btnSignIn to txtSend, and a
     * subclass must match it. ltMessageInput and ltSignIn are both LinearLayout, and txtOptions
     * and txtSend are both CommonTextView, so swapping either pair would compile silently.
     * ltShadow is typed only as View, so any view type fits there.
     */
    protected CommonViewHelpdeskBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.gms.common.SignInButton btnSignIn, com.av.ol.common.views.CommonEditText editTxtMessage, android.widget.LinearLayout ltMessageInput, android.view.View ltShadow, android.widget.LinearLayout ltSignIn, com.av.ol.common.views.CommonCircularProgressView progressView, com.av.ol.common.views.CommonRecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtOptions, com.av.ol.common.views.CommonTextView txtSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.editTxtMessage = editTxtMessage;
        this.ltMessageInput = ltMessageInput;
        this.ltShadow = ltShadow;
        this.ltSignIn = ltSignIn;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.txtOptions = txtOptions;
        this.txtSend = txtSend;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewHelpdeskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewHelpdeskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates common_view_helpdesk and returns its binding, typed by the
        // explicit type argument.
        return androidx.databinding.ViewDataBinding.<CommonViewHelpdeskBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_helpdesk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewHelpdeskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached and has no container layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewHelpdeskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false for root and attachToRoot, which is what the parentless overload
        // depends on.
        return androidx.databinding.ViewDataBinding.<CommonViewHelpdeskBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_helpdesk, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewHelpdeskBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view from this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewHelpdeskBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast expects the binding found for view to belong to common_view_helpdesk.
        return (CommonViewHelpdeskBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_helpdesk);
    }
}

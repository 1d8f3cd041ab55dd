/*
 * Gives typed access to the eleven views with ids in the common_view_rest_client layout. They
 * cover a list area, a URL field with headers and send controls, and response code, info and data
 * text views. Static inflate methods create the layout with ViewDataBinding.inflateInternal, and
 * bind methods wrap a view already built from it. Each overload without a component argument
 * supplies DataBindingUtil's default component before delegating. A concrete subclass passes all
 * eleven views to the protected constructor, and they are fixed from then on.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_rest_client, each set once in the constructor.
 */
public abstract class CommonViewRestClientBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonEditText editTxtUrl;
    @NonNull
    public final android.widget.LinearLayout ltData;
    @NonNull
    public final android.widget.LinearLayout ltList;
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtClose;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtData;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtHeaders;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtResponseCode;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtResponseInfo;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSend;
    /**
     * The parameters follow the alphabetical field order, from editTxtUrl to txtSend, and a
     * subclass must keep that order. Seven of them are CommonTextView and two are LinearLayout, so
     * misordering within those groups, for example txtResponseCode and txtResponseInfo, would
     * compile and silently wire each field to the wrong view.
     */
    protected CommonViewRestClientBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonEditText editTxtUrl, android.widget.LinearLayout ltData, android.widget.LinearLayout ltList, com.av.ol.common.views.CommonRecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtClose, com.av.ol.common.views.CommonTextView txtData, com.av.ol.common.views.CommonTextView txtHeaders, com.av.ol.common.views.CommonTextView txtResponseCode, com.av.ol.common.views.CommonTextView txtResponseInfo, com.av.ol.common.views.CommonTextView txtSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTxtUrl = editTxtUrl;
        this.ltData = ltData;
        this.ltList = ltList;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtClose = txtClose;
        this.txtData = txtData;
        this.txtHeaders = txtHeaders;
        this.txtResponseCode = txtResponseCode;
        this.txtResponseInfo = txtResponseInfo;
        this.txtSend = txtSend;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewRestClientBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewRestClientBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates common_view_rest_client and returns its binding, typed by the
        // explicit type argument.
        return androidx.databinding.ViewDataBinding.<CommonViewRestClientBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_rest_client, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewRestClientBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the inflated root is detached and gets no container layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewRestClientBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false is what makes the parentless overload return an unattached view.
        return androidx.databinding.ViewDataBinding.<CommonViewRestClientBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_rest_client, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewRestClientBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view from this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewRestClientBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast expects the binding found for view to belong to common_view_rest_client.
        return (CommonViewRestClientBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_rest_client);
    }
}

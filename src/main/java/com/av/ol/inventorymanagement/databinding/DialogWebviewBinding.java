/*
 * Holds typed handles for the eight views of the dialog_webview layout, among them a WebView,
 * along with the factory methods that produce them. inflate builds the layout, optionally under a
 * parent, and bind wraps a view already built from it. Each short overload fills in
 * DataBindingUtil's default component and forwards to a deprecated form, which calls the
 * ViewDataBinding helper with this layout id and casts the result. The fields are final and set
 * once by the constructor from arguments a subclass supplies.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonLineView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class DialogWebviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgCancel;

    @NonNull
    public final ConstraintLayout ltRoot;

    @NonNull
    public final CommonLineView progressLineView;

    @NonNull
    public final FrameLayout shadowTop;

    @NonNull
    public final CommonTextView txtStatusDesc;

    @NonNull
    public final CommonTextView txtStatusTitle;

    @NonNull
    public final CommonTextView txtTitle;

    @NonNull
    public final WebView webView;

    /**
     * The constructor stores the views in the order given, so a subclass must pass them in this
     * parameter order.
     */
    protected DialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgCancel, ConstraintLayout ltRoot, CommonLineView progressLineView,
            FrameLayout shadowTop, CommonTextView txtStatusDesc, CommonTextView txtStatusTitle,
            CommonTextView txtTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.ltRoot = ltRoot;
        this.progressLineView = progressLineView;
        this.shadowTop = shadowTop;
        this.txtStatusDesc = txtStatusDesc;
        this.txtStatusTitle = txtStatusTitle;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot keep their LayoutInflater meaning; only the component is filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, null, false, component);
    }

    public static DialogWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view by this layout id and casts it to this type.
        return (DialogWebviewBinding)bind(component, view, R.layout.dialog_webview);
    }
}

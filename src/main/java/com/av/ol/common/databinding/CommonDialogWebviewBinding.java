/*
 * Holds the parts of common_dialog_webview that carry an id: a WebView, a CommonTextView, a
 * LinearLayout and the binding of an included status layout. Instances come from inflate or bind,
 * which route through ViewDataBinding with this layout's id. The data-binding mapper then builds a
 * concrete subclass that supplies these parts to the protected constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_webview, each set once in the constructor.
 */
public abstract class CommonDialogWebviewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A nested binding rather than a view. The included layout's own views are reached through
     * this object, which is passed to the constructor together with the views.
     */
    @NonNull
    public final com.av.ol.common.databinding.CommonIncludeStatusBinding includeStatus;
    @NonNull
    public final android.widget.LinearLayout ltCnt;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Each parameter has a distinct type, so a misordered call fails to compile instead of wiring
     * the wrong view.
     */
    protected CommonDialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.databinding.CommonIncludeStatusBinding includeStatus, android.widget.LinearLayout ltCnt, com.av.ol.common.views.CommonTextView txtCancel, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeStatus = includeStatus;
        this.ltCnt = ltCnt;
        this.txtCancel = txtCancel;
        this.webView = webView;
    }
    /**
     * The inflated tree is attached to root only when root is non-null and attachToRoot is true.
     * Otherwise a given root only supplies layout params for the inflated root view.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogWebviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_webview, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root element's layout_ attributes are not resolved and the
     * view is not attached.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogWebviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_webview, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from common_dialog_webview instead of inflating a new one; the
     * cast in the next overload relies on that layout.
     */
    public static com.av.ol.common.databinding.CommonDialogWebviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogWebviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonDialogWebviewBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_webview);
    }
}

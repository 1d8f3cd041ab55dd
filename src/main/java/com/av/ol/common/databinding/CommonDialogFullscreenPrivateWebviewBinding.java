/*
 * Gives typed access to the ten id'd views of the fullscreen web view dialog, plus static
 * factories that inflate or bind that layout. Each inflate overload reaches inflateInternal and
 * each bind overload the base bind with common_dialog_fullscreen_private_webview, the short forms
 * adding DataBindingUtil's default component. The root, ltRoot, is one of these fields, so the
 * subclass keeps no separate reference to it.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_fullscreen_private_webview, each set once in the constructor.
 */
public abstract class CommonDialogFullscreenPrivateWebviewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * imgHistoryLeft and imgHistoryRight receive slots 1 and 2 of the subclass's bindings array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgHistoryLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgHistoryRight;
    /**
     * The subclass fills this from slot 0, the inflated root itself.
     */
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final android.widget.LinearLayout ltStatus;
    @NonNull
    public final com.av.ol.common.views.CommonLineView progressLineView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtStatusDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtStatusTitle;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Parameters come in the same alphabetical order as the fields, which the subclass meets by
     * casting slots 1, 2, 0, 7, 5, 4, 9, 8, 3, 6.
     */
    protected CommonDialogFullscreenPrivateWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgHistoryLeft, androidx.appcompat.widget.AppCompatImageView imgHistoryRight, android.widget.LinearLayout ltRoot, android.widget.LinearLayout ltStatus, com.av.ol.common.views.CommonLineView progressLineView, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtStatusDesc, com.av.ol.common.views.CommonTextView txtStatusTitle, com.av.ol.common.views.CommonTextView txtTitle, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHistoryLeft = imgHistoryLeft;
        this.imgHistoryRight = imgHistoryRight;
        this.ltRoot = ltRoot;
        this.ltStatus = ltStatus;
        this.progressLineView = progressLineView;
        this.txtCancel = txtCancel;
        this.txtStatusDesc = txtStatusDesc;
        this.txtStatusTitle = txtStatusTitle;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogFullscreenPrivateWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogFullscreenPrivateWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument casts the binding inflateInternal creates for this layout id.
        return androidx.databinding.ViewDataBinding.<CommonDialogFullscreenPrivateWebviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_fullscreen_private_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogFullscreenPrivateWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as passing a null root and attachToRoot false, so no parent layout parameters
        // apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogFullscreenPrivateWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogFullscreenPrivateWebviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_fullscreen_private_webview, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogFullscreenPrivateWebviewBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogFullscreenPrivateWebviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the ltRoot of common_dialog_fullscreen_private_webview.
        return (CommonDialogFullscreenPrivateWebviewBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_fullscreen_private_webview);
    }
}

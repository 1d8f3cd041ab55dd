/*
 * Holds the imgHandle, imgTrack, ltScrollbar and txtBubble views of common_view_fastscroller. It
 * also offers the static entry points that create the binding, by inflating that layout or by
 * binding a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those hand
 * R.layout.common_view_fastscroller to ViewDataBinding to build the concrete subclass, which
 * passes the mapped views to the constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_fastscroller, each set once in the constructor.
 */
public abstract class CommonViewFastscrollerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgHandle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgTrack;
    @NonNull
    public final android.widget.FrameLayout ltScrollbar;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtBubble;
    /**
     * imgHandle and imgTrack share a type, so the subclass must pass them in this order; swapping
     * them compiles but gives each field the other's view.
     */
    protected CommonViewFastscrollerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgHandle, androidx.appcompat.widget.AppCompatImageView imgTrack, android.widget.FrameLayout ltScrollbar, com.av.ol.common.views.CommonTextView txtBubble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHandle = imgHandle;
        this.imgTrack = imgTrack;
        this.ltScrollbar = ltScrollbar;
        this.txtBubble = txtBubble;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewFastscrollerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFastscrollerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view joins root; when false, a non-null root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<CommonViewFastscrollerBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_fastscroller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewFastscrollerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFastscrollerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the fastscroller root comes back detached and without container
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<CommonViewFastscrollerBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_fastscroller, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewFastscrollerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFastscrollerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view whose binding was made from common_view_fastscroller; any
        // other binding type would fail it.
        return (CommonViewFastscrollerBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_fastscroller);
    }
}

/*
 * Exposes the four views with ids in the common_view_fps layout, the root RelativeLayout and three
 * text views, and supplies static ways to obtain an instance. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view
 * through ViewDataBinding.bind. Every overload without a component argument substitutes
 * DataBindingUtil's default component before delegating.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_fps, each set once in the constructor.
 */
public abstract class CommonViewFpsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtClose;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDisable;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtEnable;
    /**
     * The order of the views matches the field order, so a subclass passes ltRoot first and
     * txtEnable last. Because the three text views share a type, a misordered call would compile
     * but give txtDisable and txtEnable each other's view.
     */
    protected CommonViewFpsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout ltRoot, com.av.ol.common.views.CommonTextView txtClose, com.av.ol.common.views.CommonTextView txtDisable, com.av.ol.common.views.CommonTextView txtEnable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltRoot = ltRoot;
        this.txtClose = txtClose;
        this.txtDisable = txtDisable;
        this.txtEnable = txtEnable;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewFpsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Whether the result is added to root depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFpsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every path that inflates this layout ends here, with the fixed id common_view_fps.
        return androidx.databinding.ViewDataBinding.<CommonViewFpsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_fps, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewFpsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, which means no container layout parameters and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFpsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewFpsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_fps, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewFpsBinding bind(@NonNull android.view.View view) {
        // For a view already built from common_view_fps; the default component is filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFpsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the base bind returning the binding registered for this layout id.
        return (CommonViewFpsBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_fps);
    }
}

/*
 * Abstract data binding for the include_settings_option layout, exposing one CommonTextView.
 * Component-free inflate and bind overloads pass DataBindingUtil.getDefaultComponent() on to
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id and cast the result. IncludeSettingsOptionBindingImpl fills the field through
 * the protected constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in include_settings_option, each set once in the constructor.
 */
public abstract class IncludeSettingsOptionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Marked NonNull: the subclass must supply this view from the layout.
     */
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCheckSwitch;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; IncludeSettingsOptionBindingImpl
     * gives 0.
     */
    protected IncludeSettingsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextView txtCheckSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCheckSwitch = txtCheckSwitch;
    }
    /**
     * attachToRoot true adds the inflated view to root. False uses root only for layout
     * parameters, following LayoutInflater.
     */
    @NonNull
    public static com.av.ol.common.databinding.IncludeSettingsOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.IncludeSettingsOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<IncludeSettingsOptionBinding>inflateInternal(inflater, com.av.ol.common.R.layout.include_settings_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.IncludeSettingsOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false mean the returned view is not attached to anything.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.IncludeSettingsOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<IncludeSettingsOptionBinding>inflateInternal(inflater, com.av.ol.common.R.layout.include_settings_option, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.IncludeSettingsOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is valid only if view came from include_settings_option.
     */
    @Deprecated
    public static com.av.ol.common.databinding.IncludeSettingsOptionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (IncludeSettingsOptionBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.include_settings_option);
    }
}

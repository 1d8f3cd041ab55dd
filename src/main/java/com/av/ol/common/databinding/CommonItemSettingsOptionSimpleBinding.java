/*
 * Gives typed access to the root and the one view with an id in the
 * common_item_settings_option_simple layout, built either by inflating the layout or by wrapping
 * an already inflated root. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in the base class bind, each with this layout's id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_settings_option_simple, each set once in the constructor.
 */
public abstract class CommonItemSettingsOptionSimpleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The layout's root; the Impl passes slot 0 here.
     */
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    /**
     * Filled from slot 1, the only view the Impl maps by id.
     */
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCheck;
    protected CommonItemSettingsOptionSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltRoot = ltRoot;
        this.txtCheck = txtCheck;
    }
    /**
     * The view is added to root only when attachToRoot is true; a null root gives no parent layout
     * parameters.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemSettingsOptionSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Called by the three-argument overload with the default component; inflateInternal inflates
     * by layout id and casts the binding.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemSettingsOptionSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemSettingsOptionSimpleBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_settings_option_simple, root, attachToRoot, bindingComponent);
    }
    /**
     * Detached inflation: no parent, no attachment.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemSettingsOptionSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemSettingsOptionSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemSettingsOptionSimpleBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_settings_option_simple, null, false, bindingComponent);
    }
    /**
     * The view must be the root of this layout, because the layout id sent along picks the binding
     * to build.
     */
    public static com.av.ol.common.databinding.CommonItemSettingsOptionSimpleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the base bind getting this layout's id.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemSettingsOptionSimpleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonItemSettingsOptionSimpleBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_settings_option_simple);
    }
}

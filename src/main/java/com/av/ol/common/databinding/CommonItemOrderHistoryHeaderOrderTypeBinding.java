/*
 * Gives typed access to the common_item_order_history_header_order_type layout through static
 * factories. Inflate overloads end in ViewDataBinding.inflateInternal, and bind overloads end in
 * ViewDataBinding.bind, both with this layout's resource id, and the result is cast to this
 * abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The library
 * builds CommonItemOrderHistoryHeaderOrderTypeBindingImpl for this layout, and that class holds
 * the root view and the rebind bookkeeping.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of common_item_order_history_header_order_type, whose code names no view but the root.
 */
public abstract class CommonItemOrderHistoryHeaderOrderTypeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Only subclasses call this; _localFieldCount sets the size of the base class's observed-field
     * tracking, and the Impl passes 0.
     */
    protected CommonItemOrderHistoryHeaderOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderOrderTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null, on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderOrderTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, root only lends layout parameters and the view stays detached;
        // if it is true, the view is added to root.
        return androidx.databinding.ViewDataBinding.<CommonItemOrderHistoryHeaderOrderTypeBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_order_history_header_order_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderOrderTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes the default component on to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderOrderTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This behaves like the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<CommonItemOrderHistoryHeaderOrderTypeBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_order_history_header_order_type, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderOrderTypeBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view, for example one inside a parent layout, with the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderOrderTypeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the library yields the binding registered for this layout id.
        return (CommonItemOrderHistoryHeaderOrderTypeBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_order_history_header_order_type);
    }
}

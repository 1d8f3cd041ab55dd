/*
 * Gives typed entry points for common_item_order_history_header_content. The inflate overloads end
 * in ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, each
 * with this layout's resource id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take it
 * explicitly. CommonItemOrderHistoryHeaderContentBindingImpl, which the library instantiates for
 * this layout, holds the root view and the dirty-flag logic.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of common_item_order_history_header_content, whose code names no view but the root.
 */
public abstract class CommonItemOrderHistoryHeaderContentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected so only subclasses construct it; _localFieldCount is handed to the base class to
     * size its observed-field tracking, and the Impl passes 0.
     */
    protected CommonItemOrderHistoryHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, and delegates to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the view is added to root; when it is false, root only
        // supplies layout parameters and the view is returned detached.
        return androidx.databinding.ViewDataBinding.<CommonItemOrderHistoryHeaderContentBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_order_history_header_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument inflate.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent-derived
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<CommonItemOrderHistoryHeaderContentBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_order_history_header_content, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderContentBinding bind(@NonNull android.view.View view) {
        // Binds a view inflated elsewhere, for example as part of a parent layout, with the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemOrderHistoryHeaderContentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The downcast relies on the library returning the binding registered for this layout id.
        return (CommonItemOrderHistoryHeaderContentBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_order_history_header_content);
    }
}

/*
 * Gives typed access to three views of the common_item_debugger_component_row layout: a root
 * LinearLayout and two CommonTextView fields. Each inflate method ends in
 * ViewDataBinding.inflateInternal with that layout resource, and each bind method ends in
 * ViewDataBinding.bind on an already inflated view. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor, which stores them after the superclass call.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_debugger_component_row, each set once in the constructor.
 */
public abstract class CommonItemDebuggerComponentRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtIcon;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtName;
    /**
     * Parameters are in alphabetical order of field name (ltRoot, txtIcon, txtName), and a
     * subclass must pass the views in that order.
     */
    protected CommonItemDebuggerComponentRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtIcon, com.av.ol.common.views.CommonTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltRoot = ltRoot;
        this.txtIcon = txtIcon;
        this.txtName = txtName;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDebuggerComponentRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDebuggerComponentRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All four inflate overloads end here with this layout resource, so the returned binding
        // matches the inflated views.
        return androidx.databinding.ViewDataBinding.<CommonItemDebuggerComponentRowBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_debugger_component_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDebuggerComponentRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDebuggerComponentRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag leave adding the inflated view to the caller.
        return androidx.databinding.ViewDataBinding.<CommonItemDebuggerComponentRowBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_debugger_component_row, null, false, bindingComponent);
    }
    /**
     * For a view that already exists from this layout, with no new inflation.
     */
    public static com.av.ol.common.databinding.CommonItemDebuggerComponentRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDebuggerComponentRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for this layout id from view; the result is cast
        // to this type.
        return (CommonItemDebuggerComponentRowBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_debugger_component_row);
    }
}

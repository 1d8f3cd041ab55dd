/*
 * Declares the view fields of the debug dropdown item layout and the static entry points that
 * create its binding. A binding is made either by inflating the layout or by attaching to a view
 * already inflated from it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding, which builds the concrete subclass.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_spinner_dropdown_debug_item, each set once in the constructor.
 */
public abstract class CommonSpinnerDropdownDebugItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    protected CommonSpinnerDropdownDebugItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextView txtDesc, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonSpinnerDropdownDebugItemBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_spinner_dropdown_debug_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<CommonSpinnerDropdownDebugItemBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_spinner_dropdown_debug_item, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding found for view is of this type, as it is for a view
        // inflated from common_spinner_dropdown_debug_item.
        return (CommonSpinnerDropdownDebugItemBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_spinner_dropdown_debug_item);
    }
}

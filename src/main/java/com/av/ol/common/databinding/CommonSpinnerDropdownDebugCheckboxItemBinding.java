/*
 * Exposes three id'd views of common_spinner_dropdown_debug_checkbox_item: a description text
 * view, a checked title view and a delimiter view. It also offers static factories to inflate or
 * wrap that layout. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the overloads that take one. Those overloads pass the layout id to
 * ViewDataBinding, which builds the concrete binding that fills these fields through the protected
 * constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_spinner_dropdown_debug_checkbox_item, each set once in the constructor.
 */
public abstract class CommonSpinnerDropdownDebugCheckboxItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDesc;
    /**
     * Unlike the text fields in the other item layouts, the title here is a CommonCheckedTextView,
     * which gives it a checked state alongside its text.
     */
    @NonNull
    public final com.av.ol.common.views.CommonCheckedTextView txtTitle;
    @NonNull
    public final android.view.View viewDelimiter;
    /**
     * The views arrive in field order, txtDesc, txtTitle and viewDelimiter, and each has a
     * distinct type, so a misordered call fails to compile.
     */
    protected CommonSpinnerDropdownDebugCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextView txtDesc, com.av.ol.common.views.CommonCheckedTextView txtTitle, android.view.View viewDelimiter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
        this.viewDelimiter = viewDelimiter;
    }
    /**
     * When attachToRoot is true the inflated view is added to root; a null root means nothing is
     * attached.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugCheckboxItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugCheckboxItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing common_spinner_dropdown_debug_checkbox_item selects the matching concrete
        // binding; the result is typed to this class without a cast.
        return androidx.databinding.ViewDataBinding.<CommonSpinnerDropdownDebugCheckboxItemBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_spinner_dropdown_debug_checkbox_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root's layout parameters apply only after the caller adds
     * it to one.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugCheckboxItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugCheckboxItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonSpinnerDropdownDebugCheckboxItemBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_spinner_dropdown_debug_checkbox_item, null, false, bindingComponent);
    }
    /**
     * Fetches DataBindingUtil's default component and forwards to the overload that takes a
     * component.
     */
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugCheckboxItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonSpinnerDropdownDebugCheckboxItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from
        // common_spinner_dropdown_debug_checkbox_item.
        return (CommonSpinnerDropdownDebugCheckboxItemBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_spinner_dropdown_debug_checkbox_item);
    }
}

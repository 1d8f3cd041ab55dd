/*
 * Gives typed access to five views of the common_item_debug_bottom_check_list layout: two
 * AppCompatImageView fields, a root LinearLayout and two CommonTextView fields. Each static
 * inflate method ends in ViewDataBinding.inflateInternal with that layout resource, and each bind
 * method ends in ViewDataBinding.bind on a view that already exists. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes
 * them to the protected constructor, which stores them once the superclass has taken the root and
 * local field count.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_debug_bottom_check_list, each set once in the constructor.
 */
public abstract class CommonItemDebugBottomCheckListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLeftIcon;
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtName;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSubtitle;
    /**
     * Parameters are in alphabetical order of field name, so a subclass must pass each view in
     * that order and not in layout order; the local field count goes straight to the superclass.
     */
    protected CommonItemDebugBottomCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgCheck, androidx.appcompat.widget.AppCompatImageView imgLeftIcon, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtName, com.av.ol.common.views.CommonTextView txtSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgLeftIcon = imgLeftIcon;
        this.ltRoot = ltRoot;
        this.txtName = txtName;
        this.txtSubtitle = txtSubtitle;
    }
    /**
     * Passes root and attachToRoot unchanged to the four-argument overload, adding the default
     * component.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDebugBottomCheckListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDebugBottomCheckListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Names the layout resource so the inflated view and the returned binding type match.
        return androidx.databinding.ViewDataBinding.<CommonItemDebugBottomCheckListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_debug_bottom_check_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDebugBottomCheckListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Variant with no parent: the two-argument overload below passes a null parent and false
        // for attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDebugBottomCheckListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same path as the overload above, with the parent fixed to null and attaching fixed to
        // false.
        return androidx.databinding.ViewDataBinding.<CommonItemDebugBottomCheckListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_debug_bottom_check_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static com.av.ol.common.databinding.CommonItemDebugBottomCheckListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDebugBottomCheckListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to produce for view, and the
        // result is cast to this type.
        return (CommonItemDebugBottomCheckListBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_debug_bottom_check_list);
    }
}

/*
 * Holds typed references to six views of the common_item_customize_local_settings layout: an
 * AppCompatImageView, the LinearLayout root and four text views. Instances come from inflating the
 * layout or binding an existing view; the overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones, which pass this layout's resource id to
 * ViewDataBinding. Nothing here binds data to the views.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_customize_local_settings, each set once in the constructor.
 */
public abstract class CommonItemCustomizeLocalSettingsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Image view with id imgBlockStatus, the only non-text child exposed.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBlockStatus;
    /**
     * Root LinearLayout of the layout, exposed because it has an id; the subclass takes it from
     * slot 0 of its mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtName;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSettingKey;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtType;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtValue;
    /**
     * Views arrive in field-name order, which differs from their slot order in the subclass's
     * mapping, so the subclass reorders them when calling this.
     */
    protected CommonItemCustomizeLocalSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgBlockStatus, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtName, com.av.ol.common.views.CommonTextView txtSettingKey, com.av.ol.common.views.CommonTextView txtType, com.av.ol.common.views.CommonTextView txtValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBlockStatus = imgBlockStatus;
        this.ltRoot = ltRoot;
        this.txtName = txtName;
        this.txtSettingKey = txtSettingKey;
        this.txtType = txtType;
        this.txtValue = txtValue;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only borrows root for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemCustomizeLocalSettingsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_customize_local_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: no parent, attachToRoot false.
        return androidx.databinding.ViewDataBinding.<CommonItemCustomizeLocalSettingsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_customize_local_settings, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should come from this layout, since its id is sent with the view to
        // ViewDataBinding and the result is cast to this type.
        return (CommonItemCustomizeLocalSettingsBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_customize_local_settings);
    }
}

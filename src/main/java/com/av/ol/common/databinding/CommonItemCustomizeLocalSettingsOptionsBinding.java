/*
 * Exposes five views of the common_item_customize_local_settings_options layout, two image views
 * and three text views, as typed fields. The binding is created by inflating the layout or by
 * binding an already inflated view: the overloads without a component fill in DataBindingUtil's
 * default component and call the deprecated overloads, which give ViewDataBinding this layout's
 * resource id. The root view has no field here.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_customize_local_settings_options, each set once in the constructor.
 */
public abstract class CommonItemCustomizeLocalSettingsOptionsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Image view with id imgArrowSettingIndicator; the subclass reads it from the last mapped
     * slot.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgArrowSettingIndicator;
    /**
     * Image view with id imgBlockStatus, also present in the local settings row binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBlockStatus;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtName;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtType;
    /**
     * Text view with id txtViewType, distinct from txtType.
     */
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtViewType;
    /**
     * Parameters are in field-name order; the subclass maps its slots onto this order.
     */
    protected CommonItemCustomizeLocalSettingsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgArrowSettingIndicator, androidx.appcompat.widget.AppCompatImageView imgBlockStatus, com.av.ol.common.views.CommonTextView txtName, com.av.ol.common.views.CommonTextView txtType, com.av.ol.common.views.CommonTextView txtViewType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrowSettingIndicator = imgArrowSettingIndicator;
        this.imgBlockStatus = imgBlockStatus;
        this.txtName = txtName;
        this.txtType = txtType;
        this.txtViewType = txtViewType;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemCustomizeLocalSettingsOptionsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_customize_local_settings_options, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and with attachToRoot false.
        return androidx.databinding.ViewDataBinding.<CommonItemCustomizeLocalSettingsOptionsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_customize_local_settings_options, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsOptionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsOptionsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view's layout should be common_item_customize_local_settings_options, because that
        // id goes to ViewDataBinding and the result is cast to this type.
        return (CommonItemCustomizeLocalSettingsOptionsBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_customize_local_settings_options);
    }
}

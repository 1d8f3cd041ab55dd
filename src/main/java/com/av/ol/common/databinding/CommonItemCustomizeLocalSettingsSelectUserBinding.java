/*
 * Gives typed fields for five views of the common_item_customize_local_settings_select_user
 * layout: the imgCheck image view, the LinearLayout root and three text views. It is obtained by
 * inflating that layout or binding an inflated view; the overloads lacking a component add
 * DataBindingUtil's default one and call the deprecated overloads, which pass the layout's
 * resource id to ViewDataBinding.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_customize_local_settings_select_user, each set once in the constructor.
 */
public abstract class CommonItemCustomizeLocalSettingsSelectUserBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Image view with id imgCheck, mapped to slot 1 by the subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCheck;
    /**
     * Root LinearLayout, exposed because it has an id; it fills slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtInfo;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtName;
    /**
     * Parameters are sorted by field name, so txtName comes last even though the subclass maps it
     * to slot 2.
     */
    protected CommonItemCustomizeLocalSettingsSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgCheck, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtDesc, com.av.ol.common.views.CommonTextView txtInfo, com.av.ol.common.views.CommonTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.ltRoot = ltRoot;
        this.txtDesc = txtDesc;
        this.txtInfo = txtInfo;
        this.txtName = txtName;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets root supply only layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemCustomizeLocalSettingsSelectUserBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_customize_local_settings_select_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: null parent, attachToRoot false.
        return androidx.databinding.ViewDataBinding.<CommonItemCustomizeLocalSettingsSelectUserBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_customize_local_settings_select_user, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsSelectUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsSelectUserBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be inflated from common_item_customize_local_settings_select_user; its
        // layout id is passed along and the result cast to this type.
        return (CommonItemCustomizeLocalSettingsSelectUserBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_customize_local_settings_select_user);
    }
}

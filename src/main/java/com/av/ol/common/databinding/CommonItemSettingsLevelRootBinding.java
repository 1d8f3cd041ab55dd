/*
 * Gives typed access to the four views with an id in the common_item_settings_level_root layout,
 * built either by inflating the layout or by wrapping a root view already inflated from it.
 * Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in the base class
 * bind, always with this layout's id, so the result is always a binding for that layout. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_settings_level_root, each set once in the constructor.
 */
public abstract class CommonItemSettingsLevelRootBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ltCnt;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCategoryIcon;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCategoryName;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtNextArrow;
    /**
     * Receives the views in the Impl's slot order 1 to 4; the root is held by the Impl, not by a
     * field here.
     */
    protected CommonItemSettingsLevelRootBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltCnt, com.av.ol.common.views.CommonTextView txtCategoryIcon, com.av.ol.common.views.CommonTextView txtCategoryName, com.av.ol.common.views.CommonTextView txtNextArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltCnt = ltCnt;
        this.txtCategoryIcon = txtCategoryIcon;
        this.txtCategoryName = txtCategoryName;
        this.txtNextArrow = txtNextArrow;
    }
    /**
     * attachToRoot decides whether the view is added to root; root with attachToRoot false only
     * lends layout parameters.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemSettingsLevelRootBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument overload calls this with the default component; inflateInternal inflates
     * by layout id and casts the binding.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemSettingsLevelRootBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemSettingsLevelRootBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_settings_level_root, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root still has to be placed by
     * the caller.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemSettingsLevelRootBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument overload with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemSettingsLevelRootBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemSettingsLevelRootBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_settings_level_root, null, false, bindingComponent);
    }
    /**
     * The view must be a common_item_settings_level_root root, because the layout id sent along
     * selects the binding to build.
     */
    public static com.av.ol.common.databinding.CommonItemSettingsLevelRootBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only because this layout's id is passed to the base bind.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemSettingsLevelRootBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonItemSettingsLevelRootBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_settings_level_root);
    }
}

/*
 * Wraps common_dialog_customize_settings_bottom_list with a single typed field, recyclerView, its
 * one id'd view. The static inflate overloads create the view tree from that layout, optionally
 * under a parent, and the bind overloads attach to an existing tree. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_customize_settings_bottom_list, each set once in the constructor.
 */
public abstract class CommonDialogCustomizeSettingsBottomListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The only view exposed here; the root view stays reachable through getRoot() from
     * ViewDataBinding.
     */
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    /**
     * One view argument to match the single field; the Impl subclass supplies it from slot 1 of
     * its bindings array.
     */
    protected CommonDialogCustomizeSettingsBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogCustomizeSettingsBottomListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under an optional parent using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogCustomizeSettingsBottomListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Calls inflateInternal with this layout id; attachToRoot true adds the new tree to root.
        return androidx.databinding.ViewDataBinding.<CommonDialogCustomizeSettingsBottomListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_customize_settings_bottom_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogCustomizeSettingsBottomListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogCustomizeSettingsBottomListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is detached.
        return androidx.databinding.ViewDataBinding.<CommonDialogCustomizeSettingsBottomListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_customize_settings_bottom_list, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogCustomizeSettingsBottomListBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogCustomizeSettingsBottomListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looked up by this layout id and cast to this type.
        return (CommonDialogCustomizeSettingsBottomListBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_customize_settings_bottom_list);
    }
}

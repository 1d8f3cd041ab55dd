/*
 * Wraps the common_view_fps_stage layout, whose only view with an id is the txtFps text view, in a
 * binding object. Inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * bind overloads attach to an existing view. The shorter overloads add DataBindingUtil's default
 * component.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_fps_stage, each set once in the constructor.
 */
public abstract class CommonViewFpsStageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtFps;
    /**
     * txtFps is the only view argument, and it is stored once here.
     */
    protected CommonViewFpsStageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextView txtFps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFps = txtFps;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewFpsStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component fills in the last argument. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFpsStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates common_view_fps_stage and returns its binding, typed by the
        // explicit type argument.
        return androidx.databinding.ViewDataBinding.<CommonViewFpsStageBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_fps_stage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewFpsStageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the root view stays detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFpsStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewFpsStageBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_fps_stage, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewFpsStageBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFpsStageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for view belongs to common_view_fps_stage.
        return (CommonViewFpsStageBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_fps_stage);
    }
}

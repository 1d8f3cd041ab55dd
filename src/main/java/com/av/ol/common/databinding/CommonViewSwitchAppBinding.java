/*
 * Abstract data binding for the common_view_switch_app layout, exposing its single
 * CommonRecyclerView. The component-free inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result. CommonViewSwitchAppBindingImpl supplies the view through the protected constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_switch_app, each set once in the constructor.
 */
public abstract class CommonViewSwitchAppBinding extends androidx.databinding.ViewDataBinding {
    /**
     * NonNull depends on the subclass finding this view in the layout and passing it in.
     */
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged; the Impl in this package passes
     * 0.
     */
    protected CommonViewSwitchAppBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * With attachToRoot true, the new view is added to root. With false, root only provides layout
     * parameters, as in LayoutInflater.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonViewSwitchAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSwitchAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewSwitchAppBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_switch_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewSwitchAppBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, so the caller receives a detached view and must attach it.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSwitchAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewSwitchAppBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_switch_app, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewSwitchAppBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on view having been inflated from common_view_switch_app.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSwitchAppBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonViewSwitchAppBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_switch_app);
    }
}

/*
 * Exposes the recyclerView of common_view_db_grid_recyclerview and the static entry points that
 * inflate the layout or bind a view already inflated from it. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those
 * pass R.layout.common_view_db_grid_recyclerview to ViewDataBinding to build the concrete
 * subclass.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_db_grid_recyclerview, each set once in the constructor.
 */
public abstract class CommonViewDbGridRecyclerviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    protected CommonViewDbGridRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewDbGridRecyclerviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // LayoutInflater adds the result to root only when attachToRoot is true; otherwise a
        // non-null root just lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewDbGridRecyclerviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewDbGridRecyclerviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_db_grid_recyclerview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewDbGridRecyclerviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewDbGridRecyclerviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, returning the root view unattached.
        return androidx.databinding.ViewDataBinding.<CommonViewDbGridRecyclerviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_db_grid_recyclerview, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewDbGridRecyclerviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewDbGridRecyclerviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from common_view_db_grid_recyclerview, so its binding
        // has this type.
        return (CommonViewDbGridRecyclerviewBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_db_grid_recyclerview);
    }
}

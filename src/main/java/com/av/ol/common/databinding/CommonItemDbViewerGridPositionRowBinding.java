/*
 * Exposes the one CommonTextView of layout common_item_db_viewer_grid_position_row and provides
 * the ways to obtain a binding for it. The inflate overloads inflate a fresh tree, and the bind
 * overloads attach to an inflated one. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding's inflateInternal or bind. The subclass constructor provides the
 * text view, which is stored in a final field.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_db_viewer_grid_position_row, each set once in the constructor.
 */
public abstract class CommonItemDbViewerGridPositionRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtName;
    /**
     * _localFieldCount sets how many observables the superclass tracks; the implementation uses 0.
     */
    protected CommonItemDbViewerGridPositionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDbViewerGridPositionRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root only lends layout parameters unless attachToRoot is true,
        // in which case the tree is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDbViewerGridPositionRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the resource and returns the binding for the new root.
        return androidx.databinding.ViewDataBinding.<CommonItemDbViewerGridPositionRowBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_db_viewer_grid_position_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDbViewerGridPositionRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the overload without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDbViewerGridPositionRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false produces a detached tree, whose root layout attributes, as
        // with LayoutInflater, have no parent to resolve against.
        return androidx.databinding.ViewDataBinding.<CommonItemDbViewerGridPositionRowBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_db_viewer_grid_position_row, null, false, bindingComponent);
    }
    /**
     * view should be the root of a tree built from common_item_db_viewer_grid_position_row.
     */
    public static com.av.ol.common.databinding.CommonItemDbViewerGridPositionRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDbViewerGridPositionRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library builds a ViewDataBinding for the layout id, and the cast narrows it to this
        // class.
        return (CommonItemDbViewerGridPositionRowBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_db_viewer_grid_position_row);
    }
}

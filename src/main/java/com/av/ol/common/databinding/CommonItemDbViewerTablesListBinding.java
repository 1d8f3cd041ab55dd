/*
 * Exposes a LinearLayout and two CommonTextView views from layout
 * common_item_db_viewer_tables_list and creates bindings for it. The inflate overloads create a
 * new tree from the layout, and the bind overloads wrap an inflated one. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which hand the layout id to ViewDataBinding's inflateInternal or bind. The subclass constructor
 * supplies the three views, each stored in a final field.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_db_viewer_tables_list, each set once in the constructor.
 */
public abstract class CommonItemDbViewerTablesListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A LinearLayout exposed by the binding; subclasses pass it in as the ltRoot argument.
     */
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtName;
    /**
     * The views arrive in the order ltRoot, txtDesc, txtName, so a caller has to match that order
     * because the two text views share a type and a swap would still compile.
     */
    protected CommonItemDbViewerTablesListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtDesc, com.av.ol.common.views.CommonTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltRoot = ltRoot;
        this.txtDesc = txtDesc;
        this.txtName = txtName;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDbViewerTablesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root gives the layout parameters, and attachToRoot true also
        // adds the tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDbViewerTablesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding made for its root.
        return androidx.databinding.ViewDataBinding.<CommonItemDbViewerTablesListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_db_viewer_tables_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDbViewerTablesListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component to the overload without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDbViewerTablesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false give a detached tree, whose root layout attributes, as with
        // LayoutInflater, are not resolved against a parent.
        return androidx.databinding.ViewDataBinding.<CommonItemDbViewerTablesListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_db_viewer_tables_list, null, false, bindingComponent);
    }
    /**
     * view is expected to be the root of a tree inflated from common_item_db_viewer_tables_list.
     */
    public static com.av.ol.common.databinding.CommonItemDbViewerTablesListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDbViewerTablesListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library returns a ViewDataBinding for the layout id, and the cast narrows it to this
        // type.
        return (CommonItemDbViewerTablesListBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_db_viewer_tables_list);
    }
}

/*
 * Abstract data binding for the common_view_shared_preferences_viewer layout. It exposes two
 * LinearLayouts, a CommonRecyclerView and three CommonTextViews from that layout. The factory
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those overloads pass this layout's id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and cast the result to this type.
 * CommonViewSharedPreferencesViewerBindingImpl fills the fields through the protected constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_shared_preferences_viewer, each set once in the constructor.
 */
public abstract class CommonViewSharedPreferencesViewerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The NonNull promise on these fields holds only if the subclass passes views that were
     * actually found in the layout.
     */
    @NonNull
    public final android.widget.LinearLayout ltData;
    @NonNull
    public final android.widget.LinearLayout ltList;
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtClose;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtData;
    /**
     * The views arrive in alphabetical field order (ltData, ltList, recyclerView, txtCancel,
     * txtClose, txtData), so callers must keep that order. _localFieldCount is handed to
     * ViewDataBinding as is.
     */
    protected CommonViewSharedPreferencesViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltData, android.widget.LinearLayout ltList, com.av.ol.common.views.CommonRecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtClose, com.av.ol.common.views.CommonTextView txtData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltData = ltData;
        this.ltList = ltList;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtClose = txtClose;
        this.txtData = txtData;
    }
    /**
     * root and attachToRoot behave as in LayoutInflater: true adds the inflated view to root, and
     * false only borrows root's layout parameters.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonViewSharedPreferencesViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSharedPreferencesViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewSharedPreferencesViewerBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_shared_preferences_viewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewSharedPreferencesViewerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with false returns a detached root view, which the caller has to place in a
     * hierarchy.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSharedPreferencesViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewSharedPreferencesViewerBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_shared_preferences_viewer, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewSharedPreferencesViewerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from common_view_shared_preferences_viewer, the layout id
     * given to bind.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSharedPreferencesViewerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonViewSharedPreferencesViewerBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_shared_preferences_viewer);
    }
}

/*
 * Abstract data binding for the common_view_setting_list layout. It holds typed references to six
 * of the layout's views and offers static factories that create a binding or attach one to an
 * existing view. Each inflate or bind overload without a component argument forwards to a
 * deprecated sibling, passing DataBindingUtil.getDefaultComponent(). That sibling calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A subclass such
 * as CommonViewSettingListBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_setting_list, each set once in the constructor.
 */
public abstract class CommonViewSettingListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each NonNull field here depends on the subclass passing a non-null view that it found in the
     * inflated layout.
     */
    @NonNull
    public final com.av.ol.common.views.CommonTextInputEditText editTxtSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgOptions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSearchDelete;
    @NonNull
    public final android.widget.LinearLayout ltSearch;
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerViewLevel;
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerViewRow;
    /**
     * The view parameters are in alphabetical field order, not layout order, so a subclass must
     * match its arguments by name and type. _localFieldCount goes to ViewDataBinding unchanged,
     * and CommonViewSettingListBindingImpl passes 0.
     */
    protected CommonViewSettingListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextInputEditText editTxtSearch, androidx.appcompat.widget.AppCompatImageView imgOptions, androidx.appcompat.widget.AppCompatImageView imgSearchDelete, android.widget.LinearLayout ltSearch, com.av.ol.common.views.CommonRecyclerView recyclerViewLevel, com.av.ol.common.views.CommonRecyclerView recyclerViewRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTxtSearch = editTxtSearch;
        this.imgOptions = imgOptions;
        this.imgSearchDelete = imgSearchDelete;
        this.ltSearch = ltSearch;
        this.recyclerViewLevel = recyclerViewLevel;
        this.recyclerViewRow = recyclerViewRow;
    }
    /**
     * root and attachToRoot keep their LayoutInflater meaning: with true, the new view is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonViewSettingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSettingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewSettingListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_setting_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewSettingListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root view is detached and the caller must
     * add it to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSettingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewSettingListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_setting_list, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewSettingListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that view was inflated from common_view_setting_list, the layout id passed
     * to bind.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSettingListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonViewSettingListBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_setting_list);
    }
}

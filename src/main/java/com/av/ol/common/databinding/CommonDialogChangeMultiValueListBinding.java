/*
 * Declares the typed view handles for the change-multi-value-list dialog layout and the static
 * entry points that produce them. Each inflate overload leads to inflateInternal with
 * R.layout.common_dialog_change_multi_value_list, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent() as the binding component. bind wraps a view that has
 * already been inflated instead. Since the class is abstract, the returned object is a concrete
 * subclass that fills the final fields through the protected constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CommonDialogChangeMultiValueListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ltBottom;
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtChangeAll;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtReset;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSet;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    /**
     * Stores each view as given; _localFieldCount tells the ViewDataBinding base how many
     * observable fields to track, and subclasses must pass the views in this parameter order.
     */
    protected CommonDialogChangeMultiValueListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltBottom, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonRecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtChangeAll, com.av.ol.common.views.CommonTextView txtReset, com.av.ol.common.views.CommonTextView txtSet, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltBottom = ltBottom;
        this.ltRoot = ltRoot;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtChangeAll = txtChangeAll;
        this.txtReset = txtReset;
        this.txtSet = txtSet;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogChangeMultiValueListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogChangeMultiValueListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed dialog layout and attaches it to root only when attachToRoot is true;
        // with a null root nothing is attached.
        return androidx.databinding.ViewDataBinding.<CommonDialogChangeMultiValueListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_change_multi_value_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogChangeMultiValueListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless variant: delegates with the default component and ends up inflating the
        // layout detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogChangeMultiValueListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root is created without a parent and
        // the caller must add it to a view hierarchy itself.
        return androidx.databinding.ViewDataBinding.<CommonDialogChangeMultiValueListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_change_multi_value_list, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogChangeMultiValueListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogChangeMultiValueListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of the common_dialog_change_multi_value_list layout; the
        // result of ViewDataBinding.bind is cast to this type.
        return (CommonDialogChangeMultiValueListBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_change_multi_value_list);
    }
}

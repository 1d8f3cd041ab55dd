/*
 * Typed entry points for the common_item_rest_header_row layout, with public final fields for its
 * two CommonTextViews, txtKey and txtValue. The inflate overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call
 * inflateInternal with this layout's id. The bind pair does the same for an already inflated view.
 * CommonItemRestHeaderRowBindingImpl builds the instance and sets both fields through the
 * protected constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_rest_header_row, each set once in the constructor.
 */
public abstract class CommonItemRestHeaderRowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Taken from slot 1, the slot R.id.txtKey maps to.
     */
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtKey;
    /**
     * Taken from slot 2, the slot R.id.txtValue maps to.
     */
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtValue;
    /**
     * txtKey comes before txtValue; both share one type, so a swapped call would compile and put
     * each view in the wrong field.
     */
    protected CommonItemRestHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextView txtKey, com.av.ol.common.views.CommonTextView txtValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtKey = txtKey;
        this.txtValue = txtValue;
    }
    /**
     * With attachToRoot false the row is not added to root, which only supplies layout parameters.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemRestHeaderRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate calls with a parent end here using common_item_rest_header_row.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemRestHeaderRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemRestHeaderRowBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_rest_header_row, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row has no container layout parameters until it is attached.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemRestHeaderRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemRestHeaderRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // null root and false attach give a detached view, matching LayoutInflater without a
        // parent.
        return androidx.databinding.ViewDataBinding.<CommonItemRestHeaderRowBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_rest_header_row, null, false, bindingComponent);
    }
    /**
     * Wraps a row view already inflated from this layout.
     */
    public static com.av.ol.common.databinding.CommonItemRestHeaderRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemRestHeaderRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class, so the cast holds only for views of
        // common_item_rest_header_row.
        return (CommonItemRestHeaderRowBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_rest_header_row);
    }
}

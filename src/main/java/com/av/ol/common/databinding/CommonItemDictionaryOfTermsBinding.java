/*
 * Exposes the two text views of the common_item_dictionary_of_terms layout through final fields,
 * plus static factories that create the binding. The inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the variants that take one, and those
 * call ViewDataBinding.inflateInternal with this layout's resource id. bind follows the same path
 * for a view that is already inflated. CommonItemDictionaryOfTermsBindingImpl supplies the views
 * through the protected constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_dictionary_of_terms, each set once in the constructor.
 */
public abstract class CommonItemDictionaryOfTermsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtInfo;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    /**
     * txtInfo and txtTitle have the same type, so argument order alone decides which view each
     * field holds; the subclass passes bindings[2] first and bindings[1] second to match.
     */
    protected CommonItemDictionaryOfTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextView txtInfo, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtInfo = txtInfo;
        this.txtTitle = txtTitle;
    }
    /**
     * Uses the default component. With a non-null root and attachToRoot false, root only provides
     * layout parameters; with true, the new tree is also added to root.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDictionaryOfTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDictionaryOfTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource is fixed, so the returned binding always wraps
        // common_item_dictionary_of_terms.
        return androidx.databinding.ViewDataBinding.<CommonItemDictionaryOfTermsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_dictionary_of_terms, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemDictionaryOfTermsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root view has no parent layout parameters until it is placed
        // in a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDictionaryOfTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached tree.
        return androidx.databinding.ViewDataBinding.<CommonItemDictionaryOfTermsBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_dictionary_of_terms, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static com.av.ol.common.databinding.CommonItemDictionaryOfTermsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemDictionaryOfTermsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast only holds for a view from common_item_dictionary_of_terms, the layout id
        // passed alongside it.
        return (CommonItemDictionaryOfTermsBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_dictionary_of_terms);
    }
}

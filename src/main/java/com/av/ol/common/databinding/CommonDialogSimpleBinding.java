/*
 * Holds the five views of common_dialog_simple that carry an id, as public final fields. Callers
 * get an instance through inflate or bind, which pass this layout's id to ViewDataBinding so that
 * the data-binding mapper builds the concrete subclass. That subclass finds the views in the
 * inflated tree and hands them to the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_simple, each set once in the constructor.
 */
public abstract class CommonDialogSimpleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSet;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    /**
     * Each view goes to the field of the same name. Four parameters share the CommonTextView type,
     * so a swapped argument still compiles and silently points a field at the wrong view.
     */
    protected CommonDialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtDesc, com.av.ol.common.views.CommonTextView txtSet, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltRoot = ltRoot;
        this.txtCancel = txtCancel;
        this.txtDesc = txtDesc;
        this.txtSet = txtSet;
        this.txtTitle = txtTitle;
    }
    /**
     * The inflated tree is added to root only when root is non-null and attachToRoot is true.
     * Otherwise a given root only supplies layout params for the inflated root view.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogSimpleBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_simple, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent. The root element's layout_ attributes are therefore not resolved,
     * and the view is not attached anywhere.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogSimpleBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_simple, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from common_dialog_simple instead of inflating a new one; the
     * cast in the next overload relies on that layout.
     */
    public static com.av.ol.common.databinding.CommonDialogSimpleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogSimpleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonDialogSimpleBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_simple);
    }
}

/*
 * Holds the two views with ids in the common_view_rebirth layout, the txtClose and txtRebirth text
 * views, and provides static ways to create or attach a binding. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind. In both cases
 * the shorter overload first adds DataBindingUtil's default component.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_rebirth, each set once in the constructor.
 */
public abstract class CommonViewRebirthBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtClose;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtRebirth;
    /**
     * Both views are CommonTextView, so the order txtClose then txtRebirth is all that tells them
     * apart. A subclass passing them reversed would compile but swap the fields.
     */
    protected CommonViewRebirthBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextView txtClose, com.av.ol.common.views.CommonTextView txtRebirth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtClose = txtClose;
        this.txtRebirth = txtRebirth;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewRebirthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component. root and attachToRoot keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewRebirthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates common_view_rebirth and returns its binding, typed by the
        // explicit type argument.
        return androidx.databinding.ViewDataBinding.<CommonViewRebirthBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_rebirth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewRebirthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewRebirthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewRebirthBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_rebirth, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewRebirthBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewRebirthBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast expects the binding registered for view to come from common_view_rebirth.
        return (CommonViewRebirthBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_rebirth);
    }
}

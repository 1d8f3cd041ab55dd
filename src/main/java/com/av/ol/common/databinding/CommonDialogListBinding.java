/*
 * Abstract binding for the common_dialog_list layout, with static factories that either inflate
 * the layout or bind an existing view, and that return the generated subclass typed as this class.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of common_dialog_list, whose code names no view but the root.
 */
public abstract class CommonDialogListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The local field count sizes the base class's table of observed fields, and the subclass
     * passes 0 because nothing is observed.
     */
    protected CommonDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies only layout parameters. With true, the inflated
        // view is added to root.
        return androidx.databinding.ViewDataBinding.<CommonDialogListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates with no parent, so the root view gets no layout
        // parameters from a container.
        return androidx.databinding.ViewDataBinding.<CommonDialogListBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_list, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a common_dialog_list layout, since that layout id
        // is what bind is given.
        return (CommonDialogListBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_list);
    }
}

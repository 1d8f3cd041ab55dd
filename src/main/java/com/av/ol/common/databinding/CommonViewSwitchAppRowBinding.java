/*
 * Abstract data binding for the common_view_switch_app_row layout. It exposes a ConstraintLayout
 * Group, an icon image, the ConstraintLayout root and a CommonTextView. Factory overloads without
 * a component forward DataBindingUtil.getDefaultComponent() to deprecated overloads. Those pass
 * this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result
 * to this type. CommonViewSwitchAppRowBindingImpl provides the views via the protected
 * constructor.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_switch_app_row, each set once in the constructor.
 */
public abstract class CommonViewSwitchAppRowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * groupInfo is an androidx ConstraintLayout Group.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    /**
     * In CommonViewSwitchAppRowBindingImpl this is bindings[0], the root view itself, so no
     * separate root field exists there.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtAppName;
    /**
     * The parameters are in alphabetical field order (groupInfo, imgIcon, ltRoot, txtAppName).
     * _localFieldCount goes to ViewDataBinding untouched.
     */
    protected CommonViewSwitchAppRowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupInfo, androidx.appcompat.widget.AppCompatImageView imgIcon, androidx.constraintlayout.widget.ConstraintLayout ltRoot, com.av.ol.common.views.CommonTextView txtAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupInfo = groupInfo;
        this.imgIcon = imgIcon;
        this.ltRoot = ltRoot;
        this.txtAppName = txtAppName;
    }
    /**
     * root and attachToRoot follow LayoutInflater: true adds the row to root, and false uses root
     * only for layout parameters.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonViewSwitchAppRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSwitchAppRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewSwitchAppRowBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_switch_app_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewSwitchAppRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with false yields a detached row view that the caller must add somewhere.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSwitchAppRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewSwitchAppRowBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_switch_app_row, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewSwitchAppRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from common_view_switch_app_row.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewSwitchAppRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonViewSwitchAppRowBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_switch_app_row);
    }
}

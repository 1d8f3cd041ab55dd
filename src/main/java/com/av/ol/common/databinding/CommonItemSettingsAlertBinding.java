/*
 * Gives typed access to the views of the common_item_settings_alert layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in the base class bind, each passing
 * this layout's id, so every path returns a binding for that one layout. Overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The fields are set
 * once by the protected constructor and are final, so a binding keeps pointing at the views it was
 * built for.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_settings_alert, each set once in the constructor.
 */
public abstract class CommonItemSettingsAlertBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds a nested binding object, not a view; the Impl forwards invalidation, pending checks,
     * lifecycle owner and binding execution to it.
     */
    @NonNull
    public final com.av.ol.common.databinding.IncludeSettingsOptionBinding includeSettingsOption;
    @NonNull
    public final android.widget.LinearLayout ltCnt;
    /**
     * The layout's root view; the Impl passes the entry from slot 0 of its mapped array here.
     */
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtIconLeft;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtIconLeftPin;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtInfoDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtInfoPath;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtInfoTitle;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtRightText;
    /**
     * _localFieldCount is how many observable fields the base class tracks for this binding; the
     * Impl passes 0.
     */
    protected CommonItemSettingsAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.databinding.IncludeSettingsOptionBinding includeSettingsOption, android.widget.LinearLayout ltCnt, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtIconLeft, com.av.ol.common.views.CommonTextView txtIconLeftPin, com.av.ol.common.views.CommonTextView txtInfoDesc, com.av.ol.common.views.CommonTextView txtInfoPath, com.av.ol.common.views.CommonTextView txtInfoTitle, com.av.ol.common.views.CommonTextView txtRightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSettingsOption = includeSettingsOption;
        this.ltCnt = ltCnt;
        this.ltRoot = ltRoot;
        this.txtIconLeft = txtIconLeft;
        this.txtIconLeftPin = txtIconLeftPin;
        this.txtInfoDesc = txtInfoDesc;
        this.txtInfoPath = txtInfoPath;
        this.txtInfoTitle = txtInfoTitle;
        this.txtRightText = txtRightText;
    }
    /**
     * The view is added to root only when attachToRoot is true; root is still used for its layout
     * parameters, so passing null gives a view without parent layout parameters.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemSettingsAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument overload routes here with the default component; inflateInternal inflates
     * the layout by id and returns its binding cast to this type.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemSettingsAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemSettingsAlertBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_settings_alert, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given and nothing is attached, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemSettingsAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemSettingsAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemSettingsAlertBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_settings_alert, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a common_item_settings_alert inflation, because the layout id
     * sent with it chooses which binding is built.
     */
    public static com.av.ol.common.databinding.CommonItemSettingsAlertBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only because the base bind is given this layout's id.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemSettingsAlertBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonItemSettingsAlertBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_settings_alert);
    }
}

/*
 * Holds the eight views of common_dialog_simple_interval that carry an id, as public final fields:
 * one SeekBar and seven CommonTextViews. The root view has no field here. Instances come from
 * inflate, which passes the layout id to ViewDataBinding.inflateInternal, or from bind on an
 * existing view. Either way, the data-binding mapper builds the concrete subclass, which finds the
 * views and feeds them to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_simple_interval, each set once in the constructor.
 */
public abstract class CommonDialogSimpleIntervalBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.SeekBar seekBarValue;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtReset;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSet;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtValue;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtValueMax;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtValueMin;
    /**
     * Parameters run in alphabetical field order. Seven of them share the CommonTextView type, so
     * passing views in the wrong slots compiles and only shows as wrong labels at run time.
     */
    protected CommonDialogSimpleIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.SeekBar seekBarValue, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtReset, com.av.ol.common.views.CommonTextView txtSet, com.av.ol.common.views.CommonTextView txtTitle, com.av.ol.common.views.CommonTextView txtValue, com.av.ol.common.views.CommonTextView txtValueMax, com.av.ol.common.views.CommonTextView txtValueMin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarValue = seekBarValue;
        this.txtCancel = txtCancel;
        this.txtReset = txtReset;
        this.txtSet = txtSet;
        this.txtTitle = txtTitle;
        this.txtValue = txtValue;
        this.txtValueMax = txtValueMax;
        this.txtValueMin = txtValueMin;
    }
    /**
     * root gets the inflated tree attached only when it is non-null and attachToRoot is true.
     * Otherwise a given root only supplies layout params for the inflated root view.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogSimpleIntervalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogSimpleIntervalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogSimpleIntervalBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_simple_interval, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root element's layout_ attributes are not resolved and nothing is
     * attached.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogSimpleIntervalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogSimpleIntervalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogSimpleIntervalBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_simple_interval, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from common_dialog_simple_interval; the cast in the next
     * overload relies on that layout.
     */
    public static com.av.ol.common.databinding.CommonDialogSimpleIntervalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogSimpleIntervalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonDialogSimpleIntervalBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_simple_interval);
    }
}

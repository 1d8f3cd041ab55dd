/*
 * Gives code typed access to the time-picker dialog's views through five public final fields and
 * builds instances through static inflate and bind factories. The inflate calls without a
 * component argument and the one-argument bind supply DataBindingUtil.getDefaultComponent(). They
 * forward to the deprecated overloads, which name the common_dialog_pick_time resource. The base
 * class then creates the concrete subclass, whose constructor stores the views here.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_pick_time, each set once in the constructor.
 */
public abstract class CommonDialogPickTimeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final android.widget.FrameLayout ltTimePicker;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSet;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    /**
     * Each view is stored once and never reassigned, so a field stays valid for the life of the
     * binding. The parameter order must match what the subclass passes.
     */
    protected CommonDialogPickTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltRoot, android.widget.FrameLayout ltTimePicker, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtSet, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltRoot = ltRoot;
        this.ltTimePicker = ltTimePicker;
        this.txtCancel = txtCancel;
        this.txtSet = txtSet;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogPickTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogPickTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed on unchanged; with attachToRoot true, the inflated tree
        // becomes a child of root.
        return androidx.databinding.ViewDataBinding.<CommonDialogPickTimeBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_pick_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogPickTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogPickTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a container itself.
        return androidx.databinding.ViewDataBinding.<CommonDialogPickTimeBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_pick_time, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogPickTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogPickTimeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to a view that already exists rather than inflating. The returned binding is
        // the subclass chosen by the layout id.
        return (CommonDialogPickTimeBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_pick_time);
    }
}

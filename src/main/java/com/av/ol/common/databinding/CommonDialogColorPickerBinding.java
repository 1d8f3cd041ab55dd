/*
 * Exposes the twelve id'd views of common_dialog_color_picker as final typed fields. These are the
 * colorpicker module's AlphaView, HueSatView, SwatchView and ValueView, plus a
 * CommonTextInputEditText, a CommonTextInputLayout, a LinearLayout and five text views. Instances
 * come from the inflate overloads, which create the view tree from this layout, or from the bind
 * overloads, which attach a binding to a tree already inflated from it. Nothing here reads or
 * changes the views after storing them.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_color_picker, each set once in the constructor.
 */
public abstract class CommonDialogColorPickerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.modules.colorpicker.AlphaView alphaView;
    @NonNull
    public final com.av.ol.common.views.CommonTextInputEditText editTxt;
    @NonNull
    public final com.av.ol.common.modules.colorpicker.HueSatView hueSatView;
    @NonNull
    public final com.av.ol.common.views.CommonTextInputLayout ltInput;
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.modules.colorpicker.SwatchView swatchView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDelete;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtReset;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSet;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    @NonNull
    public final com.av.ol.common.modules.colorpicker.ValueView valueView;
    /**
     * Parameters follow the field order, which is alphabetical by field name, so a new view id
     * lands mid-list and a subclass passing views by position must use that slot.
     */
    protected CommonDialogColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.modules.colorpicker.AlphaView alphaView, com.av.ol.common.views.CommonTextInputEditText editTxt, com.av.ol.common.modules.colorpicker.HueSatView hueSatView, com.av.ol.common.views.CommonTextInputLayout ltInput, android.widget.LinearLayout ltRoot, com.av.ol.common.modules.colorpicker.SwatchView swatchView, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtDelete, com.av.ol.common.views.CommonTextView txtReset, com.av.ol.common.views.CommonTextView txtSet, com.av.ol.common.views.CommonTextView txtTitle, com.av.ol.common.modules.colorpicker.ValueView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaView = alphaView;
        this.editTxt = editTxt;
        this.hueSatView = hueSatView;
        this.ltInput = ltInput;
        this.ltRoot = ltRoot;
        this.swatchView = swatchView;
        this.txtCancel = txtCancel;
        this.txtDelete = txtDelete;
        this.txtReset = txtReset;
        this.txtSet = txtSet;
        this.txtTitle = txtTitle;
        this.valueView = valueView;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogColorPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, container, false) returns the binding with its root given
        // container's layout params but not added to container.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogColorPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This layout id is what ties the binding to common_dialog_color_picker; the type argument
        // makes the returned ViewDataBinding arrive already typed.
        return androidx.databinding.ViewDataBinding.<CommonDialogColorPickerBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_color_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogColorPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogColorPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as root means the layout_ attributes on the layout's root element are not
        // turned into params for it.
        return androidx.databinding.ViewDataBinding.<CommonDialogColorPickerBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_color_picker, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogColorPickerBinding bind(@NonNull android.view.View view) {
        // Use this for a tree obtained elsewhere from the same layout; nothing is inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogColorPickerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from this layout for the cast to this type to hold.
        return (CommonDialogColorPickerBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_color_picker);
    }
}

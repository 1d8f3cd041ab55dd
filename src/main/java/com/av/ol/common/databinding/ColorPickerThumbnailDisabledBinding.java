/*
 * Gives typed access to the color_picker_thumbnail_disabled layout and names no view but its root.
 * Callers either inflate the layout, with or without a parent, or bind a view already inflated
 * from it. Overloads that omit the bindingComponent pass DataBindingUtil.getDefaultComponent() to
 * their counterpart, and only the counterparts call into ViewDataBinding with this layout's id.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of color_picker_thumbnail_disabled, whose code names no view but the root.
 */
public abstract class ColorPickerThumbnailDisabledBinding extends androidx.databinding.ViewDataBinding {
    protected ColorPickerThumbnailDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static com.av.ol.common.databinding.ColorPickerThumbnailDisabledBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.ColorPickerThumbnailDisabledBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to the inflation; with attachToRoot false, root only
        // supplies layout params and the view is not added to it.
        return androidx.databinding.ViewDataBinding.<ColorPickerThumbnailDisabledBinding>inflateInternal(inflater, com.av.ol.common.R.layout.color_picker_thumbnail_disabled, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.ColorPickerThumbnailDisabledBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.ColorPickerThumbnailDisabledBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with no parent leaves the root detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<ColorPickerThumbnailDisabledBinding>inflateInternal(inflater, com.av.ol.common.R.layout.color_picker_thumbnail_disabled, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.ColorPickerThumbnailDisabledBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.ColorPickerThumbnailDisabledBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding is built for the view, so for a view of this layout
        // the cast matches.
        return (ColorPickerThumbnailDisabledBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.color_picker_thumbnail_disabled);
    }
}

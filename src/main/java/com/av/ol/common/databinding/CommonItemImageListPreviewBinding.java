/*
 * Declares the image list preview item's typed views: an AppCompatImageView and a plain View. The
 * static methods create or attach a binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with common_item_image_list_preview, and the bind overloads
 * reach ViewDataBinding.bind with the same id. The parameterless-component forms substitute
 * DataBindingUtil's default component.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_image_list_preview, each set once in the constructor.
 */
public abstract class CommonItemImageListPreviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPreview;
    /**
     * Typed as a plain View, so code using it has only the base View API.
     */
    @NonNull
    public final android.view.View viewSelection;
    /**
     * Both views are supplied already found by the subclass and stored once. _localFieldCount is
     * passed straight to the base class.
     */
    protected CommonItemImageListPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgPreview, android.view.View viewSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPreview = imgPreview;
        this.viewSelection = viewSelection;
    }
    /**
     * Uses root for layout parameters, and attaches the item to root only if attachToRoot is true.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemImageListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The shared inflation path for callers that give a parent. The layout id fixes which layout
     * is read.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemImageListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemImageListPreviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_image_list_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemImageListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and false, producing a detached item without parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemImageListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemImageListPreviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_image_list_preview, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static com.av.ol.common.databinding.CommonItemImageListPreviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id picks the binding to build, and the cast narrows the result to this type.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemImageListPreviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonItemImageListPreviewBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_image_list_preview);
    }
}

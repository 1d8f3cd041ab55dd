/*
 * Declares the typed views of the image list detail item: a PhotoView, a
 * CommonCircularProgressView and a CommonTextView. The root is not among the fields. Every inflate
 * path ends in ViewDataBinding.inflateInternal with common_item_image_list_detail, and bind goes
 * through ViewDataBinding.bind with that same layout id. Calls without a component argument use
 * DataBindingUtil's default component. The subclass decides which view object lands in each field.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_image_list_detail, each set once in the constructor.
 */
public abstract class CommonItemImageListDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.components.photoview.PhotoView photoView;
    @NonNull
    public final com.av.ol.common.views.CommonCircularProgressView progressView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtMessage;
    /**
     * The fields are final and set once from these arguments, so a binding always refers to the
     * views it was built with. _localFieldCount sets how many observable fields the base tracks.
     */
    protected CommonItemImageListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.components.photoview.PhotoView photoView, com.av.ol.common.views.CommonCircularProgressView progressView, com.av.ol.common.views.CommonTextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.progressView = progressView;
        this.txtMessage = txtMessage;
    }
    /**
     * Inflates into root's layout parameters, and adds the item to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemImageListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * All parent-aware inflation for this layout ends here, with the bindingComponent passed
     * through unchanged.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemImageListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemImageListDetailBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_image_list_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemImageListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false are passed, so the item is created detached and gets no parent
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemImageListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemImageListDetailBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_image_list_detail, null, false, bindingComponent);
    }
    /**
     * Binds a view that already holds this layout, using the default component.
     */
    public static com.av.ol.common.databinding.CommonItemImageListDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the lookup which binding to build for view, and the cast narrows the
     * result to this type.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemImageListDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonItemImageListDetailBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_image_list_detail);
    }
}

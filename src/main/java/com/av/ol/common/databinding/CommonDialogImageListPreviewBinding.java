/*
 * Gives typed access to the five id'd views of the image list preview dialog, including a
 * ViewPager2 and a ConstraintLayout Group, and static factories that inflate or bind that layout.
 * Inflate overloads end in inflateInternal and bind overloads in the base bind, all with
 * common_dialog_image_list_preview; short forms add DataBindingUtil's default component.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_image_list_preview, each set once in the constructor.
 */
public abstract class CommonDialogImageListPreviewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A Group holds no views of its own; it applies visibility and similar changes to the views it
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTopBottom;
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtIconBack;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Parameter order is alphabetical like the fields; the subclass fills them from slots 5, 4, 2,
     * 3, 1.
     */
    protected CommonDialogImageListPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupTopBottom, com.av.ol.common.views.CommonRecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtIconBack, com.av.ol.common.views.CommonTextView txtTitle, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTopBottom = groupTopBottom;
        this.recyclerView = recyclerView;
        this.txtIconBack = txtIconBack;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogImageListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogImageListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument casts the binding inflateInternal creates for this layout id.
        return androidx.databinding.ViewDataBinding.<CommonDialogImageListPreviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_image_list_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogImageListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as passing a null root and attachToRoot false, so no parent layout parameters
        // apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogImageListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogImageListPreviewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_image_list_preview, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogImageListPreviewBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogImageListPreviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of common_dialog_image_list_preview.
        return (CommonDialogImageListPreviewBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_image_list_preview);
    }
}

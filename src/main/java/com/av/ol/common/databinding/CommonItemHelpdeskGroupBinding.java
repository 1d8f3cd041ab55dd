/*
 * Provides typed access to the photo, initial-letter, account-name and created-at views of
 * common_item_helpdesk_group, plus their root layout, through final fields set by the protected
 * constructor. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the variants that take one. The inflate variants call
 * ViewDataBinding.inflateInternal with this layout's resource id.
 * CommonItemHelpdeskGroupBindingImpl supplies the five views.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_helpdesk_group, each set once in the constructor.
 */
public abstract class CommonItemHelpdeskGroupBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPhoto;
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtAccountName;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCreatedAt;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtPhotoLetter;
    /**
     * txtAccountName, txtCreatedAt and txtPhotoLetter share a type, so their argument order alone
     * decides which view each field gets. The subclass passes bindings[3], [4] and [2] in that
     * order to match.
     */
    protected CommonItemHelpdeskGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgPhoto, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtAccountName, com.av.ol.common.views.CommonTextView txtCreatedAt, com.av.ol.common.views.CommonTextView txtPhotoLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
        this.ltRoot = ltRoot;
        this.txtAccountName = txtAccountName;
        this.txtCreatedAt = txtCreatedAt;
        this.txtPhotoLetter = txtPhotoLetter;
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters;
     * with true, the tree is also added to it.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemHelpdeskGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemHelpdeskGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed resource id means the binding always wraps common_item_helpdesk_group.
        return androidx.databinding.ViewDataBinding.<CommonItemHelpdeskGroupBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_helpdesk_group, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root view has no parent layout parameters yet.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemHelpdeskGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemHelpdeskGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a detached tree.
        return androidx.databinding.ViewDataBinding.<CommonItemHelpdeskGroupBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_helpdesk_group, null, false, bindingComponent);
    }
    /**
     * Attaches to an existing view tree from this layout, for example one held by a list holder.
     */
    public static com.av.ol.common.databinding.CommonItemHelpdeskGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemHelpdeskGroupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view from common_item_helpdesk_group.
        return (CommonItemHelpdeskGroupBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_helpdesk_group);
    }
}

/*
 * Holds typed references to the ten views of common_item_helpdesk_message_incoming through final
 * fields set once by the protected constructor: a photo image view, the root LinearLayout and
 * eight text views for the message, times, seen state, photo letter and debug details. Static
 * factories create the binding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the variants that take one. The inflate variants call
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind variant casts what
 * the shared bind lookup returns.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_helpdesk_message_incoming, each set once in the constructor.
 */
public abstract class CommonItemHelpdeskMessageIncomingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPhoto;
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCreatedAt;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDebugAppEmail;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDebugInfo;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDebugName;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtMessage;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtPhotoLetter;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSeenAt;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSeenAtIcon;
    /**
     * Eight of the parameters share one text view type, so a subclass must pass its views in
     * exactly this order. A swap, for example txtSeenAt with txtSeenAtIcon, would compile and make
     * callers write into the wrong view.
     */
    protected CommonItemHelpdeskMessageIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgPhoto, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtCreatedAt, com.av.ol.common.views.CommonTextView txtDebugAppEmail, com.av.ol.common.views.CommonTextView txtDebugInfo, com.av.ol.common.views.CommonTextView txtDebugName, com.av.ol.common.views.CommonTextView txtMessage, com.av.ol.common.views.CommonTextView txtPhotoLetter, com.av.ol.common.views.CommonTextView txtSeenAt, com.av.ol.common.views.CommonTextView txtSeenAtIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
        this.ltRoot = ltRoot;
        this.txtCreatedAt = txtCreatedAt;
        this.txtDebugAppEmail = txtDebugAppEmail;
        this.txtDebugInfo = txtDebugInfo;
        this.txtDebugName = txtDebugName;
        this.txtMessage = txtMessage;
        this.txtPhotoLetter = txtPhotoLetter;
        this.txtSeenAt = txtSeenAt;
        this.txtSeenAtIcon = txtSeenAtIcon;
    }
    /**
     * Uses the default component. With attachToRoot false, a non-null root only provides layout
     * parameters; with true, the tree is also added to root.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemHelpdeskMessageIncomingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemHelpdeskMessageIncomingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The resource id is fixed, so the binding always wraps
        // common_item_helpdesk_message_incoming.
        return androidx.databinding.ViewDataBinding.<CommonItemHelpdeskMessageIncomingBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_helpdesk_message_incoming, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root view has no parent layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemHelpdeskMessageIncomingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemHelpdeskMessageIncomingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and attachToRoot false return a detached tree for the caller to place.
        return androidx.databinding.ViewDataBinding.<CommonItemHelpdeskMessageIncomingBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_helpdesk_message_incoming, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating again.
     */
    public static com.av.ol.common.databinding.CommonItemHelpdeskMessageIncomingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemHelpdeskMessageIncomingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on view having come from common_item_helpdesk_message_incoming, the
        // layout id passed with it.
        return (CommonItemHelpdeskMessageIncomingBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_helpdesk_message_incoming);
    }
}

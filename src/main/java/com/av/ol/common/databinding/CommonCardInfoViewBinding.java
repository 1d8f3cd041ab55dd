/*
 * Gives typed access to the views of common_card_info_view: the card ltRoot, the container ltCnt,
 * and the two text views txtIcon and txtInfo. The protected constructor receives the views already
 * found and stores each one in a final field, so they stay fixed for the binding's life. The
 * static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no
 * component is given, and all of them resolve against this one layout id.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_card_info_view, each set once in the constructor.
 */
public abstract class CommonCardInfoViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ltCnt;
    @NonNull
    public final com.google.android.material.card.MaterialCardView ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtIcon;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtInfo;
    /**
     * Views arrive in field-name order, not the order they sit in the layout.
     * CommonCardInfoViewBindingImpl casts each from its bindings array; for example, ltRoot comes
     * from index 0 and txtInfo from index 3.
     */
    protected CommonCardInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltCnt, com.google.android.material.card.MaterialCardView ltRoot, com.av.ol.common.views.CommonTextView txtIcon, com.av.ol.common.views.CommonTextView txtInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltCnt = ltCnt;
        this.ltRoot = ltRoot;
        this.txtIcon = txtIcon;
        this.txtInfo = txtInfo;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonCardInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonCardInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonCardInfoViewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_card_info_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonCardInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonCardInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the card is inflated detached and without parent
        // layout params.
        return androidx.databinding.ViewDataBinding.<CommonCardInfoViewBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_card_info_view, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonCardInfoViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonCardInfoViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding is created for the view, which is why the cast to
        // this class holds for a view of this layout.
        return (CommonCardInfoViewBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_card_info_view);
    }
}

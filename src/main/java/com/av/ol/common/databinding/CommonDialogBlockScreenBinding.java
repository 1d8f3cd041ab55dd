/*
 * Gives typed access to the views of common_dialog_block_screen: a ScrollView ltRoot, a
 * LinearLayout ltCnt and three CommonTextView fields. The views are found before construction, and
 * each is stored once in a final field. Callers either inflate the layout, with or without a
 * parent, or bind a view already inflated from it. The overloads that lack a component use
 * DataBindingUtil.getDefaultComponent() and forward to the one that takes it, which passes this
 * layout's id.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_block_screen, each set once in the constructor.
 */
public abstract class CommonDialogBlockScreenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ltCnt;
    @NonNull
    public final android.widget.ScrollView ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtImage;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    /**
     * Arguments come in field-name order, ltCnt before ltRoot, and are stored unchanged.
     */
    protected CommonDialogBlockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltCnt, android.widget.ScrollView ltRoot, com.av.ol.common.views.CommonTextView txtDesc, com.av.ol.common.views.CommonTextView txtImage, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltCnt = ltCnt;
        this.ltRoot = ltRoot;
        this.txtDesc = txtDesc;
        this.txtImage = txtImage;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogBlockScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogBlockScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonDialogBlockScreenBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_block_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogBlockScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogBlockScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and false for attach means the inflated root comes back detached and
        // without parent layout params.
        return androidx.databinding.ViewDataBinding.<CommonDialogBlockScreenBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_block_screen, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogBlockScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogBlockScreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding is built for the view, which is why the cast to this
        // class holds for a view of this layout.
        return (CommonDialogBlockScreenBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_block_screen);
    }
}

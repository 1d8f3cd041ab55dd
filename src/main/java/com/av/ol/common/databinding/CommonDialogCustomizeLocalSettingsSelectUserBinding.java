/*
 * Holds typed, final references to the nine id'd views of
 * common_dialog_customize_local_settings_select_user. Its root is a ConstraintLayout and its list
 * a plain androidx RecyclerView, as in the multi-select users binding, unlike the bindings here
 * that use CommonRecyclerView. The inflate overloads create a new tree from that layout and the
 * bind overloads attach to an existing one, each ending in a ViewDataBinding helper called with
 * this layout id. CommonDialogCustomizeLocalSettingsSelectUserBindingImpl is the subclass that
 * fills these fields from the array mapBindings builds.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_dialog_customize_local_settings_select_user, each set once in the constructor.
 */
public abstract class CommonDialogCustomizeLocalSettingsSelectUserBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonTextInputEditText editTxtSearch;
    @NonNull
    public final android.widget.LinearLayout ltBottom;
    @NonNull
    public final com.av.ol.common.views.CommonTextInputLayout ltInputSearch;
    /**
     * Filled from slot 0 of the bindings array, the layout's root view, by the Impl constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ltRoot;
    /**
     * Typed as androidx RecyclerView, so CommonRecyclerView members are not reachable through this
     * field without a cast.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSelect;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSubtitle;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtTitle;
    /**
     * The Impl subclass passes arguments in exactly this order, so reordering parameters here
     * means reordering its casts too.
     */
    protected CommonDialogCustomizeLocalSettingsSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonTextInputEditText editTxtSearch, android.widget.LinearLayout ltBottom, com.av.ol.common.views.CommonTextInputLayout ltInputSearch, androidx.constraintlayout.widget.ConstraintLayout ltRoot, androidx.recyclerview.widget.RecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtSelect, com.av.ol.common.views.CommonTextView txtSubtitle, com.av.ol.common.views.CommonTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTxtSearch = editTxtSearch;
        this.ltBottom = ltBottom;
        this.ltInputSearch = ltInputSearch;
        this.ltRoot = ltRoot;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtSelect = txtSelect;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates common_dialog_customize_local_settings_select_user and returns its binding
        // typed as this class.
        return androidx.databinding.ViewDataBinding.<CommonDialogCustomizeLocalSettingsSelectUserBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_customize_local_settings_select_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same inflation with no parent view: root is null and attachToRoot is false, so the root
        // comes back detached.
        return androidx.databinding.ViewDataBinding.<CommonDialogCustomizeLocalSettingsSelectUserBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_dialog_customize_local_settings_select_user, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsSelectUserBinding bind(@NonNull android.view.View view) {
        // Attaches to a tree already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsSelectUserBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Cast to this type after the lookup by layout id.
        return (CommonDialogCustomizeLocalSettingsSelectUserBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_dialog_customize_local_settings_select_user);
    }
}

/*
 * Declares the typed views of a library list item: the root LinearLayout and five text views for
 * official name, group name, license type, version and info. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with common_item_list_of_libraries_library, and both bind
 * overloads call ViewDataBinding.bind with that id. Overloads missing a component use
 * DataBindingUtil's default component. The concrete subclass finds the views and passes them to
 * the constructor in the order the parameters list them.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_item_list_of_libraries_library, each set once in the constructor.
 */
public abstract class CommonItemListOfLibrariesLibraryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtInfo;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtLibraryGroupName;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtLibraryOfficialName;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtLicenseType;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtVersion;
    /**
     * The parameters follow field order, not position in the layout, so a subclass must pass each
     * view to its matching parameter. _localFieldCount is passed to the base class unchanged.
     */
    protected CommonItemListOfLibrariesLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltRoot, com.av.ol.common.views.CommonTextView txtInfo, com.av.ol.common.views.CommonTextView txtLibraryGroupName, com.av.ol.common.views.CommonTextView txtLibraryOfficialName, com.av.ol.common.views.CommonTextView txtLicenseType, com.av.ol.common.views.CommonTextView txtVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltRoot = ltRoot;
        this.txtInfo = txtInfo;
        this.txtLibraryGroupName = txtLibraryGroupName;
        this.txtLibraryOfficialName = txtLibraryOfficialName;
        this.txtLicenseType = txtLicenseType;
        this.txtVersion = txtVersion;
    }
    /**
     * Root gives the item its layout parameters. The item is added to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonItemListOfLibrariesLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both parent-taking inflate calls end here, and the layout id fixes which layout is read.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemListOfLibrariesLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemListOfLibrariesLibraryBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_list_of_libraries_library, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonItemListOfLibrariesLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false yield a detached item that has no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemListOfLibrariesLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonItemListOfLibrariesLibraryBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_item_list_of_libraries_library, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated library item, using the default component.
     */
    public static com.av.ol.common.databinding.CommonItemListOfLibrariesLibraryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id chooses the binding built for view, and the cast narrows the result to this
     * type.
     */
    @Deprecated
    public static com.av.ol.common.databinding.CommonItemListOfLibrariesLibraryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonItemListOfLibrariesLibraryBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_item_list_of_libraries_library);
    }
}

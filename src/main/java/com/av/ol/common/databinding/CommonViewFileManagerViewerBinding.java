/*
 * Holds typed references to the thirteen views with ids in the common_view_file_manager_viewer
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each factory that takes no component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin then calls ViewDataBinding's inflateInternal
 * or bind with this layout's id. A concrete subclass hands every view to the protected
 * constructor, and the final fields never change afterwards.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_file_manager_viewer, each set once in the constructor.
 */
public abstract class CommonViewFileManagerViewerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.av.ol.common.views.CommonEditText editTxt;
    @NonNull
    public final com.av.ol.common.views.CommonTextInputEditText editTxtSearch;
    @NonNull
    public final android.widget.LinearLayout ltAction;
    @NonNull
    public final android.widget.RelativeLayout ltBottom;
    @NonNull
    public final android.widget.RelativeLayout ltData;
    @NonNull
    public final android.widget.RelativeLayout ltList;
    @NonNull
    public final android.widget.RelativeLayout ltRoot;
    @NonNull
    public final com.av.ol.common.views.CommonTextInputLayout ltTextInputSearch;
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtClose;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDelete;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtEdit;
    /**
     * The parameters after _localFieldCount come in the same order as the fields, alphabetical by
     * id, so a subclass must pass each view in its position. Swapping two views of the same type,
     * such as txtCancel and txtClose, would still compile but would wire each field to the other
     * view. _localFieldCount goes to ViewDataBinding as the number of observed fields it keeps
     * slots for.
     */
    protected CommonViewFileManagerViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.av.ol.common.views.CommonEditText editTxt, com.av.ol.common.views.CommonTextInputEditText editTxtSearch, android.widget.LinearLayout ltAction, android.widget.RelativeLayout ltBottom, android.widget.RelativeLayout ltData, android.widget.RelativeLayout ltList, android.widget.RelativeLayout ltRoot, com.av.ol.common.views.CommonTextInputLayout ltTextInputSearch, com.av.ol.common.views.CommonRecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtClose, com.av.ol.common.views.CommonTextView txtDelete, com.av.ol.common.views.CommonTextView txtEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTxt = editTxt;
        this.editTxtSearch = editTxtSearch;
        this.ltAction = ltAction;
        this.ltBottom = ltBottom;
        this.ltData = ltData;
        this.ltList = ltList;
        this.ltRoot = ltRoot;
        this.ltTextInputSearch = ltTextInputSearch;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtClose = txtClose;
        this.txtDelete = txtDelete;
        this.txtEdit = txtEdit;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewFileManagerViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is supplied so callers never touch the deprecated overload. With
        // attachToRoot false, root only provides layout parameters and the inflated view stays
        // unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFileManagerViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates common_view_file_manager_viewer and returns the binding made
        // for it, typed through the explicit type argument.
        return androidx.databinding.ViewDataBinding.<CommonViewFileManagerViewerBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_file_manager_viewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewFileManagerViewerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // There is no parent here, so the inflated root gets no layout parameters from a container
        // until the caller adds it somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFileManagerViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewFileManagerViewerBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_file_manager_viewer, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewFileManagerViewerBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was inflated from this layout by other code, again using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewFileManagerViewerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding for view under this layout's id. The cast expects
        // that the view really came from common_view_file_manager_viewer.
        return (CommonViewFileManagerViewerBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_file_manager_viewer);
    }
}

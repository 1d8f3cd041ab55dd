/*
 * Exposes the twenty id-bearing views of common_view_db_grid as public final fields: four
 * RelativeLayout, two LinearLayout, one CommonRecyclerView and thirteen CommonTextView. It also
 * offers the static inflate and bind entry points that create the binding. The overloads without a
 * component argument take DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those pass R.layout.common_view_db_grid to ViewDataBinding so it builds the concrete
 * subclass, which fills the fields. Code using the binding can reach each view through these
 * fields.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_view_db_grid, each set once in the constructor.
 */
public abstract class CommonViewDbGridBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout ltBottom;
    @NonNull
    public final android.widget.LinearLayout ltCenter;
    @NonNull
    public final android.widget.RelativeLayout ltData;
    @NonNull
    public final android.widget.LinearLayout ltGridCnt;
    @NonNull
    public final android.widget.RelativeLayout ltList;
    @NonNull
    public final android.widget.RelativeLayout ltRoot;
    /**
     * Typed as CommonRecyclerView, so code reaching the list through this binding gets that
     * class's members without a cast.
     */
    @NonNull
    public final com.av.ol.common.views.CommonRecyclerView recyclerView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtAdd;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtCancel;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtClose;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtDelete;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtPage;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtPageFirst;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtPageLast;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtPageLeft;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtPageRight;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtQuery;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtRefresh;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtRowCount;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtSchema;
    /**
     * Parameters follow the field order: layouts first, then recyclerView, then the text views.
     * The subclass must pass its mapped views in exactly this order, because several parameters
     * share a type and a swap would still compile.
     */
    protected CommonViewDbGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout ltBottom, android.widget.LinearLayout ltCenter, android.widget.RelativeLayout ltData, android.widget.LinearLayout ltGridCnt, android.widget.RelativeLayout ltList, android.widget.RelativeLayout ltRoot, com.av.ol.common.views.CommonRecyclerView recyclerView, com.av.ol.common.views.CommonTextView txtAdd, com.av.ol.common.views.CommonTextView txtCancel, com.av.ol.common.views.CommonTextView txtClose, com.av.ol.common.views.CommonTextView txtDelete, com.av.ol.common.views.CommonTextView txtPage, com.av.ol.common.views.CommonTextView txtPageFirst, com.av.ol.common.views.CommonTextView txtPageLast, com.av.ol.common.views.CommonTextView txtPageLeft, com.av.ol.common.views.CommonTextView txtPageRight, com.av.ol.common.views.CommonTextView txtQuery, com.av.ol.common.views.CommonTextView txtRefresh, com.av.ol.common.views.CommonTextView txtRowCount, com.av.ol.common.views.CommonTextView txtSchema) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltBottom = ltBottom;
        this.ltCenter = ltCenter;
        this.ltData = ltData;
        this.ltGridCnt = ltGridCnt;
        this.ltList = ltList;
        this.ltRoot = ltRoot;
        this.recyclerView = recyclerView;
        this.txtAdd = txtAdd;
        this.txtCancel = txtCancel;
        this.txtClose = txtClose;
        this.txtDelete = txtDelete;
        this.txtPage = txtPage;
        this.txtPageFirst = txtPageFirst;
        this.txtPageLast = txtPageLast;
        this.txtPageLeft = txtPageLeft;
        this.txtPageRight = txtPageRight;
        this.txtQuery = txtQuery;
        this.txtRefresh = txtRefresh;
        this.txtRowCount = txtRowCount;
        this.txtSchema = txtSchema;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewDbGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot behave as for
        // LayoutInflater, and the result is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewDbGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonViewDbGridBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_db_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonViewDbGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewDbGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and attachToRoot false, so the grid root
        // is returned unattached.
        return androidx.databinding.ViewDataBinding.<CommonViewDbGridBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_view_db_grid, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonViewDbGridBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonViewDbGridBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast is valid only when the binding found for view was made for common_view_db_grid;
        // for a view from any other layout the result is of another type.
        return (CommonViewDbGridBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_view_db_grid);
    }
}

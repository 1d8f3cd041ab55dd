/*
 * Exposes the six views of common_include_status, the LinearLayout container, the circular
 * progress view and four text views, together with the ways to obtain a binding for that layout.
 * The subclass maps the views and hands them to the constructor, which keeps each one in a final
 * field for callers to use. Inflate overloads end in inflateInternal with that layout id, and bind
 * wraps views already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_include_status, each set once in the constructor.
 */
public abstract class CommonIncludeStatusBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The layout's root container; the subclass passes slot 0 here.
     */
    @NonNull
    public final android.widget.LinearLayout ltStatus;
    @NonNull
    public final com.av.ol.common.views.CommonCircularProgressView progressView;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtStatusDesc;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtStatusIcon;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtStatusRefresh;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtStatusTitle;
    /**
     * Parameters follow alphabetical field order, not slot order, so each cast in the subclass has
     * to line up with this list.
     */
    protected CommonIncludeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ltStatus, com.av.ol.common.views.CommonCircularProgressView progressView, com.av.ol.common.views.CommonTextView txtStatusDesc, com.av.ol.common.views.CommonTextView txtStatusIcon, com.av.ol.common.views.CommonTextView txtStatusRefresh, com.av.ol.common.views.CommonTextView txtStatusTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltStatus = ltStatus;
        this.progressView = progressView;
        this.txtStatusDesc = txtStatusDesc;
        this.txtStatusIcon = txtStatusIcon;
        this.txtStatusRefresh = txtStatusRefresh;
        this.txtStatusTitle = txtStatusTitle;
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonIncludeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonIncludeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root gives layout parameters only and the returned view is left
        // detached.
        return androidx.databinding.ViewDataBinding.<CommonIncludeStatusBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_include_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.av.ol.common.databinding.CommonIncludeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonIncludeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's XML layout parameters wait until the view is added to a
        // parent.
        return androidx.databinding.ViewDataBinding.<CommonIncludeStatusBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_include_status, null, false, bindingComponent);
    }
    public static com.av.ol.common.databinding.CommonIncludeStatusBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonIncludeStatusBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from common_include_status.
        return (CommonIncludeStatusBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_include_status);
    }
}

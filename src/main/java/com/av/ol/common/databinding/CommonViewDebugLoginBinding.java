/*
 * Declares the typed view references of the debug login layout and the static methods that inflate
 * or bind that layout. Each inflate overload ends in inflateInternal with
 * R.layout.common_view_debug_login, and each bind overload ends in the library's bind call for the
 * same layout. Both return an instance of this type whose fields were filled by the subclass
 * constructor. The deprecated overloads take an explicit binding component; the others pass
 * DataBindingUtil's default.
 */
package com.av.ol.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;
import com.av.ol.common.views.CommonSpinner;
import com.av.ol.common.views.CommonTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class CommonViewDebugLoginBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierTopRight;

    @NonNull
    public final View delimiter1;

    @NonNull
    public final View delimiter2;

    @NonNull
    public final AppCompatImageView imgAdditionalOptions;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgLeft1;

    @NonNull
    public final AppCompatImageView imgLeft2;

    @NonNull
    public final AppCompatImageView imgRight1;

    @NonNull
    public final AppCompatImageView imgRight2;

    @NonNull
    public final MaterialCardView ltDebug;

    @NonNull
    public final CommonSpinner spinner1;

    @NonNull
    public final CommonSpinner spinner2;

    @NonNull
    public final CommonTextView txtDebugDesc;

    @NonNull
    public final CommonTextView txtDebugTitle;

    @NonNull
    public final CommonTextView txtInfo1;

    @NonNull
    public final CommonTextView txtInfo2;

    @NonNull
    public final View viewTop;

    /**
     * Receives every view already found and cast by the subclass, and passes the local field count
     * to the base class. The argument order must match the subclass call: several parameters share
     * a type, so a swap would still compile.
     */
    @SuppressWarnings("unchecked")
    protected CommonViewDebugLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTopRight
        , View delimiter1
        , View delimiter2
        , AppCompatImageView imgAdditionalOptions
        , AppCompatImageView imgClose
        , AppCompatImageView imgLeft1
        , AppCompatImageView imgLeft2
        , AppCompatImageView imgRight1
        , AppCompatImageView imgRight2
        , MaterialCardView ltDebug
        , CommonSpinner spinner1
        , CommonSpinner spinner2
        , CommonTextView txtDebugDesc
        , CommonTextView txtDebugTitle
        , CommonTextView txtInfo1
        , CommonTextView txtInfo2
        , View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTopRight = barrierTopRight;
        this.delimiter1 = delimiter1;
        this.delimiter2 = delimiter2;
        this.imgAdditionalOptions = imgAdditionalOptions;
        this.imgClose = imgClose;
        this.imgLeft1 = imgLeft1;
        this.imgLeft2 = imgLeft2;
        this.imgRight1 = imgRight1;
        this.imgRight2 = imgRight2;
        this.ltDebug = ltDebug;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.txtDebugDesc = txtDebugDesc;
        this.txtDebugTitle = txtDebugTitle;
        this.txtInfo1 = txtInfo1;
        this.txtInfo2 = txtInfo2;
        this.viewTop = viewTop;
    }

    @NonNull
    public static CommonViewDebugLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot true the new views are added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonViewDebugLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonViewDebugLoginBinding>inflateInternal(inflater, R.layout.common_view_debug_login, root, attachToRoot, component);
    }

    @NonNull
    public static CommonViewDebugLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonViewDebugLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonViewDebugLoginBinding>inflateInternal(inflater, R.layout.common_view_debug_login, null, false, component);
    }

    /**
     * The view must be the root of an inflated common_view_debug_login layout; a binding is built
     * for it using the default component.
     */
    public static CommonViewDebugLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonViewDebugLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this layout's binding class.
        return (CommonViewDebugLoginBinding)bind(component, view, R.layout.common_view_debug_login);
    }
}

/*
 * Holds typed handles for the views of the dialog_verify_by_pin layout, along with the factory
 * methods that produce them. The inflate overloads build the layout with or without a parent, and
 * the bind overloads wrap a view that already holds it. Each short form adds DataBindingUtil's
 * default component and forwards to a deprecated form taking the component as Object, which calls
 * the ViewDataBinding helper with this layout id. The constructor receives twenty-one views from a
 * subclass and stores each in a final field, so the set of handles is fixed once built.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class DialogVerifyByPinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final RelativeLayout ltEmail;

    /**
     * In the subclass in this package this is the root view, taken from slot 0 of its binding
     * array.
     */
    @NonNull
    public final FrameLayout ltRoot;

    @NonNull
    public final CommonTextView txtError;

    /**
     * txtOption0 to txtOption9 are ten separate fields, so code that wants them by digit must map
     * each digit to its field itself.
     */
    @NonNull
    public final CommonTextView txtOption0;

    @NonNull
    public final CommonTextView txtOption1;

    @NonNull
    public final CommonTextView txtOption2;

    @NonNull
    public final CommonTextView txtOption3;

    @NonNull
    public final CommonTextView txtOption4;

    @NonNull
    public final CommonTextView txtOption5;

    @NonNull
    public final CommonTextView txtOption6;

    @NonNull
    public final CommonTextView txtOption7;

    @NonNull
    public final CommonTextView txtOption8;

    @NonNull
    public final CommonTextView txtOption9;

    @NonNull
    public final CommonTextView txtOptionClr;

    @NonNull
    public final CommonTextView txtOptionDel;

    @NonNull
    public final CommonTextView txtPin;

    @NonNull
    public final AppCompatImageView txtProfileIcon;

    @NonNull
    public final CommonTextView txtTitle;

    @NonNull
    public final AppCompatImageView txtUserArrow;

    @NonNull
    public final CommonTextView txtUserName;

    /**
     * Parameters are stored one to one. The subclass must pass arguments in exactly this order, or
     * views land in the wrong fields.
     */
    protected DialogVerifyByPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgClose, RelativeLayout ltEmail, FrameLayout ltRoot,
            CommonTextView txtError, CommonTextView txtOption0, CommonTextView txtOption1,
            CommonTextView txtOption2, CommonTextView txtOption3, CommonTextView txtOption4,
            CommonTextView txtOption5, CommonTextView txtOption6, CommonTextView txtOption7,
            CommonTextView txtOption8, CommonTextView txtOption9, CommonTextView txtOptionClr,
            CommonTextView txtOptionDel, CommonTextView txtPin, AppCompatImageView txtProfileIcon,
            CommonTextView txtTitle, AppCompatImageView txtUserArrow, CommonTextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.ltEmail = ltEmail;
        this.ltRoot = ltRoot;
        this.txtError = txtError;
        this.txtOption0 = txtOption0;
        this.txtOption1 = txtOption1;
        this.txtOption2 = txtOption2;
        this.txtOption3 = txtOption3;
        this.txtOption4 = txtOption4;
        this.txtOption5 = txtOption5;
        this.txtOption6 = txtOption6;
        this.txtOption7 = txtOption7;
        this.txtOption8 = txtOption8;
        this.txtOption9 = txtOption9;
        this.txtOptionClr = txtOptionClr;
        this.txtOptionDel = txtOptionDel;
        this.txtPin = txtPin;
        this.txtProfileIcon = txtProfileIcon;
        this.txtTitle = txtTitle;
        this.txtUserArrow = txtUserArrow;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static DialogVerifyByPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. Root and attachToRoot follow LayoutInflater: with
        // attachToRoot true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVerifyByPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_verify_by_pin and casts the result to this type through
        // inflateInternal's type parameter.
        return ViewDataBinding.<DialogVerifyByPinBinding>inflateInternal(inflater, R.layout.dialog_verify_by_pin, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVerifyByPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVerifyByPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the returned view tree has no parent.
        return ViewDataBinding.<DialogVerifyByPinBinding>inflateInternal(inflater, R.layout.dialog_verify_by_pin, null, false, component);
    }

    public static DialogVerifyByPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVerifyByPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view built from dialog_verify_by_pin, passing the component ahead of the view to
        // the ViewDataBinding helper.
        return (DialogVerifyByPinBinding)bind(component, view, R.layout.dialog_verify_by_pin);
    }
}

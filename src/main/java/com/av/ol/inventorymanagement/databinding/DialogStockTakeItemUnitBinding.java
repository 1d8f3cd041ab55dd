/*
 * Declares typed view handles for the stock take item unit dialog and the ways to obtain them. The
 * inflate overloads build the dialog_stock_take_item_unit layout, and the bind overloads attach to
 * a view that already holds it. Each short overload fills in DataBindingUtil's default component
 * and forwards to its longer form, which calls the ViewDataBinding inflateInternal or bind helper
 * with this layout id and casts the result. A subclass constructor supplies the twelve views once,
 * and the final fields keep them for the binding's life.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class DialogStockTakeItemUnitBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ltBottom;

    @NonNull
    public final LinearLayout ltCnt;

    @NonNull
    public final ScrollView ltScroll;

    @NonNull
    public final ConstraintLayout ltTotal;

    @NonNull
    public final CommonCircularProgressView progressView;

    @NonNull
    public final CommonTextView txtAmountTakenUnit;

    @NonNull
    public final CommonTextView txtCancel;

    @NonNull
    public final CommonTextView txtSave;

    @NonNull
    public final CommonTextView txtTitle;

    @NonNull
    public final CommonTextView txtTotalTitle;

    @NonNull
    public final CommonTextView txtTotalValue;

    /**
     * Typed as a plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View viewAmountTakenUnit;

    protected DialogStockTakeItemUnitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout ltBottom, LinearLayout ltCnt, ScrollView ltScroll,
            ConstraintLayout ltTotal, CommonCircularProgressView progressView,
            CommonTextView txtAmountTakenUnit, CommonTextView txtCancel, CommonTextView txtSave,
            CommonTextView txtTitle, CommonTextView txtTotalTitle, CommonTextView txtTotalValue,
            View viewAmountTakenUnit) {
        // The local field count goes to the parent unchanged; the subclass in this package passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ltBottom = ltBottom;
        this.ltCnt = ltCnt;
        this.ltScroll = ltScroll;
        this.ltTotal = ltTotal;
        this.progressView = progressView;
        this.txtAmountTakenUnit = txtAmountTakenUnit;
        this.txtCancel = txtCancel;
        this.txtSave = txtSave;
        this.txtTitle = txtTitle;
        this.txtTotalTitle = txtTotalTitle;
        this.txtTotalValue = txtTotalValue;
        this.viewAmountTakenUnit = viewAmountTakenUnit;
    }

    @NonNull
    public static DialogStockTakeItemUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one; root and
        // attachToRoot keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStockTakeItemUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the type parameter casts the result to
        // this binding type.
        return ViewDataBinding.<DialogStockTakeItemUnitBinding>inflateInternal(inflater, R.layout.dialog_stock_take_item_unit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStockTakeItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the two-argument overload below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStockTakeItemUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogStockTakeItemUnitBinding>inflateInternal(inflater, R.layout.dialog_stock_take_item_unit, null, false, component);
    }

    public static DialogStockTakeItemUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStockTakeItemUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id, so view should be the root inflated from that
        // layout.
        return (DialogStockTakeItemUnitBinding)bind(component, view, R.layout.dialog_stock_take_item_unit);
    }
}

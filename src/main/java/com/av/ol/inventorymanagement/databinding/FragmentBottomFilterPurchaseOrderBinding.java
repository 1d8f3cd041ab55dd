/*
 * Holds typed references to every id-bearing view of the purchase-order filter bottom-sheet
 * layout, so callers reach each view by field instead of by lookup. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_bottom_filter_purchase_order, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The bind overloads
 * wrap a view that is already inflated rather than creating one. The constructor stores all views
 * into final fields once, and the concrete subclass supplies them from its mapped view array.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonSpinner;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

/**
 * Abstract so that callers depend on this type while a subclass does the view mapping; every field
 * is final and set only by the constructor, so the references never change after construction.
 */
public abstract class FragmentBottomFilterPurchaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonAutoCompleteTextView editTxtBrand;

  @NonNull
  public final CommonAutoCompleteTextView editTxtCreator;

  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInput;

  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final CommonAutoCompleteTextView editTxtSupplier;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgCreatorIcon;

  @NonNull
  public final AppCompatImageView imgDateFromIcon;

  @NonNull
  public final AppCompatImageView imgDateToIcon;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final AppCompatImageView imgPriceFromIcon;

  @NonNull
  public final AppCompatImageView imgPriceToIcon;

  @NonNull
  public final AppCompatImageView imgSupplierIcon;

  /**
   * Content container inside the scroll root; the subclass takes it from slot 1 of its mapped view
   * array.
   */
  @NonNull
  public final ConstraintLayout ltCnt;

  /**
   * The layout's root view; the subclass takes it from slot 0 of the mapped array rather than
   * through an id lookup.
   */
  @NonNull
  public final NestedScrollView ltRoot;

  @NonNull
  public final CommonCircularProgressView progressCreator;

  @NonNull
  public final CommonCircularProgressView progressDiscrepancyReason;

  @NonNull
  public final CommonCircularProgressView progressStatus;

  /**
   * General progress indicator, separate from the three per-field progress views above it.
   */
  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonSpinner spinnerDiscrepancyReason;

  @NonNull
  public final CommonSpinner spinnerStatus;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtCreator;

  @NonNull
  public final CommonTextView txtDateFrom;

  @NonNull
  public final CommonTextView txtDateFromTitle;

  @NonNull
  public final CommonTextView txtDateTo;

  @NonNull
  public final CommonTextView txtDateToTitle;

  @NonNull
  public final CommonTextView txtDiscrepancyReason;

  /**
   * Wrapper layout around editTxtFilterByTypeInput; the subclass fills both from neighbouring
   * slots 5 and 6.
   */
  @NonNull
  public final CommonTextInputLayout txtInputLtInput;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtPriceFrom;

  @NonNull
  public final CommonTextView txtPriceFromTitle;

  @NonNull
  public final CommonTextView txtPriceTo;

  @NonNull
  public final CommonTextView txtPriceToTitle;

  /**
   * Text view with id txtReset; no click handling is attached here, so any listener is set by the
   * code that holds this binding.
   */
  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtStatus;

  @NonNull
  public final CommonTextView txtSupplier;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Parameter order must match the subclass's super call, which casts each mapped array slot in
   * this same order; swapping two arguments of one type silently assigns the wrong view, and
   * swapping across types throws ClassCastException.
   */
  protected FragmentBottomFilterPurchaseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAutoCompleteTextView editTxtBrand,
      CommonAutoCompleteTextView editTxtCreator, CommonTextInputEditText editTxtFilterByTypeInput,
      CommonAutoCompleteTextView editTxtLocation, CommonAutoCompleteTextView editTxtSupplier,
      AppCompatImageView imgBrandIcon, AppCompatImageView imgCreatorIcon,
      AppCompatImageView imgDateFromIcon, AppCompatImageView imgDateToIcon,
      AppCompatImageView imgLocationIcon, AppCompatImageView imgPriceFromIcon,
      AppCompatImageView imgPriceToIcon, AppCompatImageView imgSupplierIcon,
      ConstraintLayout ltCnt, NestedScrollView ltRoot, CommonCircularProgressView progressCreator,
      CommonCircularProgressView progressDiscrepancyReason,
      CommonCircularProgressView progressStatus, CommonCircularProgressView progressView,
      CommonSpinner spinnerDiscrepancyReason, CommonSpinner spinnerStatus, CommonTextView txtBrand,
      CommonTextView txtCreator, CommonTextView txtDateFrom, CommonTextView txtDateFromTitle,
      CommonTextView txtDateTo, CommonTextView txtDateToTitle,
      CommonTextView txtDiscrepancyReason, CommonTextInputLayout txtInputLtInput,
      CommonTextView txtLocation, CommonTextView txtPriceFrom, CommonTextView txtPriceFromTitle,
      CommonTextView txtPriceTo, CommonTextView txtPriceToTitle, CommonTextView txtReset,
      CommonTextView txtStatus, CommonTextView txtSupplier, CommonTextView txtTitle) {
    // _localFieldCount is the number of observable fields this binding tracks; the subclass passes
    // 0, so no field listeners are ever registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtBrand = editTxtBrand;
    this.editTxtCreator = editTxtCreator;
    this.editTxtFilterByTypeInput = editTxtFilterByTypeInput;
    this.editTxtLocation = editTxtLocation;
    this.editTxtSupplier = editTxtSupplier;
    this.imgBrandIcon = imgBrandIcon;
    this.imgCreatorIcon = imgCreatorIcon;
    this.imgDateFromIcon = imgDateFromIcon;
    this.imgDateToIcon = imgDateToIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.imgPriceFromIcon = imgPriceFromIcon;
    this.imgPriceToIcon = imgPriceToIcon;
    this.imgSupplierIcon = imgSupplierIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.progressCreator = progressCreator;
    this.progressDiscrepancyReason = progressDiscrepancyReason;
    this.progressStatus = progressStatus;
    this.progressView = progressView;
    this.spinnerDiscrepancyReason = spinnerDiscrepancyReason;
    this.spinnerStatus = spinnerStatus;
    this.txtBrand = txtBrand;
    this.txtCreator = txtCreator;
    this.txtDateFrom = txtDateFrom;
    this.txtDateFromTitle = txtDateFromTitle;
    this.txtDateTo = txtDateTo;
    this.txtDateToTitle = txtDateToTitle;
    this.txtDiscrepancyReason = txtDiscrepancyReason;
    this.txtInputLtInput = txtInputLtInput;
    this.txtLocation = txtLocation;
    this.txtPriceFrom = txtPriceFrom;
    this.txtPriceFromTitle = txtPriceFromTitle;
    this.txtPriceTo = txtPriceTo;
    this.txtPriceToTitle = txtPriceToTitle;
    this.txtReset = txtReset;
    this.txtStatus = txtStatus;
    this.txtSupplier = txtSupplier;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentBottomFilterPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default binding component, which
    // may be null when none is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomFilterPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a parent; the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentBottomFilterPurchaseOrderBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_purchase_order, null, false, component);
  }

  @NonNull
  public static FragmentBottomFilterPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument path but lets the caller supply a parent, so layout params from
    // root apply even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomFilterPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding still refers to
    // the layout's own root, not to root.
    return ViewDataBinding.<FragmentBottomFilterPurchaseOrderBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_purchase_order, root, attachToRoot, component);
  }

  /**
   * Use on a view inflated from this layout by other means; delegates with the default component.
   */
  public static FragmentBottomFilterPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomFilterPurchaseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from R.layout.fragment_bottom_filter_purchase_order; binding a
    // view from a different layout will not yield this type.
    return (FragmentBottomFilterPurchaseOrderBinding)bind(component, view, R.layout.fragment_bottom_filter_purchase_order);
  }
}

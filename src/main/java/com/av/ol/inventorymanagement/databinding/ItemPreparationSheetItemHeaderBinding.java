/*
 * Holds typed, final references to every view with an id in the item_preparation_sheet_item_header
 * layout, so callers can reach the header's widgets (name, forecast texts, prepared-quantity
 * controls and the nested list) without findViewById. A concrete subclass resolves the views and
 * passes them through the protected constructor. Callers get an instance through the static
 * inflate or bind factories, and each of these passes this layout's resource id to
 * ViewDataBinding. The overloads without a component argument look up DataBindingUtil's default
 * component and forward to the deprecated overloads, which do the actual inflating or binding. No
 * binding variables are declared, so content is written to the views directly.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemPreparationSheetItemHeaderBinding extends ViewDataBinding {
  /**
   * Barriers are ConstraintLayout helpers with no visual content. Each one follows the outermost
   * edge of a group of referenced views, so siblings constrained to it move with whichever view in
   * the group is largest.
   */
  @NonNull
  public final Barrier barrierCntTop;

  @NonNull
  public final Barrier barrierForecast;

  @NonNull
  public final Barrier barrierInputBottom;

  @NonNull
  public final Barrier barrierTotalPrepCost;

  @NonNull
  public final Barrier barrierUom;

  /**
   * Every field is final and is assigned exactly once in the constructor, so these references stay
   * fixed for the lifetime of this binding object.
   */
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgDecreasePrepared;

  @NonNull
  public final AppCompatImageView imgIncreasePrepared;

  @NonNull
  public final AppCompatImageView imgInventoryManagementClass;

  @NonNull
  public final AppCompatImageView imgProceed;

  @NonNull
  public final AppCompatImageView imgReplenishmentClass;

  @NonNull
  public final AppCompatImageView imgStorageType;

  /**
   * The concrete subclass fills this field from slot 0 of its view map, which is the layout's root
   * view, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  /**
   * The nested list inside the header. This binding sets neither an adapter nor a layout manager
   * on it, so the caller has to attach them.
   */
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtBarcode;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtBrandValue;

  /**
   * In the concrete subclass the forecast texts fill consecutive view slots: Today is slot 22, and
   * Day1 through Day6 are slots 23 to 28.
   */
  @NonNull
  public final CommonTextView txtForecastDay1;

  @NonNull
  public final CommonTextView txtForecastDay2;

  @NonNull
  public final CommonTextView txtForecastDay3;

  @NonNull
  public final CommonTextView txtForecastDay4;

  @NonNull
  public final CommonTextView txtForecastDay5;

  @NonNull
  public final CommonTextView txtForecastDay6;

  @NonNull
  public final CommonTextView txtForecastToday;

  @NonNull
  public final CommonTextView txtIdeal;

  @NonNull
  public final CommonTextView txtInventoryManagementClass;

  @NonNull
  public final CommonTextView txtItemId;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtMissing;

  @NonNull
  public final CommonTextView txtMissingConversion;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtOnHand;

  @NonNull
  public final CommonTextView txtPrepCostsPerBatch;

  @NonNull
  public final CommonTextView txtPrepared;

  @NonNull
  public final CommonTextView txtPreparedTitle;

  @NonNull
  public final CommonTextView txtReplenishmentClass;

  @NonNull
  public final CommonTextView txtStorageName;

  @NonNull
  public final CommonTextView txtTotalPrepCostTitle;

  @NonNull
  public final CommonTextView txtTotalPrepCostValue;

  @NonNull
  public final CommonTextView txtUom;

  /**
   * A plain View, not a text or image widget, so only generic View properties such as visibility,
   * background or click listeners apply to it.
   */
  @NonNull
  public final View viewPrepared;

  /**
   * Stores each view reference exactly as passed. _localFieldCount tells the base class how many
   * observable fields to track; the concrete subclass passes 0.
   */
  protected ItemPreparationSheetItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCntTop, Barrier barrierForecast, Barrier barrierInputBottom,
      Barrier barrierTotalPrepCost, Barrier barrierUom, AppCompatImageView imgArrow,
      AppCompatImageView imgBrandIcon, AppCompatImageView imgDecreasePrepared,
      AppCompatImageView imgIncreasePrepared, AppCompatImageView imgInventoryManagementClass,
      AppCompatImageView imgProceed, AppCompatImageView imgReplenishmentClass,
      AppCompatImageView imgStorageType, ConstraintLayout ltRoot, CommonRecyclerView recyclerView,
      CommonTextView txtBarcode, CommonTextView txtBrand, CommonTextView txtBrandValue,
      CommonTextView txtForecastDay1, CommonTextView txtForecastDay2, CommonTextView txtForecastDay3,
      CommonTextView txtForecastDay4, CommonTextView txtForecastDay5, CommonTextView txtForecastDay6,
      CommonTextView txtForecastToday, CommonTextView txtIdeal,
      CommonTextView txtInventoryManagementClass, CommonTextView txtItemId,
      CommonTextView txtLocation, CommonTextView txtMissing, CommonTextView txtMissingConversion,
      CommonTextView txtName, CommonTextView txtOnHand, CommonTextView txtPrepCostsPerBatch,
      CommonTextView txtPrepared, CommonTextView txtPreparedTitle,
      CommonTextView txtReplenishmentClass, CommonTextView txtStorageName,
      CommonTextView txtTotalPrepCostTitle, CommonTextView txtTotalPrepCostValue,
      CommonTextView txtUom, View viewPrepared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCntTop = barrierCntTop;
    this.barrierForecast = barrierForecast;
    this.barrierInputBottom = barrierInputBottom;
    this.barrierTotalPrepCost = barrierTotalPrepCost;
    this.barrierUom = barrierUom;
    this.imgArrow = imgArrow;
    this.imgBrandIcon = imgBrandIcon;
    this.imgDecreasePrepared = imgDecreasePrepared;
    this.imgIncreasePrepared = imgIncreasePrepared;
    this.imgInventoryManagementClass = imgInventoryManagementClass;
    this.imgProceed = imgProceed;
    this.imgReplenishmentClass = imgReplenishmentClass;
    this.imgStorageType = imgStorageType;
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
    this.txtBarcode = txtBarcode;
    this.txtBrand = txtBrand;
    this.txtBrandValue = txtBrandValue;
    this.txtForecastDay1 = txtForecastDay1;
    this.txtForecastDay2 = txtForecastDay2;
    this.txtForecastDay3 = txtForecastDay3;
    this.txtForecastDay4 = txtForecastDay4;
    this.txtForecastDay5 = txtForecastDay5;
    this.txtForecastDay6 = txtForecastDay6;
    this.txtForecastToday = txtForecastToday;
    this.txtIdeal = txtIdeal;
    this.txtInventoryManagementClass = txtInventoryManagementClass;
    this.txtItemId = txtItemId;
    this.txtLocation = txtLocation;
    this.txtMissing = txtMissing;
    this.txtMissingConversion = txtMissingConversion;
    this.txtName = txtName;
    this.txtOnHand = txtOnHand;
    this.txtPrepCostsPerBatch = txtPrepCostsPerBatch;
    this.txtPrepared = txtPrepared;
    this.txtPreparedTitle = txtPreparedTitle;
    this.txtReplenishmentClass = txtReplenishmentClass;
    this.txtStorageName = txtStorageName;
    this.txtTotalPrepCostTitle = txtTotalPrepCostTitle;
    this.txtTotalPrepCostValue = txtTotalPrepCostValue;
    this.txtUom = txtUom;
    this.viewPrepared = viewPrepared;
  }

  /**
   * Uses the default component. When attachToRoot is true the new view is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemPreparationSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call that has a parent passes through this overload, which hands this layout's
   * id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemPreparationSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreparationSheetItemHeaderBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_item_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static ItemPreparationSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreparationSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreparationSheetItemHeaderBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_item_header, null, false, component);
  }

  /**
   * Wraps a view that already exists rather than inflating a new one, using the default component.
   */
  public static ItemPreparationSheetItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreparationSheetItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from this layout's id. The cast assumes the view was inflated from
    // item_preparation_sheet_item_header.
    return (ItemPreparationSheetItemHeaderBinding)bind(component, view, R.layout.item_preparation_sheet_item_header);
  }
}

/*
 * Holds typed references to all 36 views of the prepared-items filter sheet layout and provides
 * static factories that inflate or bind that layout. The abstract class only stores views that it
 * receives through its protected constructor; a concrete subclass finds them in the view tree and
 * passes them in. Each inflate or bind overload without a component argument calls its sibling
 * with DataBindingUtil.getDefaultComponent(). That sibling then hands the fixed layout resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so callers only choose the inflater or
 * view, the parent and the attach flag.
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

public abstract class FragmentBottomFilterPreparationSheetPreparedItemsBinding extends ViewDataBinding {
  /**
   * Marked non-null and final, so callers can use it without null checks; it is assigned once in
   * the constructor from the subclass's view lookup, slot 26 of its bindings array.
   */
  @NonNull
  public final CommonAutoCompleteTextView editTxtBrand;

  @NonNull
  public final CommonAutoCompleteTextView editTxtCategory;

  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInputNameOrItemId;

  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInputRecipeIdOrBarcode;

  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final AppCompatImageView imgDateFromIcon;

  @NonNull
  public final AppCompatImageView imgDateToIcon;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  /**
   * Inner container directly under the scroll root; the concrete subclass reads it from bindings
   * slot 1.
   */
  @NonNull
  public final ConstraintLayout ltCnt;

  /**
   * The layout's root view: the concrete subclass takes it from bindings[0] rather than from the
   * id table, so it is the view that inflate returns through getRoot().
   */
  @NonNull
  public final NestedScrollView ltRoot;

  @NonNull
  public final CommonCircularProgressView progressBrand;

  @NonNull
  public final CommonCircularProgressView progressCategory;

  @NonNull
  public final CommonCircularProgressView progressInventoryManagementClass;

  @NonNull
  public final CommonCircularProgressView progressLocation;

  @NonNull
  public final CommonCircularProgressView progressReplenishmentClass;

  @NonNull
  public final CommonCircularProgressView progressStorageType;

  /**
   * Sheet-wide progress indicator, separate from the six per-field progress views that sit beside
   * the brand, category, class, location and storage inputs.
   */
  @NonNull
  public final CommonCircularProgressView progressView;

  /**
   * The three spinners each pair with a progress view and a label of the same suffix, for example
   * spinnerStorageType with progressStorageType and txtStorageType.
   */
  @NonNull
  public final CommonSpinner spinnerInventoryManagementClass;

  @NonNull
  public final CommonSpinner spinnerReplenishmentClass;

  @NonNull
  public final CommonSpinner spinnerStorageType;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtCategory;

  @NonNull
  public final CommonTextView txtDateFrom;

  @NonNull
  public final CommonTextView txtDateFromTitle;

  @NonNull
  public final CommonTextView txtDateTo;

  @NonNull
  public final CommonTextView txtDateToTitle;

  @NonNull
  public final CommonTextInputLayout txtInputLtInputNameOrItemId;

  @NonNull
  public final CommonTextInputLayout txtInputLtInputRecipeIdOrBarcode;

  @NonNull
  public final CommonTextView txtInventoryManagementClass;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtReplenishmentClass;

  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtStorageType;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Parameters arrive in a fixed order that the subclass matches by casting bindings slots in the
   * same sequence; reordering or inserting a parameter here without updating that call would store
   * the wrong view in a field or fail with a ClassCastException. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes 0.
   */
  protected FragmentBottomFilterPreparationSheetPreparedItemsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonAutoCompleteTextView editTxtBrand,
      CommonAutoCompleteTextView editTxtCategory, CommonTextInputEditText editTxtFilterByTypeInputNameOrItemId,
      CommonTextInputEditText editTxtFilterByTypeInputRecipeIdOrBarcode,
      CommonAutoCompleteTextView editTxtLocation, AppCompatImageView imgBrandIcon,
      AppCompatImageView imgCategoryIcon, AppCompatImageView imgDateFromIcon,
      AppCompatImageView imgDateToIcon, AppCompatImageView imgLocationIcon, ConstraintLayout ltCnt,
      NestedScrollView ltRoot, CommonCircularProgressView progressBrand,
      CommonCircularProgressView progressCategory,
      CommonCircularProgressView progressInventoryManagementClass,
      CommonCircularProgressView progressLocation,
      CommonCircularProgressView progressReplenishmentClass,
      CommonCircularProgressView progressStorageType, CommonCircularProgressView progressView,
      CommonSpinner spinnerInventoryManagementClass, CommonSpinner spinnerReplenishmentClass,
      CommonSpinner spinnerStorageType, CommonTextView txtBrand, CommonTextView txtCategory,
      CommonTextView txtDateFrom, CommonTextView txtDateFromTitle, CommonTextView txtDateTo,
      CommonTextView txtDateToTitle, CommonTextInputLayout txtInputLtInputNameOrItemId,
      CommonTextInputLayout txtInputLtInputRecipeIdOrBarcode,
      CommonTextView txtInventoryManagementClass, CommonTextView txtLocation,
      CommonTextView txtReplenishmentClass, CommonTextView txtReset, CommonTextView txtStorageType,
      CommonTextView txtTitle) {
    // Java requires the super call first; the base class records the root view and component
    // before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtBrand = editTxtBrand;
    this.editTxtCategory = editTxtCategory;
    this.editTxtFilterByTypeInputNameOrItemId = editTxtFilterByTypeInputNameOrItemId;
    this.editTxtFilterByTypeInputRecipeIdOrBarcode = editTxtFilterByTypeInputRecipeIdOrBarcode;
    this.editTxtLocation = editTxtLocation;
    this.imgBrandIcon = imgBrandIcon;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgDateFromIcon = imgDateFromIcon;
    this.imgDateToIcon = imgDateToIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.progressBrand = progressBrand;
    this.progressCategory = progressCategory;
    this.progressInventoryManagementClass = progressInventoryManagementClass;
    this.progressLocation = progressLocation;
    this.progressReplenishmentClass = progressReplenishmentClass;
    this.progressStorageType = progressStorageType;
    this.progressView = progressView;
    this.spinnerInventoryManagementClass = spinnerInventoryManagementClass;
    this.spinnerReplenishmentClass = spinnerReplenishmentClass;
    this.spinnerStorageType = spinnerStorageType;
    this.txtBrand = txtBrand;
    this.txtCategory = txtCategory;
    this.txtDateFrom = txtDateFrom;
    this.txtDateFromTitle = txtDateFromTitle;
    this.txtDateTo = txtDateTo;
    this.txtDateToTitle = txtDateToTitle;
    this.txtInputLtInputNameOrItemId = txtInputLtInputNameOrItemId;
    this.txtInputLtInputRecipeIdOrBarcode = txtInputLtInputRecipeIdOrBarcode;
    this.txtInventoryManagementClass = txtInventoryManagementClass;
    this.txtLocation = txtLocation;
    this.txtReplenishmentClass = txtReplenishmentClass;
    this.txtReset = txtReset;
    this.txtStorageType = txtStorageType;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentBottomFilterPreparationSheetPreparedItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomFilterPreparationSheetPreparedItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's XML layout parameters, so
    // sizing depends on the container the root is later added to.
    return ViewDataBinding.<FragmentBottomFilterPreparationSheetPreparedItemsBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_preparation_sheet_prepared_items, null, false, component);
  }

  /**
   * Use this overload when a parent is available so the root's layout parameters are resolved
   * against it.
   */
  @NonNull
  public static FragmentBottomFilterPreparationSheetPreparedItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomFilterPreparationSheetPreparedItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root as part of inflation, and
    // getRoot() still returns the layout root rather than the parent.
    return ViewDataBinding.<FragmentBottomFilterPreparationSheetPreparedItemsBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_preparation_sheet_prepared_items, root, attachToRoot, component);
  }

  /**
   * Expects a view that is already the root of this same layout, for example one inflated without
   * binding; it reuses the default component.
   */
  public static FragmentBottomFilterPreparationSheetPreparedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomFilterPreparationSheetPreparedItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type; the layout
    // resource passed here is the same one the inflate overloads use.
    return (FragmentBottomFilterPreparationSheetPreparedItemsBinding)bind(component, view, R.layout.fragment_bottom_filter_preparation_sheet_prepared_items);
  }
}

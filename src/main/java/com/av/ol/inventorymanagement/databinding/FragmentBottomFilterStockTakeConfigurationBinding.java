/*
 * Gives typed, named access to the views of the stock-take configuration filter layout,
 * R.layout.fragment_bottom_filter_stock_take_configuration. It follows the same pattern as the
 * stock-take filter binding: inflate overloads build the view tree, and bind overloads wrap a view
 * tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed variants, which call
 * ViewDataBinding. Compared with that filter it adds an active-day dropdown and a third text
 * input, and it has no status, config-type or date views.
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
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class FragmentBottomFilterStockTakeConfigurationBinding extends ViewDataBinding {
  /**
   * The active-day, brand, item category and location filters each have an auto-complete input, an
   * icon, a label and a progress view.
   */
  @NonNull
  public final CommonAutoCompleteTextView editTxtActiveDay;

  @NonNull
  public final CommonAutoCompleteTextView editTxtBrand;

  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInputNameOrItemId;

  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInputRecipeIdOrBarcode;

  /**
   * A third free-text input next to the name-or-item-id and recipe-id-or-barcode inputs, with
   * txtInputLtInputType among the input layouts.
   */
  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInputType;

  @NonNull
  public final CommonAutoCompleteTextView editTxtItemCategory;

  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final AppCompatImageView imgActiveDayIcon;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgItemCategoryIcon;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final ConstraintLayout ltCnt;

  @NonNull
  public final NestedScrollView ltRoot;

  @NonNull
  public final CommonCircularProgressView progressActiveDay;

  @NonNull
  public final CommonCircularProgressView progressBrand;

  @NonNull
  public final CommonCircularProgressView progressItemCategory;

  @NonNull
  public final CommonCircularProgressView progressLocation;

  /**
   * Sheet-wide progress view, separate from the per-filter ones, so one dropdown can load on its
   * own.
   */
  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonTextView txtActiveDay;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextInputLayout txtInputLtInputNameOrItemId;

  @NonNull
  public final CommonTextInputLayout txtInputLtInputRecipeIdOrBarcode;

  @NonNull
  public final CommonTextInputLayout txtInputLtInputType;

  @NonNull
  public final CommonTextView txtItemCategory;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Parameters follow the fields' alphabetical order, and any subclass must pass views in exactly
   * this order: many neighbours share a type, so a swap compiles silently but wires the wrong
   * views.
   */
  protected FragmentBottomFilterStockTakeConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAutoCompleteTextView editTxtActiveDay,
      CommonAutoCompleteTextView editTxtBrand,
      CommonTextInputEditText editTxtFilterByTypeInputNameOrItemId,
      CommonTextInputEditText editTxtFilterByTypeInputRecipeIdOrBarcode,
      CommonTextInputEditText editTxtFilterByTypeInputType,
      CommonAutoCompleteTextView editTxtItemCategory, CommonAutoCompleteTextView editTxtLocation,
      AppCompatImageView imgActiveDayIcon, AppCompatImageView imgBrandIcon,
      AppCompatImageView imgItemCategoryIcon, AppCompatImageView imgLocationIcon,
      ConstraintLayout ltCnt, NestedScrollView ltRoot, CommonCircularProgressView progressActiveDay,
      CommonCircularProgressView progressBrand, CommonCircularProgressView progressItemCategory,
      CommonCircularProgressView progressLocation, CommonCircularProgressView progressView,
      CommonTextView txtActiveDay, CommonTextView txtBrand,
      CommonTextInputLayout txtInputLtInputNameOrItemId,
      CommonTextInputLayout txtInputLtInputRecipeIdOrBarcode,
      CommonTextInputLayout txtInputLtInputType, CommonTextView txtItemCategory,
      CommonTextView txtLocation, CommonTextView txtReset, CommonTextView txtTitle) {
    // Java requires the super call first; ViewDataBinding records the component, the root and how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtActiveDay = editTxtActiveDay;
    this.editTxtBrand = editTxtBrand;
    this.editTxtFilterByTypeInputNameOrItemId = editTxtFilterByTypeInputNameOrItemId;
    this.editTxtFilterByTypeInputRecipeIdOrBarcode = editTxtFilterByTypeInputRecipeIdOrBarcode;
    this.editTxtFilterByTypeInputType = editTxtFilterByTypeInputType;
    this.editTxtItemCategory = editTxtItemCategory;
    this.editTxtLocation = editTxtLocation;
    this.imgActiveDayIcon = imgActiveDayIcon;
    this.imgBrandIcon = imgBrandIcon;
    this.imgItemCategoryIcon = imgItemCategoryIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.progressActiveDay = progressActiveDay;
    this.progressBrand = progressBrand;
    this.progressItemCategory = progressItemCategory;
    this.progressLocation = progressLocation;
    this.progressView = progressView;
    this.txtActiveDay = txtActiveDay;
    this.txtBrand = txtBrand;
    this.txtInputLtInputNameOrItemId = txtInputLtInputNameOrItemId;
    this.txtInputLtInputRecipeIdOrBarcode = txtInputLtInputRecipeIdOrBarcode;
    this.txtInputLtInputType = txtInputLtInputType;
    this.txtItemCategory = txtItemCategory;
    this.txtLocation = txtLocation;
    this.txtReset = txtReset;
    this.txtTitle = txtTitle;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated view to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static FragmentBottomFilterStockTakeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomFilterStockTakeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The configuration layout id passed here decides which binding inflateInternal returns; the
    // type argument only fixes the return type.
    return ViewDataBinding.<FragmentBottomFilterStockTakeConfigurationBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_stock_take_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomFilterStockTakeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the caller must attach the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomFilterStockTakeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag make the one-argument overload return a detached view.
    return ViewDataBinding.<FragmentBottomFilterStockTakeConfigurationBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_stock_take_configuration, null, false, component);
  }

  /**
   * The view must come from this same layout, or the fields will not line up with it.
   */
  public static FragmentBottomFilterStockTakeConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomFilterStockTakeConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-typed result to this class.
    return (FragmentBottomFilterStockTakeConfigurationBinding)bind(component, view, R.layout.fragment_bottom_filter_stock_take_configuration);
  }
}

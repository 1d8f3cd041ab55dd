/*
 * Holds typed, final references to the views with ids in the item_preparation_sheet_prepared_item
 * layout, among them the name, item id, quantity, prepared value, total prep cost and a print
 * icon. A concrete subclass supplies the views through the protected constructor. The static
 * inflate and bind factories produce instances by passing this layout's resource id to
 * ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default
 * component. No binding variables are declared, so values are written to the views directly.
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

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemPreparationSheetPreparedItemBinding extends ViewDataBinding {
  /**
   * A Barrier has no visual content. It follows the outer edge of a group of referenced views so
   * that other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrierCntTop;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgInventoryManagementClass;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * This binding attaches no click handling, so any action tied to imgPrint has to be set up by
   * the caller.
   */
  @NonNull
  public final AppCompatImageView imgPrint;

  @NonNull
  public final AppCompatImageView imgReplenishmentClass;

  @NonNull
  public final AppCompatImageView imgStorageType;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtBarcode;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtBrandValue;

  @NonNull
  public final CommonTextView txtCategory;

  @NonNull
  public final CommonTextView txtInventoryManagementClass;

  @NonNull
  public final CommonTextView txtItemIdValue;

  @NonNull
  public final CommonTextView txtLocationValue;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtPreparedValue;

  @NonNull
  public final CommonTextView txtQtyValue;

  @NonNull
  public final CommonTextView txtRecipeId;

  @NonNull
  public final CommonTextView txtReplenishmentClass;

  @NonNull
  public final CommonTextView txtStorageName;

  @NonNull
  public final CommonTextView txtTotalPrepCosts;

  /**
   * Assigns each view as passed, in parameter order. Most parameters share the CommonTextView
   * type, so views passed in the wrong order would still compile but land in the wrong fields.
   */
  protected ItemPreparationSheetPreparedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCntTop, AppCompatImageView imgBrandIcon,
      AppCompatImageView imgInventoryManagementClass, AppCompatImageView imgLogo,
      AppCompatImageView imgPrint, AppCompatImageView imgReplenishmentClass,
      AppCompatImageView imgStorageType, ConstraintLayout ltRoot, CommonTextView txtBarcode,
      CommonTextView txtBrand, CommonTextView txtBrandValue, CommonTextView txtCategory,
      CommonTextView txtInventoryManagementClass, CommonTextView txtItemIdValue,
      CommonTextView txtLocationValue, CommonTextView txtName, CommonTextView txtPreparedValue,
      CommonTextView txtQtyValue, CommonTextView txtRecipeId, CommonTextView txtReplenishmentClass,
      CommonTextView txtStorageName, CommonTextView txtTotalPrepCosts) {
    // Passes the component, root and observable-field count to the base class before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCntTop = barrierCntTop;
    this.imgBrandIcon = imgBrandIcon;
    this.imgInventoryManagementClass = imgInventoryManagementClass;
    this.imgLogo = imgLogo;
    this.imgPrint = imgPrint;
    this.imgReplenishmentClass = imgReplenishmentClass;
    this.imgStorageType = imgStorageType;
    this.ltRoot = ltRoot;
    this.txtBarcode = txtBarcode;
    this.txtBrand = txtBrand;
    this.txtBrandValue = txtBrandValue;
    this.txtCategory = txtCategory;
    this.txtInventoryManagementClass = txtInventoryManagementClass;
    this.txtItemIdValue = txtItemIdValue;
    this.txtLocationValue = txtLocationValue;
    this.txtName = txtName;
    this.txtPreparedValue = txtPreparedValue;
    this.txtQtyValue = txtQtyValue;
    this.txtRecipeId = txtRecipeId;
    this.txtReplenishmentClass = txtReplenishmentClass;
    this.txtStorageName = txtStorageName;
    this.txtTotalPrepCosts = txtTotalPrepCosts;
  }

  /**
   * Uses the default component. attachToRoot decides whether the view is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemPreparationSheetPreparedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; inflateInternal inflates this layout's id with it.
   */
  @Deprecated
  @NonNull
  public static ItemPreparationSheetPreparedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreparationSheetPreparedItemBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_prepared_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, via the component overload below.
   */
  @NonNull
  public static ItemPreparationSheetPreparedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreparationSheetPreparedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreparationSheetPreparedItemBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_prepared_item, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static ItemPreparationSheetPreparedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreparationSheetPreparedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_preparation_sheet_prepared_item.
    return (ItemPreparationSheetPreparedItemBinding)bind(component, view, R.layout.item_preparation_sheet_prepared_item);
  }
}

/*
 * Holds references to the views of the item_purchase_order_ordered_item_detail layout: its
 * ConstraintLayout root, three barriers, three image views, two plain views and text views that
 * are mostly named as title and value pairs. The protected constructor stores each view once in a
 * final field. The static inflate and bind methods create instances; they pass
 * R.layout.item_purchase_order_ordered_item_detail, and they pass
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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

public abstract class ItemPurchaseOrderOrderedItemDetailBinding extends ViewDataBinding {
  /**
   * Barriers hold no content of their own; they position other views from the edges of the views
   * they reference.
   */
  @NonNull
  public final Barrier barrierPricePerUnit;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierUnitValues;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgStorageType;

  @NonNull
  public final ConstraintLayout ltRoot;

  /**
   * The text views below are all CommonTextView and, like every field here, are listed in
   * alphabetical order by name.
   */
  @NonNull
  public final CommonTextView txtBarcode;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtBrandValue;

  @NonNull
  public final CommonTextView txtCategory;

  @NonNull
  public final CommonTextView txtInfoName;

  @NonNull
  public final CommonTextView txtItemId;

  /**
   * Ordered, Shipped, Received, PricePerUnit, Total and Unit each come as a pair of Title and
   * Value views.
   */
  @NonNull
  public final CommonTextView txtOrderedTitle;

  @NonNull
  public final CommonTextView txtOrderedValue;

  @NonNull
  public final CommonTextView txtPricePerUnitTitle;

  @NonNull
  public final CommonTextView txtPricePerUnitValue;

  @NonNull
  public final CommonTextView txtReceivedTitle;

  @NonNull
  public final CommonTextView txtReceivedValue;

  /**
   * Only the receiving and shipping sides have discrepancy views, and each side is split into a
   * reason value and a comment value.
   */
  @NonNull
  public final CommonTextView txtReceivingDiscrepancyReasonCommentValue;

  @NonNull
  public final CommonTextView txtReceivingDiscrepancyReasonValue;

  @NonNull
  public final CommonTextView txtShippedTitle;

  @NonNull
  public final CommonTextView txtShippedValue;

  @NonNull
  public final CommonTextView txtShippingDiscrepancyReasonCommentValue;

  @NonNull
  public final CommonTextView txtShippingDiscrepancyReasonValue;

  @NonNull
  public final CommonTextView txtStorageName;

  @NonNull
  public final CommonTextView txtTotalTitle;

  @NonNull
  public final CommonTextView txtTotalValue;

  @NonNull
  public final CommonTextView txtUnitTitle;

  @NonNull
  public final CommonTextView txtUnitValue;

  /**
   * viewBottom and viewLine are declared as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the field names in alphabetical order regardless of type, from
   * barrierPricePerUnit to viewLine. Most of them share the CommonTextView type, so swapping two
   * of those still compiles but silently puts views in the wrong fields.
   */
  protected ItemPurchaseOrderOrderedItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPricePerUnit, Barrier barrierTop,
      Barrier barrierUnitValues, AppCompatImageView imgBrandIcon, AppCompatImageView imgLogo,
      AppCompatImageView imgStorageType, ConstraintLayout ltRoot, CommonTextView txtBarcode,
      CommonTextView txtBrand, CommonTextView txtBrandValue, CommonTextView txtCategory,
      CommonTextView txtInfoName, CommonTextView txtItemId, CommonTextView txtOrderedTitle,
      CommonTextView txtOrderedValue, CommonTextView txtPricePerUnitTitle,
      CommonTextView txtPricePerUnitValue, CommonTextView txtReceivedTitle,
      CommonTextView txtReceivedValue, CommonTextView txtReceivingDiscrepancyReasonCommentValue,
      CommonTextView txtReceivingDiscrepancyReasonValue, CommonTextView txtShippedTitle,
      CommonTextView txtShippedValue, CommonTextView txtShippingDiscrepancyReasonCommentValue,
      CommonTextView txtShippingDiscrepancyReasonValue, CommonTextView txtStorageName,
      CommonTextView txtTotalTitle, CommonTextView txtTotalValue, CommonTextView txtUnitTitle,
      CommonTextView txtUnitValue, View viewBottom, View viewLine) {
    // Passes only the component, the root and the local field count up to the superclass; the
    // views are kept here, not in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPricePerUnit = barrierPricePerUnit;
    this.barrierTop = barrierTop;
    this.barrierUnitValues = barrierUnitValues;
    this.imgBrandIcon = imgBrandIcon;
    this.imgLogo = imgLogo;
    this.imgStorageType = imgStorageType;
    this.ltRoot = ltRoot;
    this.txtBarcode = txtBarcode;
    this.txtBrand = txtBrand;
    this.txtBrandValue = txtBrandValue;
    this.txtCategory = txtCategory;
    this.txtInfoName = txtInfoName;
    this.txtItemId = txtItemId;
    this.txtOrderedTitle = txtOrderedTitle;
    this.txtOrderedValue = txtOrderedValue;
    this.txtPricePerUnitTitle = txtPricePerUnitTitle;
    this.txtPricePerUnitValue = txtPricePerUnitValue;
    this.txtReceivedTitle = txtReceivedTitle;
    this.txtReceivedValue = txtReceivedValue;
    this.txtReceivingDiscrepancyReasonCommentValue = txtReceivingDiscrepancyReasonCommentValue;
    this.txtReceivingDiscrepancyReasonValue = txtReceivingDiscrepancyReasonValue;
    this.txtShippedTitle = txtShippedTitle;
    this.txtShippedValue = txtShippedValue;
    this.txtShippingDiscrepancyReasonCommentValue = txtShippingDiscrepancyReasonCommentValue;
    this.txtShippingDiscrepancyReasonValue = txtShippingDiscrepancyReasonValue;
    this.txtStorageName = txtStorageName;
    this.txtTotalTitle = txtTotalTitle;
    this.txtTotalValue = txtTotalValue;
    this.txtUnitTitle = txtUnitTitle;
    this.txtUnitValue = txtUnitValue;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemPurchaseOrderOrderedItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated row is attached to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderOrderedItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the parentless one below are the two places that name the layout resource
    // for inflation.
    return ViewDataBinding.<ItemPurchaseOrderOrderedItemDetailBinding>inflateInternal(inflater, R.layout.item_purchase_order_ordered_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderOrderedItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderOrderedItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPurchaseOrderOrderedItemDetailBinding>inflateInternal(inflater, R.layout.item_purchase_order_ordered_item_detail, null, false, component);
  }

  public static ItemPurchaseOrderOrderedItemDetailBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate methods use when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderOrderedItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing root view of this layout; the cast assumes the view was
    // inflated from it.
    return (ItemPurchaseOrderOrderedItemDetailBinding)bind(component, view, R.layout.item_purchase_order_ordered_item_detail);
  }
}

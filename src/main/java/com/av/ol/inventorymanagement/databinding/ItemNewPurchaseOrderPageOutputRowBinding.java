/*
 * Gives typed access to the views of one purchase order output row: name, supplier SKU and
 * barcode, and a quantity field with increase and decrease images. It also covers the unit, price
 * per unit and total title and value pairs, plus three layout barriers. Static inflate overloads
 * create the layout and bind overloads wrap an existing one, each passing this layout's id to the
 * base class, with DataBindingUtil's default component when none is supplied. A concrete subclass
 * locates the views and passes them to the protected constructor.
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

public abstract class ItemNewPurchaseOrderPageOutputRowBinding extends ViewDataBinding {
  /**
   * The Barrier fields are ConstraintLayout helpers that take their position from the views they
   * reference, so other row views can align against the farthest edge of a group.
   */
  @NonNull
  public final Barrier barrierPricePerUnit;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierUnit;

  /**
   * No click handling is attached here, so any reaction to taps on these images must be set by
   * code holding the binding.
   */
  @NonNull
  public final AppCompatImageView imgDecreaseQuantity;

  @NonNull
  public final AppCompatImageView imgIncreaseQuantity;

  @NonNull
  public final ConstraintLayout ltRowRoot;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtPricePerUnitTitle;

  @NonNull
  public final CommonTextView txtPricePerUnitValue;

  @NonNull
  public final CommonTextView txtQuantity;

  @NonNull
  public final CommonTextView txtSupplierBarcode;

  @NonNull
  public final CommonTextView txtSupplierSku;

  @NonNull
  public final CommonTextView txtTotalTitle;

  @NonNull
  public final CommonTextView txtTotalValue;

  @NonNull
  public final CommonTextView txtUnitTitle;

  @NonNull
  public final CommonTextView txtUnitValue;

  @NonNull
  public final View viewQuantity;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so a subclass must
   * match each view to its parameter by type and position; after the base constructor runs, each
   * is stored once in its final field.
   */
  protected ItemNewPurchaseOrderPageOutputRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPricePerUnit, Barrier barrierTop, Barrier barrierUnit,
      AppCompatImageView imgDecreaseQuantity, AppCompatImageView imgIncreaseQuantity,
      ConstraintLayout ltRowRoot, CommonTextView txtName, CommonTextView txtPricePerUnitTitle,
      CommonTextView txtPricePerUnitValue, CommonTextView txtQuantity,
      CommonTextView txtSupplierBarcode, CommonTextView txtSupplierSku, CommonTextView txtTotalTitle,
      CommonTextView txtTotalValue, CommonTextView txtUnitTitle, CommonTextView txtUnitValue,
      View viewQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPricePerUnit = barrierPricePerUnit;
    this.barrierTop = barrierTop;
    this.barrierUnit = barrierUnit;
    this.imgDecreaseQuantity = imgDecreaseQuantity;
    this.imgIncreaseQuantity = imgIncreaseQuantity;
    this.ltRowRoot = ltRowRoot;
    this.txtName = txtName;
    this.txtPricePerUnitTitle = txtPricePerUnitTitle;
    this.txtPricePerUnitValue = txtPricePerUnitValue;
    this.txtQuantity = txtQuantity;
    this.txtSupplierBarcode = txtSupplierBarcode;
    this.txtSupplierSku = txtSupplierSku;
    this.txtTotalTitle = txtTotalTitle;
    this.txtTotalValue = txtTotalValue;
    this.txtUnitTitle = txtUnitTitle;
    this.txtUnitValue = txtUnitValue;
    this.viewQuantity = viewQuantity;
  }

  /**
   * Pass the list's parent with attachToRoot false when inflating inside an adapter, so the row
   * gets the parent's layout parameters without being added by both the inflater and the list.
   */
  @NonNull
  public static ItemNewPurchaseOrderPageOutputRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderPageOutputRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewPurchaseOrderPageOutputRowBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_page_output_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPurchaseOrderPageOutputRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderPageOutputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewPurchaseOrderPageOutputRowBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_page_output_row, null, false, component);
  }

  /**
   * Wraps a row view inflated earlier, such as a recycled one, without inflating again.
   */
  public static ItemNewPurchaseOrderPageOutputRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPurchaseOrderPageOutputRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewPurchaseOrderPageOutputRowBinding)bind(component, view, R.layout.item_new_purchase_order_page_output_row);
  }
}

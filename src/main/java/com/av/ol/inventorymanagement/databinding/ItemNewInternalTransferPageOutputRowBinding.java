/*
 * Holds typed references to the views of a row layout. These include name, id and barcode text, a
 * quantity view with increase and decrease icons, unit, price-per-unit and total title/value
 * pairs, and three barriers. Static factories inflate the row layout or bind a view already
 * inflated from it. Short overloads supply DataBindingUtil's default component and forward to
 * deprecated overloads that pass the row layout id to the library.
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

public abstract class ItemNewInternalTransferPageOutputRowBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that sits at the outer edge of the views it references.
   */
  @NonNull
  public final Barrier barrierPricePerUnit;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierUnit;

  @NonNull
  public final AppCompatImageView imgDecreaseQuantity;

  @NonNull
  public final AppCompatImageView imgIncreaseQuantity;

  @NonNull
  public final ConstraintLayout ltRowRoot;

  @NonNull
  public final CommonTextView txtBarcode;

  @NonNull
  public final CommonTextView txtItemId;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtPricePerUnitTitle;

  @NonNull
  public final CommonTextView txtPricePerUnitValue;

  @NonNull
  public final CommonTextView txtQuantity;

  @NonNull
  public final CommonTextView txtTotalTitle;

  @NonNull
  public final CommonTextView txtTotalValue;

  @NonNull
  public final CommonTextView txtUnitTitle;

  @NonNull
  public final CommonTextView txtUnitValue;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewQuantity;

  /**
   * Seventeen views arrive in the same alphabetical order as the fields, and each is assigned once
   * to its final field; a caller must keep that order.
   */
  protected ItemNewInternalTransferPageOutputRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPricePerUnit, Barrier barrierTop, Barrier barrierUnit,
      AppCompatImageView imgDecreaseQuantity, AppCompatImageView imgIncreaseQuantity,
      ConstraintLayout ltRowRoot, CommonTextView txtBarcode, CommonTextView txtItemId,
      CommonTextView txtName, CommonTextView txtPricePerUnitTitle,
      CommonTextView txtPricePerUnitValue, CommonTextView txtQuantity, CommonTextView txtTotalTitle,
      CommonTextView txtTotalValue, CommonTextView txtUnitTitle, CommonTextView txtUnitValue,
      View viewQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPricePerUnit = barrierPricePerUnit;
    this.barrierTop = barrierTop;
    this.barrierUnit = barrierUnit;
    this.imgDecreaseQuantity = imgDecreaseQuantity;
    this.imgIncreaseQuantity = imgIncreaseQuantity;
    this.ltRowRoot = ltRowRoot;
    this.txtBarcode = txtBarcode;
    this.txtItemId = txtItemId;
    this.txtName = txtName;
    this.txtPricePerUnitTitle = txtPricePerUnitTitle;
    this.txtPricePerUnitValue = txtPricePerUnitValue;
    this.txtQuantity = txtQuantity;
    this.txtTotalTitle = txtTotalTitle;
    this.txtTotalValue = txtTotalValue;
    this.txtUnitTitle = txtUnitTitle;
    this.txtUnitValue = txtUnitValue;
    this.viewQuantity = viewQuantity;
  }

  @NonNull
  public static ItemNewInternalTransferPageOutputRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the row root gets no layout params derived from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferPageOutputRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewInternalTransferPageOutputRowBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_page_output_row, null, false, component);
  }

  @NonNull
  public static ItemNewInternalTransferPageOutputRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row that parent's layout params while
    // leaving the adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferPageOutputRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the row is added to root at once and must not be added again.
    return ViewDataBinding.<ItemNewInternalTransferPageOutputRowBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_page_output_row, root, attachToRoot, component);
  }

  public static ItemNewInternalTransferPageOutputRowBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this row layout, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewInternalTransferPageOutputRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The row layout id lets the library build the matching binding; the cast narrows the result.
    return (ItemNewInternalTransferPageOutputRowBinding)bind(component, view, R.layout.item_new_internal_transfer_page_output_row);
  }
}

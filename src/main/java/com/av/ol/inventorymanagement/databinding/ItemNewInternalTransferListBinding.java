/*
 * Binds the item_new_internal_transfer_list layout, exposing ten views: a delimiter view, add and
 * logo image views, a ConstraintLayout, and text views for availability, barcode, item id, name,
 * price and txtUooUom. The static inflate methods build the row's views from the layout, and bind
 * attaches to views that already exist. Each path ends in one ViewDataBinding call with that
 * layout id. The overloads that take no component argument supply DataBindingUtil's default
 * component, so they behave like the deprecated overloads given that component.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemNewInternalTransferListBinding extends ViewDataBinding {
  @NonNull
  public final View delimiter;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtAvailability;

  @NonNull
  public final CommonTextView txtBarcode;

  @NonNull
  public final CommonTextView txtItemId;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtPrice;

  @NonNull
  public final CommonTextView txtUooUom;

  /**
   * Parameters arrive in the same order as the fields are declared; the base constructor runs
   * before the ten references are stored.
   */
  protected ItemNewInternalTransferListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View delimiter, AppCompatImageView imgAdd, AppCompatImageView imgLogo,
      ConstraintLayout ltRoot, CommonTextView txtAvailability, CommonTextView txtBarcode,
      CommonTextView txtItemId, CommonTextView txtName, CommonTextView txtPrice,
      CommonTextView txtUooUom) {
    // The component, root view and local field count are forwarded to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.delimiter = delimiter;
    this.imgAdd = imgAdd;
    this.imgLogo = imgLogo;
    this.ltRoot = ltRoot;
    this.txtAvailability = txtAvailability;
    this.txtBarcode = txtBarcode;
    this.txtItemId = txtItemId;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtUooUom = txtUooUom;
  }

  @NonNull
  public static ItemNewInternalTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false returns it detached, and a non-null
    // root is used only for layout parameters.
    return ViewDataBinding.<ItemNewInternalTransferListBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewInternalTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means no container layout parameters are applied to the
    // returned root.
    return ViewDataBinding.<ItemNewInternalTransferListBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_list, null, false, component);
  }

  public static ItemNewInternalTransferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewInternalTransferListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding built for this layout id is cast to this class, which holds only when the id
    // maps to it.
    return (ItemNewInternalTransferListBinding)bind(component, view, R.layout.item_new_internal_transfer_list);
  }
}

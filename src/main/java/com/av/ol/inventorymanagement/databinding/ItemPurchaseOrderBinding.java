/*
 * Holds typed references to the views of the item_purchase_order layout, a purchase order row
 * showing order number, supplier, location, expected and real prices and delivery times, status
 * and creator. inflate creates the view tree and bind wraps an existing one. Both end in a
 * subclass constructor that sets every final field once. The overloads without a component forward
 * to the ones that take it, passing DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPurchaseOrderBinding extends ViewDataBinding {
  /**
   * The three barriers are layout helpers that follow the edges of the views they reference; they
   * are not drawn.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierRightStart;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgType;

  /**
   * This is the layout's root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtCreatedBy;

  @NonNull
  public final CommonTextView txtEmailSent;

  @NonNull
  public final CommonTextView txtExpectedOrderPrice;

  @NonNull
  public final CommonTextView txtInfo;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtOrderNumber;

  @NonNull
  public final CommonTextView txtRealDeliveryTime;

  @NonNull
  public final CommonTextView txtRealOrderPrice;

  @NonNull
  public final CommonTextView txtRequestedDeliveryTime;

  @NonNull
  public final CommonTextView txtStatus;

  @NonNull
  public final CommonTextView txtSupplier;

  /**
   * The argument order must match the subclass call exactly, because neighbouring CommonTextView
   * parameters could be swapped without a compile error and bind the wrong views.
   */
  protected ItemPurchaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, Barrier barrierRightStart, Barrier barrierTop,
      AppCompatImageView imgArrow, AppCompatImageView imgType, ConstraintLayout ltRoot,
      CommonTextView txtCreatedBy, CommonTextView txtEmailSent,
      CommonTextView txtExpectedOrderPrice, CommonTextView txtInfo, CommonTextView txtLocation,
      CommonTextView txtOrderNumber, CommonTextView txtRealDeliveryTime,
      CommonTextView txtRealOrderPrice, CommonTextView txtRequestedDeliveryTime,
      CommonTextView txtStatus, CommonTextView txtSupplier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.barrierRightStart = barrierRightStart;
    this.barrierTop = barrierTop;
    this.imgArrow = imgArrow;
    this.imgType = imgType;
    this.ltRoot = ltRoot;
    this.txtCreatedBy = txtCreatedBy;
    this.txtEmailSent = txtEmailSent;
    this.txtExpectedOrderPrice = txtExpectedOrderPrice;
    this.txtInfo = txtInfo;
    this.txtLocation = txtLocation;
    this.txtOrderNumber = txtOrderNumber;
    this.txtRealDeliveryTime = txtRealDeliveryTime;
    this.txtRealOrderPrice = txtRealOrderPrice;
    this.txtRequestedDeliveryTime = txtRequestedDeliveryTime;
    this.txtStatus = txtStatus;
    this.txtSupplier = txtSupplier;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the row's top view.
   */
  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderBinding>inflateInternal(inflater, R.layout.item_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the XML layout params of the top view are not applied until it
    // is added to a parent.
    return ViewDataBinding.<ItemPurchaseOrderBinding>inflateInternal(inflater, R.layout.item_purchase_order, null, false, component);
  }

  /**
   * The view passed in must be the root of item_purchase_order.
   */
  public static ItemPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's ID.
    return (ItemPurchaseOrderBinding)bind(component, view, R.layout.item_purchase_order);
  }
}

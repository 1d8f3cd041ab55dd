/*
 * Holds typed references to the views of the internal-transfer list item and creates that binding,
 * either by inflating R.layout.item_internal_transfer or by attaching to a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind with that single layout
 * id. The shorter overloads add only DataBindingUtil's default component and then delegate to the
 * deprecated overloads that take a component explicitly. ItemInternalTransferBindingImpl fills the
 * final fields through the protected constructor.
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

public abstract class ItemInternalTransferBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers reach the row's views
   * through these fields rather than looking them up by id.
   */
  @NonNull
  public final Barrier barrierLocationInfo;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtEmailSent;

  @NonNull
  public final CommonTextView txtExpectedOrderPrice;

  @NonNull
  public final CommonTextView txtFromLocation;

  @NonNull
  public final CommonTextView txtInfo;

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
  public final CommonTextView txtToLocation;

  protected ItemInternalTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLocationInfo, Barrier barrierTop, AppCompatImageView imgArrow,
      AppCompatImageView imgType, ConstraintLayout ltRoot, CommonTextView txtEmailSent,
      CommonTextView txtExpectedOrderPrice, CommonTextView txtFromLocation, CommonTextView txtInfo,
      CommonTextView txtOrderNumber, CommonTextView txtRealDeliveryTime,
      CommonTextView txtRealOrderPrice, CommonTextView txtRequestedDeliveryTime,
      CommonTextView txtStatus, CommonTextView txtToLocation) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ItemInternalTransferBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLocationInfo = barrierLocationInfo;
    this.barrierTop = barrierTop;
    this.imgArrow = imgArrow;
    this.imgType = imgType;
    this.ltRoot = ltRoot;
    this.txtEmailSent = txtEmailSent;
    this.txtExpectedOrderPrice = txtExpectedOrderPrice;
    this.txtFromLocation = txtFromLocation;
    this.txtInfo = txtInfo;
    this.txtOrderNumber = txtOrderNumber;
    this.txtRealDeliveryTime = txtRealDeliveryTime;
    this.txtRealOrderPrice = txtRealOrderPrice;
    this.txtRequestedDeliveryTime = txtRequestedDeliveryTime;
    this.txtStatus = txtStatus;
    this.txtToLocation = txtToLocation;
  }

  @NonNull
  public static ItemInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, LayoutInflater adds the row to root. If
    // attachToRoot is false, root only supplies layout parameters, which suits an adapter that
    // adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInternalTransferBinding>inflateInternal(inflater, R.layout.item_internal_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInternalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the item's root have no container to be
    // resolved against; use the root-taking overload when the row's size depends on its parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInternalTransferBinding>inflateInternal(inflater, R.layout.item_internal_transfer, null, false, component);
  }

  public static ItemInternalTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInternalTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_internal_transfer, because the cast assumes bind
    // returns the binding registered for that layout id.
    return (ItemInternalTransferBinding)bind(component, view, R.layout.item_internal_transfer);
  }
}

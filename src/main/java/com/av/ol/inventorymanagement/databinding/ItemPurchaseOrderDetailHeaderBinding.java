/*
 * Wraps the item_purchase_order_detail_header layout and exposes its ConstraintLayout root, an
 * icon and a title text view. The static inflate and bind overloads differ only in whether the
 * caller gives a parent, an attach flag or a binding component. Missing ones become null, false or
 * DataBindingUtil.getDefaultComponent(), and every call ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.item_purchase_order_detail_header.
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

public abstract class ItemPurchaseOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgOrderedItemsIcon;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtOrderedItemsTitle;

  /**
   * Assigns each view once to its final field, and the fields cannot be reassigned afterwards.
   */
  protected ItemPurchaseOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgOrderedItemsIcon, ConstraintLayout ltRoot,
      CommonTextView txtOrderedItemsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderedItemsIcon = imgOrderedItemsIcon;
    this.ltRoot = ltRoot;
    this.txtOrderedItemsTitle = txtOrderedItemsTitle;
  }

  @NonNull
  public static ItemPurchaseOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the header is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_purchase_order_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_purchase_order_detail_header, null, false, component);
  }

  public static ItemPurchaseOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing header view; the cast assumes the view was inflated from
    // this layout.
    return (ItemPurchaseOrderDetailHeaderBinding)bind(component, view, R.layout.item_purchase_order_detail_header);
  }
}

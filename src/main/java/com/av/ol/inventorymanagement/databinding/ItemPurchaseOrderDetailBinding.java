/*
 * Holds the root layout and two text views of the item_purchase_order_detail layout, and creates
 * instances by inflating that layout or binding an existing view of it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one,
 * and that overload does the work.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemPurchaseOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtValue;

  /**
   * Stores the views without null checks; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected ItemPurchaseOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ltRoot, CommonTextView txtName, CommonTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.txtName = txtName;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the row
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderDetailBinding>inflateInternal(inflater, R.layout.item_purchase_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemPurchaseOrderDetailBinding>inflateInternal(inflater, R.layout.item_purchase_order_detail, null, false, component);
  }

  public static ItemPurchaseOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ItemPurchaseOrderDetailBinding)bind(component, view, R.layout.item_purchase_order_detail);
  }
}

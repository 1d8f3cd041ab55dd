/*
 * Holds the single nested list view of the item_new_purchase_order_page_output_list layout, so a
 * row containing this layout can host its own scrolling list. The inflate and bind overloads all
 * reach the layout through ViewDataBinding.inflateInternal or the base bind with this layout's id.
 * They use DataBindingUtil's default component when none is passed.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemNewPurchaseOrderPageOutputListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * The one view reference is set after the base constructor runs and never changes afterwards.
   */
  protected ItemNewPurchaseOrderPageOutputListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemNewPurchaseOrderPageOutputListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderPageOutputListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewPurchaseOrderPageOutputListBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_page_output_list, root, attachToRoot, component);
  }

  /**
   * Produces a detached root: no parent, attachToRoot false and the default component.
   */
  @NonNull
  public static ItemNewPurchaseOrderPageOutputListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderPageOutputListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewPurchaseOrderPageOutputListBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_page_output_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_new_purchase_order_page_output_list rather than
   * inflating a new one; the cast in the overload below expects that layout.
   */
  public static ItemNewPurchaseOrderPageOutputListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPurchaseOrderPageOutputListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewPurchaseOrderPageOutputListBinding)bind(component, view, R.layout.item_new_purchase_order_page_output_list);
  }
}

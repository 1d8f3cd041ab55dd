/*
 * Wraps a layout whose only referenced view is its LinearLayout root, so the binding holds no
 * child views and no data. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * the item_purchase_order_acceptance_procedure_detail_delimiter resource. The bind overloads
 * funnel into ViewDataBinding.bind with that resource. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public abstract class ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ltRoot;

  /**
   * Stores the root view passed by a concrete subclass; ltRoot is the whole reusable surface of
   * this binding.
   */
  protected ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout ltRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
  }

  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, keeping one place that names
    // the layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_detail_delimiter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_detail_delimiter, null, false, component);
  }

  public static ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding bind(
      @NonNull View view) {
    // Uses the default component so bound and inflated instances are built the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds an existing view against the delimiter layout and narrows the result to this type.
    return (ItemPurchaseOrderAcceptanceProcedureDetailDelimiterBinding) bind(component, view, R.layout.item_purchase_order_acceptance_procedure_detail_delimiter);
  }
}

/*
 * Exposes typed references to a layout with a ConstraintLayout root holding a name text and a
 * value text. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_purchase_order_acceptance_procedure_detail resource, and every bind overload ends in
 * ViewDataBinding.bind with the same resource. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The single-inflater overload passes a null parent with
 * attachToRoot false.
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

public abstract class ItemPurchaseOrderAcceptanceProcedureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtValue;

  /**
   * Receives views already resolved by a concrete subclass and stores them as given.
   * _localFieldCount tells the base class how many observables to track.
   */
  protected ItemPurchaseOrderAcceptanceProcedureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, CommonTextView txtName,
      CommonTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.txtName = txtName;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so every path shares one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureDetailBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureDetailBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_detail, null, false, component);
  }

  public static ItemPurchaseOrderAcceptanceProcedureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderAcceptanceProcedureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view against this layout resource and narrows the result to this type.
    return (ItemPurchaseOrderAcceptanceProcedureDetailBinding) bind(component, view, R.layout.item_purchase_order_acceptance_procedure_detail);
  }
}

/*
 * Exposes typed references to a layout with a ConstraintLayout root that shows a name, a date
 * value and a date icon. The inflate overloads all resolve to ViewDataBinding.inflateInternal with
 * the item_purchase_order_acceptance_procedure_detail_date resource. The bind overloads resolve to
 * ViewDataBinding.bind with the same id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ItemPurchaseOrderAcceptanceProcedureDetailDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDateIcon;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtDateValue;

  @NonNull
  public final CommonTextView txtName;

  /**
   * Views are stored one to one in parameter order. The two CommonTextView arguments share a type,
   * so a subclass that swaps them still compiles but shows the name and the date in each other's
   * views.
   */
  protected ItemPurchaseOrderAcceptanceProcedureDetailDateBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView imgDateIcon, ConstraintLayout ltRoot,
      CommonTextView txtDateValue, CommonTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDateIcon = imgDateIcon;
    this.ltRoot = ltRoot;
    this.txtDateValue = txtDateValue;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureDetailDateBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_detail_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the view comes back unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureDetailDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureDetailDateBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_detail_date, null, false, component);
  }

  public static ItemPurchaseOrderAcceptanceProcedureDetailDateBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderAcceptanceProcedureDetailDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view against the date layout resource and casts the result to this type.
    return (ItemPurchaseOrderAcceptanceProcedureDetailDateBinding) bind(component, view, R.layout.item_purchase_order_acceptance_procedure_detail_date);
  }
}

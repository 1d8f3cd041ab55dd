/*
 * Exposes typed references to a header layout: a LinearLayout root containing an icon and a title
 * text. Every inflate path ends in ViewDataBinding.inflateInternal with the
 * item_purchase_order_acceptance_procedure_item_header resource, and every bind path ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use the two-form inflate or the
 * single-argument bind.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgOrderedItemsIcon;

  @NonNull
  public final LinearLayout ltRoot;

  @NonNull
  public final CommonTextView txtOrderedItemsTitle;

  /**
   * Stores the icon, root and title exactly as the concrete subclass passes them. Their three
   * types differ, so a mismatched argument order fails to compile rather than mixing fields.
   */
  protected ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView imgOrderedItemsIcon, LinearLayout ltRoot,
      CommonTextView txtOrderedItemsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderedItemsIcon = imgOrderedItemsIcon;
    this.ltRoot = ltRoot;
    this.txtOrderedItemsTitle = txtOrderedItemsTitle;
  }

  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the header is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed on the inflated binding.
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the header view is returned detached for the
    // caller to place.
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_item_header, null, false, component);
  }

  public static ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding bind(@NonNull View view) {
    // Uses the default component so bound instances match inflated ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the header layout and casts the result to this type.
    return (ItemPurchaseOrderAcceptanceProcedureItemHeaderBinding) bind(component, view, R.layout.item_purchase_order_acceptance_procedure_item_header);
  }
}

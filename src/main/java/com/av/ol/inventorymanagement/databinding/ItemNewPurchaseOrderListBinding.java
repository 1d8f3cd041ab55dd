/*
 * Gives typed access to the views of the new purchase order list item layout, such as the name,
 * price, supplier SKU and barcode texts and the add icon. Callers get an instance through inflate,
 * which creates the layout, or bind, which wraps a view already inflated from it. The concrete
 * subclass in this package finds each view and passes it to the protected constructor, after which
 * the final fields never change. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated variants.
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

public abstract class ItemNewPurchaseOrderListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier that lines up views by constraint and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierData;

  /**
   * A plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtBaseItemName;

  @NonNull
  public final CommonTextView txtMissingConversion;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtPrice;

  @NonNull
  public final CommonTextView txtSupplierBarcode;

  @NonNull
  public final CommonTextView txtSupplierSku;

  @NonNull
  public final CommonTextView txtUooUom;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass casts each one
   * from its mapped slot, so a change to this list must be matched there.
   */
  protected ItemNewPurchaseOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierData, View delimiter, AppCompatImageView imgAdd,
      AppCompatImageView imgLogo, ConstraintLayout ltRoot, CommonTextView txtBaseItemName,
      CommonTextView txtMissingConversion, CommonTextView txtName, CommonTextView txtPrice,
      CommonTextView txtSupplierBarcode, CommonTextView txtSupplierSku, CommonTextView txtUooUom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierData = barrierData;
    this.delimiter = delimiter;
    this.imgAdd = imgAdd;
    this.imgLogo = imgLogo;
    this.ltRoot = ltRoot;
    this.txtBaseItemName = txtBaseItemName;
    this.txtMissingConversion = txtMissingConversion;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtSupplierBarcode = txtSupplierBarcode;
    this.txtSupplierSku = txtSupplierSku;
    this.txtUooUom = txtUooUom;
  }

  @NonNull
  public static ItemNewPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the list item layout id, passing a possibly null component
    // through unchanged.
    return ViewDataBinding.<ItemNewPurchaseOrderListBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemNewPurchaseOrderListBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_list, null, false, component);
  }

  public static ItemNewPurchaseOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPurchaseOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for this layout id through ViewDataBinding's static helper, and the
    // cast relies on that layout being bound to this class.
    return (ItemNewPurchaseOrderListBinding)bind(component, view, R.layout.item_new_purchase_order_list);
  }
}

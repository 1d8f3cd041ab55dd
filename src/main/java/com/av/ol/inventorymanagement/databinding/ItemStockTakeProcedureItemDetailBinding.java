/*
 * Exposes the eleven id-bearing views of a stock-take procedure item detail row: two images, the
 * root layout, seven text views and a background view. The binding is created either by inflating
 * item_stock_take_procedure_item_detail or by binding a view already inflated from it. Every
 * inflate and bind overload without a component supplies DataBindingUtil's default component and
 * forwards to the overload that takes one.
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

/**
 * This class holds all view's in the layout with an ID.
 * You can access the views in your code: to set a value or an OnClickListener for example.
 */
public abstract class ItemStockTakeProcedureItemDetailBinding extends ViewDataBinding {

  /**
   * The view fields are final and non-null, each filled exactly once by the constructor.
   */
  @NonNull
  public final AppCompatImageView imgDeactivated;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtBatchItem;

  @NonNull
  public final CommonTextView txtCategoryValue;

  @NonNull
  public final CommonTextView txtExpectedOnHandValue;

  @NonNull
  public final CommonTextView txtInfoName;

  @NonNull
  public final CommonTextView txtRealOnHandValue;

  @NonNull
  public final CommonTextView txtStockValueValue;

  @NonNull
  public final CommonTextView txtUomValue;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBatchItemBg;

  /**
   * Parameters follow the field declaration order. A subclass must pass each view at its matching
   * position, because swapping two views of the same type, such as two CommonTextViews, still
   * compiles but fills the wrong field.
   */
  protected ItemStockTakeProcedureItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDeactivated, AppCompatImageView imgLogo,
      ConstraintLayout ltRoot, CommonTextView txtBatchItem, CommonTextView txtCategoryValue,
      CommonTextView txtExpectedOnHandValue, CommonTextView txtInfoName,
      CommonTextView txtRealOnHandValue, CommonTextView txtStockValueValue,
      CommonTextView txtUomValue, View viewBatchItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeactivated = imgDeactivated;
    this.imgLogo = imgLogo;
    this.ltRoot = ltRoot;
    this.txtBatchItem = txtBatchItem;
    this.txtCategoryValue = txtCategoryValue;
    this.txtExpectedOnHandValue = txtExpectedOnHandValue;
    this.txtInfoName = txtInfoName;
    this.txtRealOnHandValue = txtRealOnHandValue;
    this.txtStockValueValue = txtStockValueValue;
    this.txtUomValue = txtUomValue;
    this.viewBatchItemBg = viewBatchItemBg;
  }


  /**
   * When root is non-null and attachToRoot is true, the inflated row is added to root.
   */
  @NonNull
  public static ItemStockTakeProcedureItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is handed to inflateInternal along with this row's layout id.
   */
  @Deprecated
  @NonNull
  public static ItemStockTakeProcedureItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeProcedureItemDetailBinding>inflateInternal(inflater, R.layout.item_stock_take_procedure_item_detail, root, attachToRoot, component);
  }


  /**
   * Uses the default component and no parent, ending in inflateInternal with root null and
   * attachToRoot false.
   */
  @NonNull
  public static ItemStockTakeProcedureItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeProcedureItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeProcedureItemDetailBinding>inflateInternal(inflater, R.layout.item_stock_take_procedure_item_detail, null, false, component);
  }

  /**
   * The view has to be the root of a view inflated from item_stock_take_procedure_item_detail,
   * since the lookup result is cast to this type.
   */
  public static ItemStockTakeProcedureItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTakeProcedureItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStockTakeProcedureItemDetailBinding)bind(component, view, R.layout.item_stock_take_procedure_item_detail);
  }
}

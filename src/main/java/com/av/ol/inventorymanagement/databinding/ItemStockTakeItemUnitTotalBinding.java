/*
 * Gives typed access to the views of the stock-take unit total layout: a title, a value, unit
 * text, a unit view and the root layout. Its static inflate and bind factories mirror each other.
 * inflate builds views from R.layout.item_stock_take_item_unit_total and bind wraps existing ones.
 * Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent(). Fields are
 * assigned once in the constructor and never change.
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

public abstract class ItemStockTakeItemUnitTotalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtAmountTakenUnit;

  @NonNull
  public final CommonTextView txtTotalTitle;

  @NonNull
  public final CommonTextView txtTotalValue;

  @NonNull
  public final View viewAmountTakenUnit;

  /**
   * Called only from a subclass, which supplies the views it found in the inflated layout in the
   * order of these parameters.
   */
  protected ItemStockTakeItemUnitTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, CommonTextView txtAmountTakenUnit,
      CommonTextView txtTotalTitle, CommonTextView txtTotalValue, View viewAmountTakenUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.txtAmountTakenUnit = txtAmountTakenUnit;
    this.txtTotalTitle = txtTotalTitle;
    this.txtTotalValue = txtTotalValue;
    this.viewAmountTakenUnit = viewAmountTakenUnit;
  }

  @NonNull
  public static ItemStockTakeItemUnitTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away or only takes its
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeItemUnitTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeItemUnitTotalBinding>inflateInternal(inflater, R.layout.item_stock_take_item_unit_total, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockTakeItemUnitTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeItemUnitTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views with no parent; the root must be added to a container before it is shown.
    return ViewDataBinding.<ItemStockTakeItemUnitTotalBinding>inflateInternal(inflater, R.layout.item_stock_take_item_unit_total, null, false, component);
  }

  public static ItemStockTakeItemUnitTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTakeItemUnitTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from the unit total layout.
    return (ItemStockTakeItemUnitTotalBinding)bind(component, view, R.layout.item_stock_take_item_unit_total);
  }
}

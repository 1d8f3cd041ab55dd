/*
 * Exposes the views of the stock-take item unit layout: an editable amount field, its unit label,
 * a unit view and the root. Callers obtain an instance through inflate, which creates the views
 * from R.layout.item_stock_take_item_unit, or through bind, which wraps views already inflated
 * from it. The default-component overloads forward to the @Deprecated ones that take an explicit
 * component.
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

import com.av.ol.common.views.CommonEditText;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemStockTakeItemUnitBinding extends ViewDataBinding {
  @NonNull
  public final CommonEditText editTxtAmountTaken;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtAmountTakenUnit;

  @NonNull
  public final View viewAmountTakenUnit;

  protected ItemStockTakeItemUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEditText editTxtAmountTaken, ConstraintLayout ltRoot,
      CommonTextView txtAmountTakenUnit, View viewAmountTakenUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtAmountTaken = editTxtAmountTaken;
    this.ltRoot = ltRoot;
    this.txtAmountTakenUnit = txtAmountTakenUnit;
    this.viewAmountTakenUnit = viewAmountTakenUnit;
  }

  @NonNull
  public static ItemStockTakeItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing a parent with attachToRoot true adds the new
    // root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeItemUnitBinding>inflateInternal(inflater, R.layout.item_stock_take_item_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockTakeItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the views are created detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemStockTakeItemUnitBinding>inflateInternal(inflater, R.layout.item_stock_take_item_unit, null, false, component);
  }

  public static ItemStockTakeItemUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTakeItemUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the view passed must be the root of this layout.
    return (ItemStockTakeItemUnitBinding)bind(component, view, R.layout.item_stock_take_item_unit);
  }
}

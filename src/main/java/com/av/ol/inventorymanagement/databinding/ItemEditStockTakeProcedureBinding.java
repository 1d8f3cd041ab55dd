/*
 * Declares the view holder for the item_edit_stock_take_procedure layout: a ConstraintLayout root
 * plus twenty-six other views. These are five Barrier helpers, three image views, a Space, fifteen
 * CommonTextView fields and two plain View fields. The class is abstract.
 * ItemEditStockTakeProcedureBindingImpl in this package locates the views and passes them to the
 * protected constructor. inflate and bind resolve through ViewDataBinding with
 * R.layout.item_edit_stock_take_procedure, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemEditStockTakeProcedureBinding extends ViewDataBinding {
  /**
   * The Barrier fields are ConstraintLayout helpers. They draw nothing and take their position
   * from the views they reference, so they matter only for constraints.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierTopCntBottom;

  @NonNull
  public final Barrier barrierTopRight;

  @NonNull
  public final Barrier barrierTopRightBottom;

  @NonNull
  public final Barrier barrierValues;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final AppCompatImageView imgDeactivated;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout ltRoot;

  /**
   * A Space takes layout room but draws nothing.
   */
  @NonNull
  public final Space spaceAmountTake;

  @NonNull
  public final CommonTextView txtAmountTaken;

  @NonNull
  public final CommonTextView txtAmountTakenTitle;

  @NonNull
  public final CommonTextView txtAmountTakenUnit;

  @NonNull
  public final CommonTextView txtBarcode;

  @NonNull
  public final CommonTextView txtBatchItem;

  @NonNull
  public final CommonTextView txtCategory;

  @NonNull
  public final CommonTextView txtDiffValueQuantity;

  @NonNull
  public final CommonTextView txtDiffValueQuantityTitle;

  @NonNull
  public final CommonTextView txtExpectedQuantity;

  @NonNull
  public final CommonTextView txtExpectedQuantityTitle;

  @NonNull
  public final CommonTextView txtInBaseUom;

  @NonNull
  public final CommonTextView txtInventoryValueQuantity;

  @NonNull
  public final CommonTextView txtInventoryValueQuantityTitle;

  @NonNull
  public final CommonTextView txtItemId;

  @NonNull
  public final CommonTextView txtName;

  /**
   * viewAmountTakenUnit and viewBatchItemBg are plain View instances, with no text or image of
   * their own.
   */
  @NonNull
  public final View viewAmountTakenUnit;

  @NonNull
  public final View viewBatchItemBg;

  /**
   * Argument order must match the order in which the Impl subclass casts entries of its bindings
   * array. Swapping two CommonTextView arguments would still compile yet wire the wrong views,
   * since all fifteen share one type. The leading three arguments go to ViewDataBinding before any
   * field is set.
   */
  protected ItemEditStockTakeProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, Barrier barrierTopCntBottom,
      Barrier barrierTopRight, Barrier barrierTopRightBottom, Barrier barrierValues,
      AppCompatImageView imgAction, AppCompatImageView imgDeactivated, AppCompatImageView imgLogo,
      ConstraintLayout ltRoot, Space spaceAmountTake, CommonTextView txtAmountTaken,
      CommonTextView txtAmountTakenTitle, CommonTextView txtAmountTakenUnit,
      CommonTextView txtBarcode, CommonTextView txtBatchItem, CommonTextView txtCategory,
      CommonTextView txtDiffValueQuantity, CommonTextView txtDiffValueQuantityTitle,
      CommonTextView txtExpectedQuantity, CommonTextView txtExpectedQuantityTitle,
      CommonTextView txtInBaseUom, CommonTextView txtInventoryValueQuantity,
      CommonTextView txtInventoryValueQuantityTitle, CommonTextView txtItemId,
      CommonTextView txtName, View viewAmountTakenUnit, View viewBatchItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierTopCntBottom = barrierTopCntBottom;
    this.barrierTopRight = barrierTopRight;
    this.barrierTopRightBottom = barrierTopRightBottom;
    this.barrierValues = barrierValues;
    this.imgAction = imgAction;
    this.imgDeactivated = imgDeactivated;
    this.imgLogo = imgLogo;
    this.ltRoot = ltRoot;
    this.spaceAmountTake = spaceAmountTake;
    this.txtAmountTaken = txtAmountTaken;
    this.txtAmountTakenTitle = txtAmountTakenTitle;
    this.txtAmountTakenUnit = txtAmountTakenUnit;
    this.txtBarcode = txtBarcode;
    this.txtBatchItem = txtBatchItem;
    this.txtCategory = txtCategory;
    this.txtDiffValueQuantity = txtDiffValueQuantity;
    this.txtDiffValueQuantityTitle = txtDiffValueQuantityTitle;
    this.txtExpectedQuantity = txtExpectedQuantity;
    this.txtExpectedQuantityTitle = txtExpectedQuantityTitle;
    this.txtInBaseUom = txtInBaseUom;
    this.txtInventoryValueQuantity = txtInventoryValueQuantity;
    this.txtInventoryValueQuantityTitle = txtInventoryValueQuantityTitle;
    this.txtItemId = txtItemId;
    this.txtName = txtName;
    this.viewAmountTakenUnit = viewAmountTakenUnit;
    this.viewBatchItemBg = viewBatchItemBg;
  }

  /**
   * Adds the default component. A parent with attachToRoot false supplies layout params for this
   * large row without adding it to the parent.
   */
  @NonNull
  public static ItemEditStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditStockTakeProcedureBinding>inflateInternal(inflater, R.layout.item_edit_stock_take_procedure, root, attachToRoot, component);
  }

  /**
   * Gives the same result as passing a null parent and false: the root is not attached and gets no
   * layout params from a container.
   */
  @NonNull
  public static ItemEditStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditStockTakeProcedureBinding>inflateInternal(inflater, R.layout.item_edit_stock_take_procedure, null, false, component);
  }

  public static ItemEditStockTakeProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from item_edit_stock_take_procedure.
   */
  @Deprecated
  public static ItemEditStockTakeProcedureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEditStockTakeProcedureBinding)bind(component, view, R.layout.item_edit_stock_take_procedure);
  }
}

/*
 * Exposes the views of one stock take list row as final typed fields: name, item id, category,
 * barcode, batch marker, logo and action images, and a deactivated marker. The remaining fields
 * cover an amount taken entry with unit and arrow, and expected, difference and inventory value
 * title and value pairs. The abstract class only stores views; a subclass finds them and passes
 * them to the constructor. Static inflate overloads create the item_new_stock_take_procedure
 * layout and bind overloads wrap one already inflated, all using DataBindingUtil's default
 * component unless another is given.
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

/**New stock take list layout*/
public abstract class ItemNewStockTakeProcedureBinding extends ViewDataBinding {
  /**
   * Three ConstraintLayout barriers position themselves from the views they reference, letting
   * later views line up after the farthest edge of the top, top right and values groups.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierTopRight;

  @NonNull
  public final Barrier barrierValues;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final AppCompatImageView imgAmountTakenArrow;

  /**
   * This image is a plain field here; nothing in this class shows or hides it, so its visibility
   * rests with code using the binding.
   */
  @NonNull
  public final AppCompatImageView imgDeactivated;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout ltRoot;

  /**
   * A Space draws nothing and only reserves room in the layout.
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
   * Plain View fields give access only to general View properties such as background and
   * visibility.
   */
  @NonNull
  public final View viewAmountTakenUnit;

  @NonNull
  public final View viewBatchItemBg;

  /**
   * Parameters follow alphabetical field order, twenty-six views in all after the component, root
   * and local field count. A subclass must keep that order, since two views of the same type in
   * swapped places still compile.
   */
  protected ItemNewStockTakeProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, Barrier barrierTopRight, Barrier barrierValues,
      AppCompatImageView imgAction, AppCompatImageView imgAmountTakenArrow,
      AppCompatImageView imgDeactivated, AppCompatImageView imgLogo, ConstraintLayout ltRoot,
      Space spaceAmountTake, CommonTextView txtAmountTaken, CommonTextView txtAmountTakenTitle,
      CommonTextView txtAmountTakenUnit, CommonTextView txtBarcode, CommonTextView txtBatchItem,
      CommonTextView txtCategory, CommonTextView txtDiffValueQuantity,
      CommonTextView txtDiffValueQuantityTitle, CommonTextView txtExpectedQuantity,
      CommonTextView txtExpectedQuantityTitle, CommonTextView txtInBaseUom,
      CommonTextView txtInventoryValueQuantity, CommonTextView txtInventoryValueQuantityTitle,
      CommonTextView txtItemId, CommonTextView txtName, View viewAmountTakenUnit,
      View viewBatchItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierTopRight = barrierTopRight;
    this.barrierValues = barrierValues;
    this.imgAction = imgAction;
    this.imgAmountTakenArrow = imgAmountTakenArrow;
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
   * Inflates the row, with attachToRoot deciding whether it is added to root or only takes root's
   * layout parameters.
   */
  @NonNull
  public static ItemNewStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewStockTakeProcedureBinding>inflateInternal(inflater, R.layout.item_new_stock_take_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the given component unchanged instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemNewStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewStockTakeProcedureBinding>inflateInternal(inflater, R.layout.item_new_stock_take_procedure, null, false, component);
  }

  /**
   * Wraps an existing item_new_stock_take_procedure view without inflating again; the overload
   * below casts the base result to this type.
   */
  public static ItemNewStockTakeProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewStockTakeProcedureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewStockTakeProcedureBinding)bind(component, view, R.layout.item_new_stock_take_procedure);
  }
}

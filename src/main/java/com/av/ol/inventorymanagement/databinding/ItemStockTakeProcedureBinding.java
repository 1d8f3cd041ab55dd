/*
 * Holds the views of one stock-take procedure item: location, type, status, creator, creation
 * time, info text, the total inventory value and its difference, an arrow icon, a top barrier and
 * the root layout. Instances come from static inflate calls that build
 * R.layout.item_stock_take_procedure, or from bind, which wraps views already inflated from it.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the @Deprecated ones that take it explicitly. All eleven view fields are final and are filled
 * once by the constructor.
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

public abstract class ItemStockTakeProcedureBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtCreatedAt;

  @NonNull
  public final CommonTextView txtCreatedBy;

  @NonNull
  public final CommonTextView txtInfo;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtStatus;

  @NonNull
  public final CommonTextView txtTotalInventoryDiffValue;

  @NonNull
  public final CommonTextView txtTotalInventoryValue;

  @NonNull
  public final CommonTextView txtType;

  protected ItemStockTakeProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, AppCompatImageView imgArrow,
      ConstraintLayout ltRoot, CommonTextView txtCreatedAt, CommonTextView txtCreatedBy,
      CommonTextView txtInfo, CommonTextView txtLocation, CommonTextView txtStatus,
      CommonTextView txtTotalInventoryDiffValue, CommonTextView txtTotalInventoryValue,
      CommonTextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    // barrierTop is a ConstraintLayout Barrier, a helper that positions other views and shows no
    // content of its own.
    this.barrierTop = barrierTop;
    this.imgArrow = imgArrow;
    this.ltRoot = ltRoot;
    this.txtCreatedAt = txtCreatedAt;
    this.txtCreatedBy = txtCreatedBy;
    this.txtInfo = txtInfo;
    this.txtLocation = txtLocation;
    this.txtStatus = txtStatus;
    this.txtTotalInventoryDiffValue = txtTotalInventoryDiffValue;
    this.txtTotalInventoryValue = txtTotalInventoryValue;
    this.txtType = txtType;
  }

  @NonNull
  public static ItemStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the root at once; with false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeProcedureBinding>inflateInternal(inflater, R.layout.item_stock_take_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the views are inflated detached and must be added to a container by the caller.
    return ViewDataBinding.<ItemStockTakeProcedureBinding>inflateInternal(inflater, R.layout.item_stock_take_procedure, null, false, component);
  }

  public static ItemStockTakeProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTakeProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from the procedure layout and casts it
    // to this type.
    return (ItemStockTakeProcedureBinding)bind(component, view, R.layout.item_stock_take_procedure);
  }
}

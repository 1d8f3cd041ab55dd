/*
 * Holds the root layout and the name and value text views of the stock-take procedure detail row,
 * and creates the binding from that row's layout. The overloads without a component fall through
 * to DataBindingUtil's default component. inflateInternal then builds the concrete binding for
 * item_stock_take_procedure_detail, while bind attaches to a view already inflated from it.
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

/**
 * This class holds all view's in the layout with an ID.
 * You can access the views in your code: to set a value or an OnClickListener for example.
 */
public abstract class ItemStockTakeProcedureDetailBinding extends ViewDataBinding {

  /**
   * Final and non-null: assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtValue;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the concrete
   * binding tracks.
   */
  protected ItemStockTakeProcedureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, CommonTextView txtName,
      CommonTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.txtName = txtName;
    this.txtValue = txtValue;
  }


  /**
   * If attachToRoot is true and root is non-null, the row is added to root. If attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemStockTakeProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is forwarded unchanged to inflateInternal together with this row's
   * layout id.
   */
  @Deprecated
  @NonNull
  public static ItemStockTakeProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeProcedureDetailBinding>inflateInternal(inflater, R.layout.item_stock_take_procedure_detail, root, attachToRoot, component);
  }


  /**
   * No parent is used, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemStockTakeProcedureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeProcedureDetailBinding>inflateInternal(inflater, R.layout.item_stock_take_procedure_detail, null, false, component);
  }

  /**
   * The view must come from item_stock_take_procedure_detail, because the looked-up binding is
   * cast to this type.
   */
  public static ItemStockTakeProcedureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTakeProcedureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStockTakeProcedureDetailBinding)bind(component, view, R.layout.item_stock_take_procedure_detail);
  }
}

/*
 * Wraps the delimiter row of the stock-take procedure detail list, whose only id-bearing view is
 * its LinearLayout. Callers create it with an inflate overload, which passes
 * item_stock_take_procedure_detail_delimiter to inflateInternal, or they reuse an inflated view
 * through bind. Overloads without a component supply DataBindingUtil's default component and
 * delegate to the overload that takes one.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

/**
 * This class holds all view's in the layout with an ID.
 * You can access the views in your code: to set a value or an OnClickListener for example.
 */
public abstract class ItemStockTakeProcedureDetailDelimiterBinding extends ViewDataBinding {

  /**
   * Final and non-null: set once by the constructor from the inflated row.
   */
  @NonNull
  public final LinearLayout ltRoot;

  /**
   * The field count and the root go to ViewDataBinding; only the LinearLayout is kept here.
   */
  protected ItemStockTakeProcedureDetailDelimiterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ltRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
  }


  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ItemStockTakeProcedureDetailDelimiterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; when attachToRoot is false, a non-null root is used only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemStockTakeProcedureDetailDelimiterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeProcedureDetailDelimiterBinding>inflateInternal(inflater, R.layout.item_stock_take_procedure_detail_delimiter, root, attachToRoot, component);
  }


  @NonNull
  public static ItemStockTakeProcedureDetailDelimiterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ItemStockTakeProcedureDetailDelimiterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeProcedureDetailDelimiterBinding>inflateInternal(inflater, R.layout.item_stock_take_procedure_detail_delimiter, null, false, component);
  }

  public static ItemStockTakeProcedureDetailDelimiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the lookup returns for the view, so the view must have been inflated
   * from the delimiter layout.
   */
  @Deprecated
  public static ItemStockTakeProcedureDetailDelimiterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStockTakeProcedureDetailDelimiterBinding)bind(component, view, R.layout.item_stock_take_procedure_detail_delimiter);
  }
}

/*
 * Holds typed references to the five views of the stock-take configuration item layout and offers
 * static factories that create or attach a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.item_stock_take_configuration, and both bind overloads end in the
 * superclass bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the subclass
 * constructor.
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

public abstract class ItemStockTakeConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtActiveDays;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtType;

  /**
   * Protected so only a concrete subclass, which locates the views, can build it; _localFieldCount
   * is the number of observable fields that subclass watches.
   */
  protected ItemStockTakeConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgArrow, ConstraintLayout ltRoot,
      CommonTextView txtActiveDays, CommonTextView txtLocation, CommonTextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.ltRoot = ltRoot;
    this.txtActiveDays = txtActiveDays;
    this.txtLocation = txtLocation;
    this.txtType = txtType;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ItemStockTakeConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeConfigurationBinding>inflateInternal(inflater, R.layout.item_stock_take_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockTakeConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemStockTakeConfigurationBinding>inflateInternal(inflater, R.layout.item_stock_take_configuration, null, false, component);
  }

  public static ItemStockTakeConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTakeConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind looks up or creates the
    // binding for that view.
    return (ItemStockTakeConfigurationBinding)bind(component, view, R.layout.item_stock_take_configuration);
  }
}

/*
 * Wraps the views of the stock-take order detail header layout: an icon, a title text and a
 * LinearLayout root. Static inflate methods create the views from
 * R.layout.item_stock_take_order_detail_header, and bind attaches to views that already exist.
 * Each short overload passes DataBindingUtil.getDefaultComponent() to a longer @Deprecated
 * overload that names the component.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemStockTakeOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgOrderedItemsIcon;

  @NonNull
  public final LinearLayout ltRoot;

  @NonNull
  public final CommonTextView txtOrderedItemsTitle;

  /**
   * The three views are kept in final fields; the subclass passes them after locating them in the
   * layout.
   */
  protected ItemStockTakeOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgOrderedItemsIcon, LinearLayout ltRoot,
      CommonTextView txtOrderedItemsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderedItemsIcon = imgOrderedItemsIcon;
    this.ltRoot = ltRoot;
    this.txtOrderedItemsTitle = txtOrderedItemsTitle;
  }

  @NonNull
  public static ItemStockTakeOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the header is returned unattached and only borrows layout params
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockTakeOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_stock_take_order_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockTakeOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTakeOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until it is added to one.
    return ViewDataBinding.<ItemStockTakeOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_stock_take_order_detail_header, null, false, component);
  }

  public static ItemStockTakeOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTakeOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the root of the header layout; bind reuses or creates the binding for that
    // view.
    return (ItemStockTakeOrderDetailHeaderBinding)bind(component, view, R.layout.item_stock_take_order_detail_header);
  }
}

/*
 * Wraps the item_purchase_order_detail_delimiter layout, whose only exposed view is its
 * LinearLayout root. Instances come from inflating that layout or binding an existing view of it.
 * Every shorthand overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes a component.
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

public abstract class ItemPurchaseOrderDetailDelimiterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ltRoot;

  /**
   * Stores the root as it is given; the superclass receives the binding component, the root view
   * and the local field count.
   */
  protected ItemPurchaseOrderDetailDelimiterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ltRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
  }

  @NonNull
  public static ItemPurchaseOrderDetailDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderDetailDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends in inflateInternal with the delimiter layout id, so the layout
    // resource must keep that id.
    return ViewDataBinding.<ItemPurchaseOrderDetailDelimiterBinding>inflateInternal(inflater, R.layout.item_purchase_order_detail_delimiter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderDetailDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderDetailDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, and leaves the caller to add the result to a
    // parent.
    return ViewDataBinding.<ItemPurchaseOrderDetailDelimiterBinding>inflateInternal(inflater, R.layout.item_purchase_order_detail_delimiter, null, false, component);
  }

  public static ItemPurchaseOrderDetailDelimiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderDetailDelimiterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (ItemPurchaseOrderDetailDelimiterBinding)bind(component, view, R.layout.item_purchase_order_detail_delimiter);
  }
}

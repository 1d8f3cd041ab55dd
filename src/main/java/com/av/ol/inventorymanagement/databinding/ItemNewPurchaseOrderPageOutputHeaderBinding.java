/*
 * Wraps the views of the item_new_purchase_order_page_output_header layout in one object, so
 * callers reach the icon, root, two text views and delimiter through typed final fields instead of
 * lookups. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in the base bind, all with this layout's id. When no component is given, they substitute
 * DataBindingUtil's default component. The class is abstract, so a subclass builds the instance
 * and hands each view to the constructor.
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

/**Item new po page output header recycle item view*/
public abstract class ItemNewPurchaseOrderPageOutputHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgHeaderIcon;

  @NonNull
  public final ConstraintLayout ltHeaderRoot;

  @NonNull
  public final CommonTextView txtHeaderItemName;

  @NonNull
  public final CommonTextView txtHeaderShowHide;

  @NonNull
  public final View viewDelimiter;

  /**
   * Passes the component, root and local field count up first, then stores each view exactly as
   * given; the fields are final, so a binding keeps the same views for its whole life.
   */
  protected ItemNewPurchaseOrderPageOutputHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgHeaderIcon, ConstraintLayout ltHeaderRoot,
      CommonTextView txtHeaderItemName, CommonTextView txtHeaderShowHide, View viewDelimiter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeaderIcon = imgHeaderIcon;
    this.ltHeaderRoot = ltHeaderRoot;
    this.txtHeaderItemName = txtHeaderItemName;
    this.txtHeaderShowHide = txtHeaderShowHide;
    this.viewDelimiter = viewDelimiter;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, the usual choice inside a list adapter.
   */
  @NonNull
  public static ItemNewPurchaseOrderPageOutputHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderPageOutputHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewPurchaseOrderPageOutputHeaderBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_page_output_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and carries
   * no parent layout parameters.
   */
  @NonNull
  public static ItemNewPurchaseOrderPageOutputHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderPageOutputHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewPurchaseOrderPageOutputHeaderBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_page_output_header, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout instead of inflating a new one.
   */
  public static ItemNewPurchaseOrderPageOutputHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPurchaseOrderPageOutputHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewPurchaseOrderPageOutputHeaderBinding)bind(component, view, R.layout.item_new_purchase_order_page_output_header);
  }
}

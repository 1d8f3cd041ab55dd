/*
 * Declares the typed view fields of the purchase-order fragment layout (a tab strip with two tabs,
 * a pager, a header and a shadow view) and the static entry points that inflate that layout or
 * attach to an already inflated view. Each inflate or bind overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin hands the
 * work to ViewDataBinding with the fragment_new_purchase_order layout id. Fields receive their
 * views only through the protected constructor, which a concrete subclass must call.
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
import androidx.viewpager.widget.ViewPager;

import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewPurchaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final TabLayout ltTab;

  @NonNull
  public final TabItem tbItemList;

  @NonNull
  public final TabItem tbItemPurchaseOrders;

  @NonNull
  public final HeaderView viewHeader;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewShadow;

  /**
   * Views after _localFieldCount arrive in field-name order and are stored unchanged.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentNewPurchaseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, TabLayout ltTab, TabItem tbItemList,
      TabItem tbItemPurchaseOrders, HeaderView viewHeader, ViewPager viewPager, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.ltTab = ltTab;
    this.tbItemList = tbItemList;
    this.tbItemPurchaseOrders = tbItemPurchaseOrders;
    this.viewHeader = viewHeader;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static FragmentNewPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and the
    // caller adds it to a container itself.
    return ViewDataBinding.<FragmentNewPurchaseOrderBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_order, null, false, component);
  }

  @NonNull
  public static FragmentNewPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root; otherwise root is used
    // only to inflate. Either way, the binding for the layout's root is returned.
    return ViewDataBinding.<FragmentNewPurchaseOrderBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_order, root, attachToRoot, component);
  }

  public static FragmentNewPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPurchaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id on view and narrows the result to
    // this type.
    return (FragmentNewPurchaseOrderBinding)bind(component, view, R.layout.fragment_new_purchase_order);
  }
}

/*
 * Gives typed access to the new internal transfer layout's views: a root ConstraintLayout, a
 * TabLayout with two TabItem entries, a ViewPager, a HeaderView and a plain View. Factory methods
 * inflate or bind R.layout.fragment_new_internal_transfer, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The protected constructor
 * takes views a subclass has already located and assigns each final field once. No code here
 * connects ltTab to viewPager.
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

public abstract class FragmentNewInternalTransferBinding extends ViewDataBinding {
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
   * Parameters follow the field order. Swapping views of the same type, such as the two TabItem
   * arguments, would compile but assign them to the wrong fields.
   */
  protected FragmentNewInternalTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, TabLayout ltTab, TabItem tbItemList,
      TabItem tbItemPurchaseOrders, HeaderView viewHeader, ViewPager viewPager, View viewShadow) {
    // _localFieldCount sets how many observable fields the base class tracks.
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
  public static FragmentNewInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_internal_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentNewInternalTransferBinding>inflateInternal(inflater, R.layout.fragment_new_internal_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewInternalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_internal_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentNewInternalTransferBinding>inflateInternal(inflater, R.layout.fragment_new_internal_transfer, null, false, component);
  }

  public static FragmentNewInternalTransferBinding bind(@NonNull View view) {
    // Forwards the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNewInternalTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_new_internal_transfer layout.
    return (FragmentNewInternalTransferBinding)bind(component, view, R.layout.fragment_new_internal_transfer);
  }
}

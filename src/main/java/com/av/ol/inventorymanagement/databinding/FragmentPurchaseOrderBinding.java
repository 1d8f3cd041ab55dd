/*
 * Holds typed references to the views of the fragment_purchase_order layout: a header, a
 * SwipeRefreshLayout, a list with a fast scroller, an empty-state view, and a bottom bar with a
 * search icon and a floating button. Every inflate overload reaches inflateInternal with
 * R.layout.fragment_purchase_order, and every bind overload reaches ViewDataBinding.bind with that
 * same id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.av.ol.common.views.CommonFastScrollerView;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.EmptyState;
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPurchaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final FloatingActionButton fabBottom;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final RelativeLayout ltBottom;

  @NonNull
  public final ConstraintLayout ltRoot;

  /**
   * SwipeRefreshLayout shows the pull-down refresh indicator and reports the pull gesture to its
   * listener.
   */
  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Parameters follow the alphabetical order of the field names, and fields are assigned by
   * position. A subclass must therefore cast and pass each view in exactly this order.
   */
  protected FragmentPurchaseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyState emptyState, FloatingActionButton fabBottom,
      AppCompatImageView imgSearch, RelativeLayout ltBottom, ConstraintLayout ltRoot,
      SwipeRefreshLayout ltSwipeRefresh, CommonRecyclerView recyclerView,
      CommonFastScrollerView viewFastScroller, HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.fabBottom = fabBottom;
    this.imgSearch = imgSearch;
    this.ltBottom = ltBottom;
    this.ltRoot = ltRoot;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.recyclerView = recyclerView;
    this.viewFastScroller = viewFastScroller;
    this.viewHeader = viewHeader;
  }

  /**
   * Delegates to the two-argument overload, so the view is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that accept a parent end here, with the fixed layout id.
    return ViewDataBinding.<FragmentPurchaseOrderBinding>inflateInternal(inflater, R.layout.fragment_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseOrderBinding>inflateInternal(inflater, R.layout.fragment_purchase_order, null, false, component);
  }

  /**
   * The given view should be the root of fragment_purchase_order, since its layout id selects this
   * binding type.
   */
  public static FragmentPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.fragment_purchase_order maps to this binding type.
    return (FragmentPurchaseOrderBinding)bind(component, view, R.layout.fragment_purchase_order);
  }
}

/*
 * Holds typed references to the seven views of the stock take configurations layout: among them a
 * list with a fast scroller inside a swipe-to-refresh container, an empty-state view, a header and
 * a floating action button. The static inflate methods build the tree from
 * R.layout.fragment_stock_take_configurations through ViewDataBinding.inflateInternal, and the
 * bind methods wrap an existing tree of that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. The protected
 * constructor only stores the views a subclass has already located.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.av.ol.common.views.CommonFastScrollerView;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.EmptyState;
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentStockTakeConfigurationsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final FloatingActionButton fabOptions;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Assigns the views in parameter order with no checks, so a subclass that swaps two arguments of
   * the same type would silently swap those fields.
   */
  protected FragmentStockTakeConfigurationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyState emptyState, FloatingActionButton fabOptions,
      ConstraintLayout ltRoot, SwipeRefreshLayout ltSwipeRefresh, CommonRecyclerView recyclerView,
      CommonFastScrollerView viewFastScroller, HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.fabOptions = fabOptions;
    this.ltRoot = ltRoot;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.recyclerView = recyclerView;
    this.viewFastScroller = viewFastScroller;
    this.viewHeader = viewHeader;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false root only lends its layout
   * parameters.
   */
  @NonNull
  public static FragmentStockTakeConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component that may be null; the layout id is fixed, so only this layout can
   * be built here.
   */
  @Deprecated
  @NonNull
  public static FragmentStockTakeConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockTakeConfigurationsBinding>inflateInternal(inflater, R.layout.fragment_stock_take_configurations, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentStockTakeConfigurationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockTakeConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockTakeConfigurationsBinding>inflateInternal(inflater, R.layout.fragment_stock_take_configurations, null, false, component);
  }

  /**
   * The view must be the root of this layout; the base bind resolves the binding by this layout
   * id.
   */
  public static FragmentStockTakeConfigurationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockTakeConfigurationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while the layout id maps to this binding type.
    return (FragmentStockTakeConfigurationsBinding)bind(component, view, R.layout.fragment_stock_take_configurations);
  }
}

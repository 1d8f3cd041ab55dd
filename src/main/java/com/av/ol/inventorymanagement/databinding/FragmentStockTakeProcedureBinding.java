/*
 * Holds typed references to the nine views of the stock take procedure layout: a header, a list
 * with a fast scroller inside a swipe-to-refresh container, an empty-state view, a bottom
 * RelativeLayout, a search image and a floating action button. The static inflate methods build
 * the tree from R.layout.fragment_stock_take_procedure through ViewDataBinding.inflateInternal,
 * and the bind methods wrap an existing tree of that layout. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() on to the overload that takes one. The protected
 * constructor stores the views its subclass has located and nothing more.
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

public abstract class FragmentStockTakeProcedureBinding extends ViewDataBinding {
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

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Stores each view as given with no checks; the subclass must cast its bindings slots in exactly
   * this parameter order, or views of the same type end up in each other's fields.
   */
  protected FragmentStockTakeProcedureBinding(Object _bindingComponent, View _root,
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
   * attachToRoot true adds the new tree to root, while false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a component that may be null; the fixed layout id means only this layout can be built.
   */
  @Deprecated
  @NonNull
  public static FragmentStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockTakeProcedureBinding>inflateInternal(inflater, R.layout.fragment_stock_take_procedure, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays unattached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockTakeProcedureBinding>inflateInternal(inflater, R.layout.fragment_stock_take_procedure, null, false, component);
  }

  /**
   * The view must be the root of this layout, since binding is resolved by this layout's id.
   */
  public static FragmentStockTakeProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockTakeProcedureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (FragmentStockTakeProcedureBinding)bind(component, view, R.layout.fragment_stock_take_procedure);
  }
}

/*
 * Gives typed access to the views of the fragment_stock_take_procedure_detail layout. Callers
 * either inflate the layout through an inflate overload or attach to a view that already exists
 * through bind. On either path ViewDataBinding creates the concrete subclass, which fills the
 * seven final view fields through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil's default component and forward to the ones that take one, so
 * every path ends in a call keyed by the layout id.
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

import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonFastScrollerView;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentStockTakeProcedureDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the whole life of this binding.
   */
  @NonNull
  public final FloatingActionButton fabActions;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Subclasses pass in the views already located in the inflated hierarchy, in this parameter
   * order.
   */
  protected FragmentStockTakeProcedureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabActions, ConstraintLayout ltRoot,
      SwipeRefreshLayout ltSwipeRefresh, CommonCircularProgressView progressView,
      CommonRecyclerView recyclerView, CommonFastScrollerView viewFastScroller,
      HeaderView viewHeader) {
    // The component, root and local field count go to ViewDataBinding, which sizes its listeners
    // for observable fields from the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabActions = fabActions;
    this.ltRoot = ltRoot;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.viewFastScroller = viewFastScroller;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentStockTakeProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that never set one need not pass
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockTakeProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout inflation and creation of the concrete binding happen inside inflateInternal; this
    // class only names which layout to use.
    return ViewDataBinding.<FragmentStockTakeProcedureDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_take_procedure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockTakeProcedureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockTakeProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false. The returned root view is
    // detached, and the layout parameters on its XML root element are not applied until it is
    // added to a parent.
    return ViewDataBinding.<FragmentStockTakeProcedureDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_take_procedure_detail, null, false, component);
  }

  public static FragmentStockTakeProcedureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockTakeProcedureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout id.
    return (FragmentStockTakeProcedureDetailBinding)bind(component, view, R.layout.fragment_stock_take_procedure_detail);
  }
}

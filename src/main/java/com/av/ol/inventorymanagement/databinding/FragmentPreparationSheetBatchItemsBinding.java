/*
 * Gives typed access to the six views of the preparation sheet batch items layout: an empty-state
 * view, an options button, a ConstraintLayout named ltRoot, a swipe-refresh container, a recycler
 * view and its fast scroller. Inflate overloads that lack a component argument add
 * DataBindingUtil.getDefaultComponent(), then forward to the overloads that pass
 * fragment_preparation_sheet_batch_items to ViewDataBinding.inflateInternal. bind works the same
 * way on a view tree that is already inflated.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPreparationSheetBatchItemsBinding extends ViewDataBinding {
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

  /**
   * Each view is assigned once and cannot change afterwards. A concrete subclass must supply all
   * six, already located in the view tree, and _localFieldCount tells the base class how many
   * observable fields it watches.
   */
  protected FragmentPreparationSheetBatchItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyState emptyState, FloatingActionButton fabOptions,
      ConstraintLayout ltRoot, SwipeRefreshLayout ltSwipeRefresh, CommonRecyclerView recyclerView,
      CommonFastScrollerView viewFastScroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.fabOptions = fabOptions;
    this.ltRoot = ltRoot;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.recyclerView = recyclerView;
    this.viewFastScroller = viewFastScroller;
  }

  /**
   * Forwards with the default binding component. root and attachToRoot follow LayoutInflater: a
   * non-null root with attachToRoot false only lends layout parameters.
   */
  @NonNull
  public static FragmentPreparationSheetBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Final step of the parent-aware path. inflateInternal inflates the batch items layout and
   * returns its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentPreparationSheetBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreparationSheetBatchItemsBinding>inflateInternal(inflater, R.layout.fragment_preparation_sheet_batch_items, root, attachToRoot, component);
  }

  /**
   * Parentless form; it forwards to the overload below, which inflates with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentPreparationSheetBatchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreparationSheetBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view comes back detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentPreparationSheetBatchItemsBinding>inflateInternal(inflater, R.layout.fragment_preparation_sheet_batch_items, null, false, component);
  }

  /**
   * Wraps views that were already inflated from the batch items layout, using the default
   * component.
   */
  public static FragmentPreparationSheetBatchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreparationSheetBatchItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding. The layout id
    // identifies which layout the view belongs to.
    return (FragmentPreparationSheetBatchItemsBinding)bind(component, view, R.layout.fragment_preparation_sheet_batch_items);
  }
}

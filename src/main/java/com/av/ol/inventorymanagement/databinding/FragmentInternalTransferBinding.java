/*
 * Exposes the fragment_internal_transfer layout as a binding with nine typed views: an empty-state
 * view, a floating action button, a search image, a bottom RelativeLayout, the root
 * ConstraintLayout, a swipe-refresh container, a recycler list, a fast scroller and a header.
 * Callers inflate the layout, under a parent or detached, or bind an existing view. Every public
 * method ends in a ViewDataBinding helper with this layout's id, and the ones without a component
 * argument supply DataBindingUtil's default component first.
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

public abstract class FragmentInternalTransferBinding extends ViewDataBinding {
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
   * The constructor keeps the nine views in a fixed parameter order after ViewDataBinding has
   * stored the component, root and local field count. Several parameters share a type, so swapping
   * them would compile but bind the wrong view. Nothing is null-checked, so each NonNull field
   * relies on the caller passing a real view.
   */
  protected FragmentInternalTransferBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, making this the plain entry point for inflating under a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root and false only borrows its layout parameters; either
    // way, the binding's root is the inflated layout, not the parent.
    return ViewDataBinding.<FragmentInternalTransferBinding>inflateInternal(inflater, R.layout.fragment_internal_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the detached two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the returned root has no parent and must be added by the caller,
    // for example as a fragment's content view.
    return ViewDataBinding.<FragmentInternalTransferBinding>inflateInternal(inflater, R.layout.fragment_internal_transfer, null, false, component);
  }

  public static FragmentInternalTransferBinding bind(@NonNull View view) {
    // Supplies the default component and wraps a view that has already been inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInternalTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind helper on ViewDataBinding returns the base type, so the result is cast to reach the
    // nine typed fields.
    return (FragmentInternalTransferBinding)bind(component, view, R.layout.fragment_internal_transfer);
  }
}

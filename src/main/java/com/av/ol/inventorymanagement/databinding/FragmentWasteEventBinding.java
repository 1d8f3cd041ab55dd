/*
 * Gives typed access to the nine views of the fragment_waste_event layout. These are a header, a
 * swipe-refresh container around a recycler view with a fast scroller, an empty-state view, and a
 * bottom bar with a search image and a floating action button. Instances come from an inflate
 * overload or from bind on an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component and forward to the full forms, all keyed by
 * R.layout.fragment_waste_event. The concrete subclass finds the views and passes them
 * positionally to the protected constructor, which stores them in the final fields.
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

public abstract class FragmentWasteEventBinding extends ViewDataBinding {
  /**
   * emptyState and recyclerView are separate views in one layout, so code that switches between an
   * empty list and items works on both fields.
   */
  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final FloatingActionButton fabBottom;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * ltBottom is a RelativeLayout, and imgSearch and fabBottom are positioned relative to it or to
   * each other in the XML.
   */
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
   * The nine views arrive in the same order as the fields. Swapping two views of the same type
   * here would silently bind the wrong view.
   */
  protected FragmentWasteEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyState emptyState, FloatingActionButton fabBottom, AppCompatImageView imgSearch,
      RelativeLayout ltBottom, ConstraintLayout ltRoot, SwipeRefreshLayout ltSwipeRefresh,
      CommonRecyclerView recyclerView, CommonFastScrollerView viewFastScroller,
      HeaderView viewHeader) {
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
  public static FragmentWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both inflate paths with a parent behave alike unless the
    // caller supplies its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, inflation adds the hierarchy to root. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWasteEventBinding>inflateInternal(inflater, R.layout.fragment_waste_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWasteEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: the view is detached and its XML layout parameters wait until it is
    // attached.
    return ViewDataBinding.<FragmentWasteEventBinding>inflateInternal(inflater, R.layout.fragment_waste_event, null, false, component);
  }

  public static FragmentWasteEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWasteEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_waste_event, since that layout id is passed for the lookup.
    return (FragmentWasteEventBinding)bind(component, view, R.layout.fragment_waste_event);
  }
}

/*
 * Gives typed, non-null access to the views of the layout fragment_new_internal_transfer_list,
 * stored in final fields that a subclass fills through the protected constructor. The static
 * inflate overloads build the view tree from that layout and return the binding for it. The bind
 * overloads wrap a view tree that has already been inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so both routes end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonFastScrollerView;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.EmptyState;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract because the concrete subclass decides how the views are found. Callers hold this type
 * and read the public fields directly, with no lookups by id.
 */
public abstract class FragmentNewInternalTransferListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAutoCompleteTextView editTxtDestinationLocation;

  @NonNull
  public final CommonTextInputEditText editTxtFilterInput;

  @NonNull
  public final CommonAutoCompleteTextView editTxtSourceLocation;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final AppCompatImageView imgDestinationLocationIcon;

  @NonNull
  public final AppCompatImageView imgSourceLocationIcon;

  /**
   * The implementing class fills this from binding slot 0, the root of the layout, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final CommonTextInputLayout ltTxtInput;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtDestinationLocation;

  @NonNull
  public final CommonTextView txtSourceLocation;

  @NonNull
  public final CommonTextView txtWarning;

  @NonNull
  public final View viewDelimiter;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass has to pass its
   * views in exactly this sequence or fields get mismatched views. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the implementing class passes 0.
   */
  protected FragmentNewInternalTransferListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAutoCompleteTextView editTxtDestinationLocation,
      CommonTextInputEditText editTxtFilterInput, CommonAutoCompleteTextView editTxtSourceLocation,
      EmptyState emptyState, FloatingActionButton fabFilter,
      AppCompatImageView imgDestinationLocationIcon, AppCompatImageView imgSourceLocationIcon,
      ConstraintLayout ltRoot, SwipeRefreshLayout ltSwipeRefresh,
      CommonTextInputLayout ltTxtInput, CommonRecyclerView recyclerView,
      CommonTextView txtDestinationLocation, CommonTextView txtSourceLocation,
      CommonTextView txtWarning, View viewDelimiter, CommonFastScrollerView viewFastScroller) {
    // The base class must be set up with the root view and component before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtDestinationLocation = editTxtDestinationLocation;
    this.editTxtFilterInput = editTxtFilterInput;
    this.editTxtSourceLocation = editTxtSourceLocation;
    this.emptyState = emptyState;
    this.fabFilter = fabFilter;
    this.imgDestinationLocationIcon = imgDestinationLocationIcon;
    this.imgSourceLocationIcon = imgSourceLocationIcon;
    this.ltRoot = ltRoot;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.ltTxtInput = ltTxtInput;
    this.recyclerView = recyclerView;
    this.txtDestinationLocation = txtDestinationLocation;
    this.txtSourceLocation = txtSourceLocation;
    this.txtWarning = txtWarning;
    this.viewDelimiter = viewDelimiter;
    this.viewFastScroller = viewFastScroller;
  }

  @NonNull
  public static FragmentNewInternalTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes the component explicitly; the three-argument overload above
   * is the route callers are meant to use.
   */
  @Deprecated
  @NonNull
  public static FragmentNewInternalTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root and root's layout params apply; with
    // false, root only supplies layout params for the returned view.
    return ViewDataBinding.<FragmentNewInternalTransferListBinding>inflateInternal(inflater, R.layout.fragment_new_internal_transfer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewInternalTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root element are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewInternalTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false means the inflated tree is returned detached and must be added to a
    // parent by the caller.
    return ViewDataBinding.<FragmentNewInternalTransferListBinding>inflateInternal(inflater, R.layout.fragment_new_internal_transfer_list, null, false, component);
  }

  public static FragmentNewInternalTransferListBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this same layout, the binding is attached to that view
    // rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewInternalTransferListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed on the layout id, so the cast narrows
    // it to this type.
    return (FragmentNewInternalTransferListBinding)bind(component, view, R.layout.fragment_new_internal_transfer_list);
  }
}

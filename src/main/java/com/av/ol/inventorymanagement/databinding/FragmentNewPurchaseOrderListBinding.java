/*
 * Holds typed references to the views of the purchase-order list layout: supplier and location
 * pickers with their icons and labels, a filter text input, a warning label, a refreshable list
 * with a fast scroller, an empty-state view and a filter button. Static inflate overloads create
 * the view tree from fragment_new_purchase_order_list, and bind overloads attach to a view already
 * inflated from it. Each overload without a component argument supplies DataBindingUtil's default
 * component and forwards to its deprecated counterpart. The protected constructor is the only
 * place the fields get values.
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

public abstract class FragmentNewPurchaseOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTextInputEditText editTxtFilterInput;

  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final CommonAutoCompleteTextView editTxtSupplier;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final AppCompatImageView imgSupplierIcon;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final CommonTextInputLayout ltTxtInput;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtSupplier;

  @NonNull
  public final CommonTextView txtWarning;

  @NonNull
  public final View viewDelimiter;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  protected FragmentNewPurchaseOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTextInputEditText editTxtFilterInput,
      CommonAutoCompleteTextView editTxtLocation, CommonAutoCompleteTextView editTxtSupplier,
      EmptyState emptyState, FloatingActionButton fabFilter, AppCompatImageView imgLocationIcon,
      AppCompatImageView imgSupplierIcon, ConstraintLayout ltRoot,
      SwipeRefreshLayout ltSwipeRefresh, CommonTextInputLayout ltTxtInput,
      CommonRecyclerView recyclerView, CommonTextView txtLocation, CommonTextView txtSupplier,
      CommonTextView txtWarning, View viewDelimiter, CommonFastScrollerView viewFastScroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtFilterInput = editTxtFilterInput;
    this.editTxtLocation = editTxtLocation;
    this.editTxtSupplier = editTxtSupplier;
    this.emptyState = emptyState;
    this.fabFilter = fabFilter;
    this.imgLocationIcon = imgLocationIcon;
    this.imgSupplierIcon = imgSupplierIcon;
    this.ltRoot = ltRoot;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.ltTxtInput = ltTxtInput;
    this.recyclerView = recyclerView;
    this.txtLocation = txtLocation;
    this.txtSupplier = txtSupplier;
    this.txtWarning = txtWarning;
    this.viewDelimiter = viewDelimiter;
    this.viewFastScroller = viewFastScroller;
  }

  @NonNull
  public static FragmentNewPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, so this is the same as calling the two-argument overload
    // with it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view in a
    // container.
    return ViewDataBinding.<FragmentNewPurchaseOrderListBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_order_list, null, false, component);
  }

  @NonNull
  public static FragmentNewPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root. The returned binding still
    // refers to the layout's own root, held in ltRoot.
    return ViewDataBinding.<FragmentNewPurchaseOrderListBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_order_list, root, attachToRoot, component);
  }

  public static FragmentNewPurchaseOrderListBinding bind(@NonNull View view) {
    // Default-component form of bind, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPurchaseOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding result to this type; the lookup is keyed by this layout's id.
    return (FragmentNewPurchaseOrderListBinding)bind(component, view, R.layout.fragment_new_purchase_order_list);
  }
}

/*
 * Gives typed access to the twenty views of the purchase order detail layout, root included, so
 * callers reach the filter fields, list, progress indicator and action button directly instead of
 * looking each one up by id. The static inflate methods build a new view tree from
 * R.layout.fragment_purchase_order_detail through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a tree of that layout that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. The protected
 * constructor only stores the views it receives, so the subclass that finds them in the tree
 * decides which view lands in which field.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonFastScrollerView;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPurchaseOrderDetailBinding extends ViewDataBinding {
  /**
   * A constraint helper, not a visible widget; its position follows the referenced views that
   * reach furthest, so any view constrained to it moves with them.
   */
  @NonNull
  public final Barrier barrierTopCnt;

  @NonNull
  public final CommonAutoCompleteTextView editTxtBrand;

  @NonNull
  public final CommonAutoCompleteTextView editTxtCategory;

  @NonNull
  public final CommonTextInputEditText editTxtFilterInput;

  @NonNull
  public final CommonAutoCompleteTextView editTxtStorageType;

  @NonNull
  public final FloatingActionButton fabActions;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final AppCompatImageView imgExpandFilter;

  @NonNull
  public final AppCompatImageView imgStorageTypeIcon;

  /**
   * The layout's root view; the implementing subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final CommonTextInputLayout ltTxtInput;

  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtCategory;

  @NonNull
  public final CommonTextView txtStorageType;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Stores each view as received with no checks, so the caller must pass them in exactly this
   * parameter order; _localFieldCount goes to ViewDataBinding as the number of observable fields
   * the binding watches.
   */
  protected FragmentPurchaseOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTopCnt, CommonAutoCompleteTextView editTxtBrand,
      CommonAutoCompleteTextView editTxtCategory, CommonTextInputEditText editTxtFilterInput,
      CommonAutoCompleteTextView editTxtStorageType, FloatingActionButton fabActions,
      AppCompatImageView imgBrandIcon, AppCompatImageView imgCategoryIcon,
      AppCompatImageView imgExpandFilter, AppCompatImageView imgStorageTypeIcon,
      ConstraintLayout ltRoot, SwipeRefreshLayout ltSwipeRefresh, CommonTextInputLayout ltTxtInput,
      CommonCircularProgressView progressView, CommonRecyclerView recyclerView,
      CommonTextView txtBrand, CommonTextView txtCategory, CommonTextView txtStorageType,
      CommonFastScrollerView viewFastScroller, HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTopCnt = barrierTopCnt;
    this.editTxtBrand = editTxtBrand;
    this.editTxtCategory = editTxtCategory;
    this.editTxtFilterInput = editTxtFilterInput;
    this.editTxtStorageType = editTxtStorageType;
    this.fabActions = fabActions;
    this.imgBrandIcon = imgBrandIcon;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgExpandFilter = imgExpandFilter;
    this.imgStorageTypeIcon = imgStorageTypeIcon;
    this.ltRoot = ltRoot;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.ltTxtInput = ltTxtInput;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtBrand = txtBrand;
    this.txtCategory = txtCategory;
    this.txtStorageType = txtStorageType;
    this.viewFastScroller = viewFastScroller;
    this.viewHeader = viewHeader;
  }

  /**
   * Inflates a new tree; as with LayoutInflater, attachToRoot true adds it to root, while false
   * only borrows root's layout parameters and leaves the tree unattached.
   */
  @NonNull
  public static FragmentPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component, which may be null; the
   * layout id is fixed, so this can only ever build this one layout.
   */
  @Deprecated
  @NonNull
  public static FragmentPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_purchase_order_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is attached nowhere and gets no layout parameters from a
   * parent until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_purchase_order_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view passed in must be the root of this
   * layout.
   */
  public static FragmentPurchaseOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the cast holds only while that id
    // maps to this binding type.
    return (FragmentPurchaseOrderDetailBinding)bind(component, view, R.layout.fragment_purchase_order_detail);
  }
}

/*
 * Gives typed access to the 24 views of the new stock-take procedure layout, including the scanner
 * area, filter and category inputs, list, bottom buttons and header, and offers static ways to
 * obtain it. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one. Those twins hand the layout
 * resource fragment_new_stock_take_procedure to ViewDataBinding.inflateInternal. bind does the
 * same for a view tree that is already inflated. The view fields are final and are set only in the
 * protected constructor, so a concrete subclass must locate every view before it calls that
 * constructor.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentNewStockTakeProcedureBinding extends ViewDataBinding {
  @NonNull
  public final CommonAutoCompleteTextView editTxtCategory;

  @NonNull
  public final CommonTextInputEditText editTxtFilterInput;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final FloatingActionButton fabActions;

  @NonNull
  public final ExtendedFloatingActionButton fabSubmit;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * rather than to a view of its own.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final AppCompatImageView imgFlashIcon;

  @NonNull
  public final RelativeLayout ltBottom;

  /**
   * The layout's root view; the concrete subclass fills it from slot 0 of its mapped views, which
   * is the root it was constructed with.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final FrameLayout ltScanner;

  @NonNull
  public final LinearLayout ltScannerInfo;

  @NonNull
  public final LinearLayout ltScannerPermission;

  @NonNull
  public final FrameLayout ltScannerView;

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtCategory;

  @NonNull
  public final CommonTextInputLayout txtInputLtInput;

  @NonNull
  public final CommonTextView txtScannerPermission;

  @NonNull
  public final CommonTextView txtScannerPermissionBtn;

  @NonNull
  public final CommonTextView txtScannerScannedBarcode;

  @NonNull
  public final CommonTextView txtScannerScanningInfo;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Stores each view exactly once, and none can be replaced later. _localFieldCount tells the base
   * class how many observable local fields this binding watches.
   */
  protected FragmentNewStockTakeProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAutoCompleteTextView editTxtCategory,
      CommonTextInputEditText editTxtFilterInput, EmptyState emptyState,
      FloatingActionButton fabActions, ExtendedFloatingActionButton fabSubmit, Group groupBottom,
      AppCompatImageView imgCategoryIcon, AppCompatImageView imgFlashIcon, RelativeLayout ltBottom,
      ConstraintLayout ltRoot, FrameLayout ltScanner, LinearLayout ltScannerInfo,
      LinearLayout ltScannerPermission, FrameLayout ltScannerView,
      SwipeRefreshLayout ltSwipeRefresh, CommonRecyclerView recyclerView,
      CommonTextView txtCategory, CommonTextInputLayout txtInputLtInput,
      CommonTextView txtScannerPermission, CommonTextView txtScannerPermissionBtn,
      CommonTextView txtScannerScannedBarcode, CommonTextView txtScannerScanningInfo,
      CommonFastScrollerView viewFastScroller, HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtCategory = editTxtCategory;
    this.editTxtFilterInput = editTxtFilterInput;
    this.emptyState = emptyState;
    this.fabActions = fabActions;
    this.fabSubmit = fabSubmit;
    this.groupBottom = groupBottom;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgFlashIcon = imgFlashIcon;
    this.ltBottom = ltBottom;
    this.ltRoot = ltRoot;
    this.ltScanner = ltScanner;
    this.ltScannerInfo = ltScannerInfo;
    this.ltScannerPermission = ltScannerPermission;
    this.ltScannerView = ltScannerView;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.recyclerView = recyclerView;
    this.txtCategory = txtCategory;
    this.txtInputLtInput = txtInputLtInput;
    this.txtScannerPermission = txtScannerPermission;
    this.txtScannerPermissionBtn = txtScannerPermissionBtn;
    this.txtScannerScannedBarcode = txtScannerScannedBarcode;
    this.txtScannerScanningInfo = txtScannerScanningInfo;
    this.viewFastScroller = viewFastScroller;
    this.viewHeader = viewHeader;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, a non-null root with attachToRoot
   * false only supplies layout parameters, while attachToRoot true also adds the inflated views to
   * root.
   */
  @NonNull
  public static FragmentNewStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-aware inflate call ends here. The component is the binding component that
   * adapters receive, and it may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentNewStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewStockTakeProcedureBinding>inflateInternal(inflater, R.layout.fragment_new_stock_take_procedure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller receives a detached root view and must add it to a
   * container itself.
   */
  @NonNull
  public static FragmentNewStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewStockTakeProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout_ attributes have no parent layout to be
    // resolved against during inflation.
    return ViewDataBinding.<FragmentNewStockTakeProcedureBinding>inflateInternal(inflater, R.layout.fragment_new_stock_take_procedure, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this same layout, using the default
   * component.
   */
  public static FragmentNewStockTakeProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewStockTakeProcedureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type. The layout id
    // tells the lookup which layout the view came from.
    return (FragmentNewStockTakeProcedureBinding)bind(component, view, R.layout.fragment_new_stock_take_procedure);
  }
}

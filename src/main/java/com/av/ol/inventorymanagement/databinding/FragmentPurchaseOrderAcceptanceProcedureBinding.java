/*
 * Exposes each view with an id in the fragment_purchase_order_acceptance_procedure layout as a
 * typed final field, so callers reach the scanner area, filter inputs, list and action buttons
 * without lookups. Every static inflate overload ends in inflateInternal with that layout id.
 * Every bind overload ends in ViewDataBinding.bind with the same id. The class is abstract, so
 * those calls return an instance of a concrete subclass, which fills the fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonFastScrollerView;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPurchaseOrderAcceptanceProcedureBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it sits at the outer edge of the views it
   * references, so views constrained to it move when those views change size.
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

  /**
   * Unlike fabOptions, which is a plain FloatingActionButton, this ExtendedFloatingActionButton
   * can show a text label next to its icon.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabConfirm;

  @NonNull
  public final FloatingActionButton fabOptions;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final AppCompatImageView imgExpandFilter;

  @NonNull
  public final AppCompatImageView imgFlashIcon;

  @NonNull
  public final AppCompatImageView imgStorageTypeIcon;

  @NonNull
  public final LinearLayout ltBottom;

  /**
   * The root of the inflated layout. The subclass fills it from slot 0 of the bindings array,
   * which holds the root view, so it is the same view that getRoot() returns.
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
  public final CommonTextView txtScannerPermission;

  @NonNull
  public final CommonTextView txtScannerPermissionBtn;

  @NonNull
  public final CommonTextView txtScannerScannedBarcode;

  @NonNull
  public final CommonTextView txtScannerScanningInfo;

  @NonNull
  public final CommonTextView txtStorageType;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. A subclass must pass each cast view in the matching position, because the fields are
   * assigned by position alone.
   */
  protected FragmentPurchaseOrderAcceptanceProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTopCnt, CommonAutoCompleteTextView editTxtBrand,
      CommonAutoCompleteTextView editTxtCategory, CommonTextInputEditText editTxtFilterInput,
      CommonAutoCompleteTextView editTxtStorageType, ExtendedFloatingActionButton fabConfirm,
      FloatingActionButton fabOptions, AppCompatImageView imgBrandIcon,
      AppCompatImageView imgCategoryIcon, AppCompatImageView imgExpandFilter,
      AppCompatImageView imgFlashIcon, AppCompatImageView imgStorageTypeIcon,
      LinearLayout ltBottom, ConstraintLayout ltRoot, FrameLayout ltScanner,
      LinearLayout ltScannerInfo, LinearLayout ltScannerPermission, FrameLayout ltScannerView,
      CommonTextInputLayout ltTxtInput, CommonCircularProgressView progressView,
      CommonRecyclerView recyclerView, CommonTextView txtBrand, CommonTextView txtCategory,
      CommonTextView txtScannerPermission, CommonTextView txtScannerPermissionBtn,
      CommonTextView txtScannerScannedBarcode, CommonTextView txtScannerScanningInfo,
      CommonTextView txtStorageType, CommonFastScrollerView viewFastScroller, HeaderView viewHeader) {
    // The base constructor must run before the fields are assigned. It keeps the component and
    // root view and takes _localFieldCount, the number of observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTopCnt = barrierTopCnt;
    this.editTxtBrand = editTxtBrand;
    this.editTxtCategory = editTxtCategory;
    this.editTxtFilterInput = editTxtFilterInput;
    this.editTxtStorageType = editTxtStorageType;
    this.fabConfirm = fabConfirm;
    this.fabOptions = fabOptions;
    this.imgBrandIcon = imgBrandIcon;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgExpandFilter = imgExpandFilter;
    this.imgFlashIcon = imgFlashIcon;
    this.imgStorageTypeIcon = imgStorageTypeIcon;
    this.ltBottom = ltBottom;
    this.ltRoot = ltRoot;
    this.ltScanner = ltScanner;
    this.ltScannerInfo = ltScannerInfo;
    this.ltScannerPermission = ltScannerPermission;
    this.ltScannerView = ltScannerView;
    this.ltTxtInput = ltTxtInput;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtBrand = txtBrand;
    this.txtCategory = txtCategory;
    this.txtScannerPermission = txtScannerPermission;
    this.txtScannerPermissionBtn = txtScannerPermissionBtn;
    this.txtScannerScannedBarcode = txtScannerScannedBarcode;
    this.txtScannerScanningInfo = txtScannerScanningInfo;
    this.txtStorageType = txtStorageType;
    this.viewFastScroller = viewFastScroller;
    this.viewHeader = viewHeader;
  }

  /**
   * Delegates to the two-argument overload, which inflates with no parent and attachToRoot false.
   * The root view is therefore returned detached, and its layout_ attributes produce no parent
   * LayoutParams.
   */
  @NonNull
  public static FragmentPurchaseOrderAcceptanceProcedureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root view gets LayoutParams from root but is
   * not added to it, the usual combination inside a Fragment's onCreateView.
   */
  @NonNull
  public static FragmentPurchaseOrderAcceptanceProcedureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that accepts a parent ends here. inflateInternal inflates the fixed
   * layout id and returns the binding already typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentPurchaseOrderAcceptanceProcedureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseOrderAcceptanceProcedureBinding>inflateInternal(inflater, R.layout.fragment_purchase_order_acceptance_procedure, root, attachToRoot, component);
  }

  /**
   * Same path as the four-argument overload, but with null as parent and false for attachToRoot,
   * so only the missing parent differs.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchaseOrderAcceptanceProcedureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseOrderAcceptanceProcedureBinding>inflateInternal(inflater, R.layout.fragment_purchase_order_acceptance_procedure, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component. The view
   * should be the root of fragment_purchase_order_acceptance_procedure, since the layout id is
   * what selects the binding type.
   */
  public static FragmentPurchaseOrderAcceptanceProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseOrderAcceptanceProcedureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding. The cast holds because this layout id maps to
    // this binding type.
    return (FragmentPurchaseOrderAcceptanceProcedureBinding)bind(component, view, R.layout.fragment_purchase_order_acceptance_procedure);
  }
}

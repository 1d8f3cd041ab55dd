/*
 * Declares typed references to the filter layout for internal transfers and static factories that
 * build its binding. The layout exposes 41 views as fields: four auto-complete inputs, one
 * text-input edit field, six image icons, five circular progress views, six spinners, seventeen
 * text views counting the input layout, and two container layouts. Every field is final and set
 * once by the protected constructor, which a concrete subclass calls with views cast from its
 * mapped array. The inflate overloads create the view tree and the binding together, while the
 * bind overloads attach to a tree already inflated from this layout. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonSpinner;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class FragmentBottomFilterInternalTransferBinding extends ViewDataBinding {
  /**
   * The four CommonAutoCompleteTextView fields are editTxtBrand, editTxtCreator,
   * editTxtFromLocation and editTxtToLocation.
   */
  @NonNull
  public final CommonAutoCompleteTextView editTxtBrand;

  @NonNull
  public final CommonAutoCompleteTextView editTxtCreator;

  /**
   * This is the only CommonTextInputEditText here; its layout container is held separately in
   * txtInputLtInput.
   */
  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInput;

  @NonNull
  public final CommonAutoCompleteTextView editTxtFromLocation;

  @NonNull
  public final CommonAutoCompleteTextView editTxtToLocation;

  /**
   * The six icons are paired by name with the brand, creator, date-from, date-to, from-location
   * and to-location views.
   */
  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgCreatorIcon;

  @NonNull
  public final AppCompatImageView imgDateFromIcon;

  @NonNull
  public final AppCompatImageView imgDateToIcon;

  @NonNull
  public final AppCompatImageView imgFromLocationIcon;

  @NonNull
  public final AppCompatImageView imgToLocationIcon;

  /**
   * ltRoot is the NestedScrollView at the top of the tree, and ltCnt is the ConstraintLayout held
   * inside the binding beneath it.
   */
  @NonNull
  public final ConstraintLayout ltCnt;

  @NonNull
  public final NestedScrollView ltRoot;

  /**
   * There are five progress views: four named after the creator, status and two discrepancy-reason
   * inputs, plus progressView for the whole sheet.
   */
  @NonNull
  public final CommonCircularProgressView progressCreator;

  @NonNull
  public final CommonCircularProgressView progressReceivingDiscrepancyReason;

  @NonNull
  public final CommonCircularProgressView progressShippingDiscrepancyReason;

  @NonNull
  public final CommonCircularProgressView progressStatus;

  @NonNull
  public final CommonCircularProgressView progressView;

  /**
   * The six CommonSpinner fields cover inventory management class, receiving and shipping
   * discrepancy reasons, replenishment class, status and storage type.
   */
  @NonNull
  public final CommonSpinner spinnerInventoryManagementClass;

  @NonNull
  public final CommonSpinner spinnerReceivingDiscrepancyReason;

  @NonNull
  public final CommonSpinner spinnerReplenishmentClass;

  @NonNull
  public final CommonSpinner spinnerShippingDiscrepancyReason;

  @NonNull
  public final CommonSpinner spinnerStatus;

  @NonNull
  public final CommonSpinner spinnerStorageType;

  /**
   * txtDateFrom and txtDateTo are plain text views alongside their title views, so no editable
   * date field is declared in this binding.
   */
  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtCreator;

  @NonNull
  public final CommonTextView txtDateFrom;

  @NonNull
  public final CommonTextView txtDateFromTitle;

  @NonNull
  public final CommonTextView txtDateTo;

  @NonNull
  public final CommonTextView txtDateToTitle;

  @NonNull
  public final CommonTextView txtFromLocation;

  @NonNull
  public final CommonTextInputLayout txtInputLtInput;

  @NonNull
  public final CommonTextView txtInventoryManagementClass;

  @NonNull
  public final CommonTextView txtReceivingDiscrepancyReason;

  @NonNull
  public final CommonTextView txtReplenishmentClass;

  /**
   * txtReset is a text view; nothing in this class attaches behaviour to it, so callers must wire
   * any click handling.
   */
  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtShippingDiscrepancyReason;

  @NonNull
  public final CommonTextView txtStatus;

  @NonNull
  public final CommonTextView txtStorageType;

  @NonNull
  public final CommonTextView txtTitle;

  @NonNull
  public final CommonTextView txtToLocation;

  /**
   * Parameters are listed alphabetically by field name, and the subclass must pass its casts in
   * exactly this order. Because several parameters share a type, such as the sixteen
   * CommonTextView ones, a swapped argument still compiles but binds the wrong view to a field.
   */
  protected FragmentBottomFilterInternalTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAutoCompleteTextView editTxtBrand,
      CommonAutoCompleteTextView editTxtCreator, CommonTextInputEditText editTxtFilterByTypeInput,
      CommonAutoCompleteTextView editTxtFromLocation,
      CommonAutoCompleteTextView editTxtToLocation, AppCompatImageView imgBrandIcon,
      AppCompatImageView imgCreatorIcon, AppCompatImageView imgDateFromIcon,
      AppCompatImageView imgDateToIcon, AppCompatImageView imgFromLocationIcon,
      AppCompatImageView imgToLocationIcon, ConstraintLayout ltCnt, NestedScrollView ltRoot,
      CommonCircularProgressView progressCreator,
      CommonCircularProgressView progressReceivingDiscrepancyReason,
      CommonCircularProgressView progressShippingDiscrepancyReason,
      CommonCircularProgressView progressStatus, CommonCircularProgressView progressView,
      CommonSpinner spinnerInventoryManagementClass, CommonSpinner spinnerReceivingDiscrepancyReason,
      CommonSpinner spinnerReplenishmentClass, CommonSpinner spinnerShippingDiscrepancyReason,
      CommonSpinner spinnerStatus, CommonSpinner spinnerStorageType, CommonTextView txtBrand,
      CommonTextView txtCreator, CommonTextView txtDateFrom, CommonTextView txtDateFromTitle,
      CommonTextView txtDateTo, CommonTextView txtDateToTitle, CommonTextView txtFromLocation,
      CommonTextInputLayout txtInputLtInput, CommonTextView txtInventoryManagementClass,
      CommonTextView txtReceivingDiscrepancyReason, CommonTextView txtReplenishmentClass,
      CommonTextView txtReset, CommonTextView txtShippingDiscrepancyReason,
      CommonTextView txtStatus, CommonTextView txtStorageType, CommonTextView txtTitle,
      CommonTextView txtToLocation) {
    // The base constructor receives the root and the count of observable local fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtBrand = editTxtBrand;
    this.editTxtCreator = editTxtCreator;
    this.editTxtFilterByTypeInput = editTxtFilterByTypeInput;
    this.editTxtFromLocation = editTxtFromLocation;
    this.editTxtToLocation = editTxtToLocation;
    this.imgBrandIcon = imgBrandIcon;
    this.imgCreatorIcon = imgCreatorIcon;
    this.imgDateFromIcon = imgDateFromIcon;
    this.imgDateToIcon = imgDateToIcon;
    this.imgFromLocationIcon = imgFromLocationIcon;
    this.imgToLocationIcon = imgToLocationIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.progressCreator = progressCreator;
    this.progressReceivingDiscrepancyReason = progressReceivingDiscrepancyReason;
    this.progressShippingDiscrepancyReason = progressShippingDiscrepancyReason;
    this.progressStatus = progressStatus;
    this.progressView = progressView;
    this.spinnerInventoryManagementClass = spinnerInventoryManagementClass;
    this.spinnerReceivingDiscrepancyReason = spinnerReceivingDiscrepancyReason;
    this.spinnerReplenishmentClass = spinnerReplenishmentClass;
    this.spinnerShippingDiscrepancyReason = spinnerShippingDiscrepancyReason;
    this.spinnerStatus = spinnerStatus;
    this.spinnerStorageType = spinnerStorageType;
    this.txtBrand = txtBrand;
    this.txtCreator = txtCreator;
    this.txtDateFrom = txtDateFrom;
    this.txtDateFromTitle = txtDateFromTitle;
    this.txtDateTo = txtDateTo;
    this.txtDateToTitle = txtDateToTitle;
    this.txtFromLocation = txtFromLocation;
    this.txtInputLtInput = txtInputLtInput;
    this.txtInventoryManagementClass = txtInventoryManagementClass;
    this.txtReceivingDiscrepancyReason = txtReceivingDiscrepancyReason;
    this.txtReplenishmentClass = txtReplenishmentClass;
    this.txtReset = txtReset;
    this.txtShippingDiscrepancyReason = txtShippingDiscrepancyReason;
    this.txtStatus = txtStatus;
    this.txtStorageType = txtStorageType;
    this.txtTitle = txtTitle;
    this.txtToLocation = txtToLocation;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to its own
   * container.
   */
  @NonNull
  public static FragmentBottomFilterInternalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomFilterInternalTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // With a null parent, the root's layout parameters cannot be resolved against a container
    // during inflation.
    return ViewDataBinding.<FragmentBottomFilterInternalTransferBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_internal_transfer, null, false, _bindingComponent);
  }

  /**
   * A non-null root supplies layout parameters for the inflated root view; attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static FragmentBottomFilterInternalTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomFilterInternalTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Every inflate variant funnels into this call with the fixed layout id, so the layout
    // resource is named here and in the null-parent variant above.
    return ViewDataBinding.<FragmentBottomFilterInternalTransferBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_internal_transfer, root, attachToRoot, _bindingComponent);
  }

  /**
   * Intended for a view tree that was already inflated from this filter layout, so nothing is
   * inflated a second time.
   */
  public static FragmentBottomFilterInternalTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomFilterInternalTransferBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the framework returns a binding of this type for the filter layout id.
    return (FragmentBottomFilterInternalTransferBinding)bind(_bindingComponent, view, R.layout.fragment_bottom_filter_internal_transfer);
  }
}

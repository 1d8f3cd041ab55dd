/*
 * Declares the binding type for the preparation-sheet batch items bottom filter layout. It exposes
 * one final field per view with an id, so fragment code reaches the views without lookups. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_bottom_filter_preparation_sheet_batch_items, and the bind overloads wrap a view already
 * inflated from that layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. The concrete subclass supplies the views through the
 * protected constructor, which only stores them.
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

public abstract class FragmentBottomFilterPreparationSheetBatchItemsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is annotated non-null.
   * Callers can therefore use it without a null check once the binding exists.
   */
  @NonNull
  public final CommonAutoCompleteTextView editTxtBrand;

  @NonNull
  public final CommonAutoCompleteTextView editTxtCategory;

  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInput;

  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  /**
   * Filled by the subclass from slot 1 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout ltCnt;

  /**
   * The outermost view of the layout. It comes from slot 0 of the subclass bindings array, the
   * slot mapBindings keeps for the root.
   */
  @NonNull
  public final NestedScrollView ltRoot;

  /**
   * Circular progress views exist for the category input, the three spinners and the general
   * progressView. The location and brand inputs have no progress view.
   */
  @NonNull
  public final CommonCircularProgressView progressCategory;

  @NonNull
  public final CommonCircularProgressView progressInventoryManagementClass;

  @NonNull
  public final CommonCircularProgressView progressReplenishmentClass;

  @NonNull
  public final CommonCircularProgressView progressStorageType;

  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonSpinner spinnerInventoryManagementClass;

  @NonNull
  public final CommonSpinner spinnerReplenishmentClass;

  @NonNull
  public final CommonSpinner spinnerStorageType;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtCategory;

  /**
   * Typed as a text input layout rather than a CommonTextView, unlike the other txt fields. It
   * comes from slot 5, right before its edit text in slot 6.
   */
  @NonNull
  public final CommonTextInputLayout txtInputLtInput;

  @NonNull
  public final CommonTextView txtInventoryManagementClass;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtReplenishmentClass;

  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtStorageType;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Stores each view in the field of the same name. The parameters are positional, so the subclass
   * must pass its casts in exactly this order. For example, editTxtBrand comes first, from
   * bindings[23]. _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentBottomFilterPreparationSheetBatchItemsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonAutoCompleteTextView editTxtBrand,
      CommonAutoCompleteTextView editTxtCategory, CommonTextInputEditText editTxtFilterByTypeInput,
      CommonAutoCompleteTextView editTxtLocation, AppCompatImageView imgBrandIcon,
      AppCompatImageView imgCategoryIcon, AppCompatImageView imgLocationIcon,
      ConstraintLayout ltCnt, NestedScrollView ltRoot, CommonCircularProgressView progressCategory,
      CommonCircularProgressView progressInventoryManagementClass,
      CommonCircularProgressView progressReplenishmentClass,
      CommonCircularProgressView progressStorageType, CommonCircularProgressView progressView,
      CommonSpinner spinnerInventoryManagementClass, CommonSpinner spinnerReplenishmentClass,
      CommonSpinner spinnerStorageType, CommonTextView txtBrand, CommonTextView txtCategory,
      CommonTextInputLayout txtInputLtInput, CommonTextView txtInventoryManagementClass,
      CommonTextView txtLocation, CommonTextView txtReplenishmentClass, CommonTextView txtReset,
      CommonTextView txtStorageType, CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtBrand = editTxtBrand;
    this.editTxtCategory = editTxtCategory;
    this.editTxtFilterByTypeInput = editTxtFilterByTypeInput;
    this.editTxtLocation = editTxtLocation;
    this.imgBrandIcon = imgBrandIcon;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.progressCategory = progressCategory;
    this.progressInventoryManagementClass = progressInventoryManagementClass;
    this.progressReplenishmentClass = progressReplenishmentClass;
    this.progressStorageType = progressStorageType;
    this.progressView = progressView;
    this.spinnerInventoryManagementClass = spinnerInventoryManagementClass;
    this.spinnerReplenishmentClass = spinnerReplenishmentClass;
    this.spinnerStorageType = spinnerStorageType;
    this.txtBrand = txtBrand;
    this.txtCategory = txtCategory;
    this.txtInputLtInput = txtInputLtInput;
    this.txtInventoryManagementClass = txtInventoryManagementClass;
    this.txtLocation = txtLocation;
    this.txtReplenishmentClass = txtReplenishmentClass;
    this.txtReset = txtReset;
    this.txtStorageType = txtStorageType;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates under root using the app-wide default component. When attachToRoot is true, the new
   * view is also added to root.
   */
  @NonNull
  public static FragmentBottomFilterPreparationSheetBatchItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id and the caller's component to inflateInternal, which inflates and
   * binds in one step.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomFilterPreparationSheetBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomFilterPreparationSheetBatchItemsBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_preparation_sheet_batch_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller must add the
   * view itself.
   */
  @NonNull
  public static FragmentBottomFilterPreparationSheetBatchItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the component overload above, but with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomFilterPreparationSheetBatchItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomFilterPreparationSheetBatchItemsBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_preparation_sheet_batch_items, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentBottomFilterPreparationSheetBatchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result to this type. The layout id is fixed here, so the view
   * passed in must come from fragment_bottom_filter_preparation_sheet_batch_items.
   */
  @Deprecated
  public static FragmentBottomFilterPreparationSheetBatchItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomFilterPreparationSheetBatchItemsBinding)bind(component, view, R.layout.fragment_bottom_filter_preparation_sheet_batch_items);
  }
}

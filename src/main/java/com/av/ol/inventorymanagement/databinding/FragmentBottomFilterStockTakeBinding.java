/*
 * Gives typed, named access to the views of the stock-take filter layout, so callers use fields
 * instead of looking views up by id. The static inflate overloads build the view tree from
 * R.layout.fragment_bottom_filter_stock_take and return its binding, while the bind overloads wrap
 * a view tree that was already inflated from that layout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated Object-typed variant,
 * and only those variants call into ViewDataBinding. The constructor just stores the views it is
 * given; FragmentBottomFilterStockTakeBindingImpl supplies them from the mapped view tree.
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
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class FragmentBottomFilterStockTakeBinding extends ViewDataBinding {
  /**
   * The location, brand, item category, stock-take config type and status filters each have four
   * views here: an auto-complete input, an icon, a label text view and a progress view.
   */
  @NonNull
  public final CommonAutoCompleteTextView editTxtBrand;

  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInputNameOrItemId;

  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInputRecipeIdOrBarcode;

  @NonNull
  public final CommonAutoCompleteTextView editTxtItemCategory;

  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final CommonAutoCompleteTextView editTxtStatus;

  @NonNull
  public final CommonAutoCompleteTextView editTxtStockTakeConfigType;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgDateFromIcon;

  @NonNull
  public final AppCompatImageView imgDateToIcon;

  @NonNull
  public final AppCompatImageView imgItemCategoryIcon;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final AppCompatImageView imgStatusIcon;

  @NonNull
  public final AppCompatImageView imgStockTakeConfigTypeIcon;

  @NonNull
  public final ConstraintLayout ltCnt;

  /**
   * The NestedScrollView that FragmentBottomFilterStockTakeBindingImpl takes from slot 0 of its
   * mapped views, which is the layout's root; ltCnt is the container inside it.
   */
  @NonNull
  public final NestedScrollView ltRoot;

  /**
   * The per-filter progress views are separate from the sheet-wide progressView, so one dropdown
   * can show loading without the others.
   */
  @NonNull
  public final CommonCircularProgressView progressBrand;

  @NonNull
  public final CommonCircularProgressView progressItemCategory;

  @NonNull
  public final CommonCircularProgressView progressLocation;

  @NonNull
  public final CommonCircularProgressView progressStatus;

  @NonNull
  public final CommonCircularProgressView progressStockTakeConfigType;

  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtDateFrom;

  @NonNull
  public final CommonTextView txtDateFromTitle;

  @NonNull
  public final CommonTextView txtDateTo;

  @NonNull
  public final CommonTextView txtDateToTitle;

  @NonNull
  public final CommonTextInputLayout txtInputLtInputNameOrItemId;

  @NonNull
  public final CommonTextInputLayout txtInputLtInputRecipeIdOrBarcode;

  @NonNull
  public final CommonTextView txtItemCategory;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtStatus;

  @NonNull
  public final CommonTextView txtStockTakeConfigType;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Parameters follow the fields' alphabetical order, and the caller must keep that order exactly:
   * many neighbours share a type, so a swapped pair still compiles but wires the wrong views.
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes 0.
   */
  protected FragmentBottomFilterStockTakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAutoCompleteTextView editTxtBrand,
      CommonTextInputEditText editTxtFilterByTypeInputNameOrItemId,
      CommonTextInputEditText editTxtFilterByTypeInputRecipeIdOrBarcode,
      CommonAutoCompleteTextView editTxtItemCategory, CommonAutoCompleteTextView editTxtLocation,
      CommonAutoCompleteTextView editTxtStatus,
      CommonAutoCompleteTextView editTxtStockTakeConfigType, AppCompatImageView imgBrandIcon,
      AppCompatImageView imgDateFromIcon, AppCompatImageView imgDateToIcon,
      AppCompatImageView imgItemCategoryIcon, AppCompatImageView imgLocationIcon,
      AppCompatImageView imgStatusIcon, AppCompatImageView imgStockTakeConfigTypeIcon,
      ConstraintLayout ltCnt, NestedScrollView ltRoot, CommonCircularProgressView progressBrand,
      CommonCircularProgressView progressItemCategory, CommonCircularProgressView progressLocation,
      CommonCircularProgressView progressStatus,
      CommonCircularProgressView progressStockTakeConfigType, CommonCircularProgressView progressView,
      CommonTextView txtBrand, CommonTextView txtDateFrom, CommonTextView txtDateFromTitle,
      CommonTextView txtDateTo, CommonTextView txtDateToTitle,
      CommonTextInputLayout txtInputLtInputNameOrItemId,
      CommonTextInputLayout txtInputLtInputRecipeIdOrBarcode, CommonTextView txtItemCategory,
      CommonTextView txtLocation, CommonTextView txtReset, CommonTextView txtStatus,
      CommonTextView txtStockTakeConfigType, CommonTextView txtTitle) {
    // Java requires the super call first; ViewDataBinding keeps the binding component and root
    // view before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtBrand = editTxtBrand;
    this.editTxtFilterByTypeInputNameOrItemId = editTxtFilterByTypeInputNameOrItemId;
    this.editTxtFilterByTypeInputRecipeIdOrBarcode = editTxtFilterByTypeInputRecipeIdOrBarcode;
    this.editTxtItemCategory = editTxtItemCategory;
    this.editTxtLocation = editTxtLocation;
    this.editTxtStatus = editTxtStatus;
    this.editTxtStockTakeConfigType = editTxtStockTakeConfigType;
    this.imgBrandIcon = imgBrandIcon;
    this.imgDateFromIcon = imgDateFromIcon;
    this.imgDateToIcon = imgDateToIcon;
    this.imgItemCategoryIcon = imgItemCategoryIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.imgStatusIcon = imgStatusIcon;
    this.imgStockTakeConfigTypeIcon = imgStockTakeConfigTypeIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.progressBrand = progressBrand;
    this.progressItemCategory = progressItemCategory;
    this.progressLocation = progressLocation;
    this.progressStatus = progressStatus;
    this.progressStockTakeConfigType = progressStockTakeConfigType;
    this.progressView = progressView;
    this.txtBrand = txtBrand;
    this.txtDateFrom = txtDateFrom;
    this.txtDateFromTitle = txtDateFromTitle;
    this.txtDateTo = txtDateTo;
    this.txtDateToTitle = txtDateToTitle;
    this.txtInputLtInputNameOrItemId = txtInputLtInputNameOrItemId;
    this.txtInputLtInputRecipeIdOrBarcode = txtInputLtInputRecipeIdOrBarcode;
    this.txtItemCategory = txtItemCategory;
    this.txtLocation = txtLocation;
    this.txtReset = txtReset;
    this.txtStatus = txtStatus;
    this.txtStockTakeConfigType = txtStockTakeConfigType;
    this.txtTitle = txtTitle;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout params for the inflated view, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static FragmentBottomFilterStockTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomFilterStockTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here through DataBindingUtil, and that id
    // decides which binding comes back; the type argument only fixes the static return type.
    return ViewDataBinding.<FragmentBottomFilterStockTakeBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_stock_take, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached to anything and the caller must add it to
   * a hierarchy.
   */
  @NonNull
  public static FragmentBottomFilterStockTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomFilterStockTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what the one-argument overload relies on to give a detached view.
    return ViewDataBinding.<FragmentBottomFilterStockTakeBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_stock_take, null, false, component);
  }

  /**
   * For a view that already exists; it must have been inflated from this same layout for the
   * fields to find their views.
   */
  public static FragmentBottomFilterStockTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomFilterStockTakeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed to hand back this class.
    return (FragmentBottomFilterStockTakeBinding)bind(component, view, R.layout.fragment_bottom_filter_stock_take);
  }
}

/*
 * Declares typed references to the views of the stock-take configuration layout, plus static
 * factories that build the binding. The inflate overloads create the view tree and its binding
 * together. The bind overloads attach a binding to a view tree that has already been inflated from
 * the same layout. Overloads without a component argument pass DataBindingUtil's default
 * component, and those variants delegate to the deprecated ones that take a component. The
 * concrete subclass fills every field once, through the protected constructor.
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
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

/**
 * Each field is final and assigned exactly once in the constructor, so a binding keeps the same
 * view objects for its whole life.
 */
public abstract class FragmentBottomCreateNewStockTakeConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final CommonTextInputEditText editTxtType;

  @NonNull
  public final AppCompatImageView imgActiveDaysIcon;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final ConstraintLayout ltCnt;

  @NonNull
  public final NestedScrollView ltRoot;

  @NonNull
  public final CommonTextView txtActiveDays;

  @NonNull
  public final CommonTextView txtActiveDaysValue;

  @NonNull
  public final CommonTextView txtCancel;

  @NonNull
  public final CommonTextView txtCreate;

  @NonNull
  public final CommonTextInputLayout txtInputLtInput;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * The concrete subclass calls this after casting each view out of its mapped array. Parameters
   * are in alphabetical field order, so the caller must match that order, not the slot order.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentBottomCreateNewStockTakeConfigurationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonAutoCompleteTextView editTxtLocation,
      CommonTextInputEditText editTxtType, AppCompatImageView imgActiveDaysIcon,
      AppCompatImageView imgLocationIcon, ConstraintLayout ltCnt, NestedScrollView ltRoot,
      CommonTextView txtActiveDays, CommonTextView txtActiveDaysValue, CommonTextView txtCancel,
      CommonTextView txtCreate, CommonTextInputLayout txtInputLtInput, CommonTextView txtLocation,
      CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtLocation = editTxtLocation;
    this.editTxtType = editTxtType;
    this.imgActiveDaysIcon = imgActiveDaysIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.txtActiveDays = txtActiveDays;
    this.txtActiveDaysValue = txtActiveDaysValue;
    this.txtCancel = txtCancel;
    this.txtCreate = txtCreate;
    this.txtInputLtInput = txtInputLtInput;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentBottomCreateNewStockTakeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomCreateNewStockTakeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Because no parent is given, inflation has no container to resolve the root's layout
    // parameters against.
    return ViewDataBinding.<FragmentBottomCreateNewStockTakeConfigurationBinding>inflateInternal(inflater, R.layout.fragment_bottom_create_new_stock_take_configuration, null, false, _bindingComponent);
  }

  /**
   * Passing a parent lets the root's layout parameters be created for that container; the view is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentBottomCreateNewStockTakeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomCreateNewStockTakeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // All inflate paths end in this one call with the fixed layout id, so changing the layout
    // resource means changing only this id and the one above.
    return ViewDataBinding.<FragmentBottomCreateNewStockTakeConfigurationBinding>inflateInternal(inflater, R.layout.fragment_bottom_create_new_stock_take_configuration, root, attachToRoot, _bindingComponent);
  }

  /**
   * Use this for a view tree already inflated from this layout, for instance one supplied by a
   * fragment, rather than inflating it again.
   */
  public static FragmentBottomCreateNewStockTakeConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomCreateNewStockTakeConfigurationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The result is cast to this type, which assumes the view came from the configuration layout
    // named by the id.
    return (FragmentBottomCreateNewStockTakeConfigurationBinding)bind(_bindingComponent, view, R.layout.fragment_bottom_create_new_stock_take_configuration);
  }
}

/*
 * Gives typed access to the views of the fragment_bottom_create_new_stock_take layout. These are a
 * configuration group and a location group, each made of an autocomplete field, an icon and a text
 * view, plus a title, a confirm text view, a circular progress view, a ConstraintLayout and a
 * NestedScrollView root. Instances come only from the static inflate and bind factories, which
 * pass R.layout.fragment_bottom_create_new_stock_take to ViewDataBinding, and a subclass fills the
 * final fields through the protected constructor. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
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
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class FragmentBottomCreateNewStockTakeBinding extends ViewDataBinding {
  /**
   * The configuration and location groups use the same view types, so code must read each group
   * from its own fields.
   */
  @NonNull
  public final CommonAutoCompleteTextView editTxtConfiguration;

  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final AppCompatImageView imgConfigurationIcon;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final ConstraintLayout ltCnt;

  /**
   * ltRoot is typed as NestedScrollView, so code that needs scroll behavior of the root can use it
   * without a cast.
   */
  @NonNull
  public final NestedScrollView ltRoot;

  /**
   * progressView is the only view of this type in the layout, and it exists for the whole life of
   * the binding. Callers show or hide it rather than creating one.
   */
  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonTextView txtConfiguration;

  @NonNull
  public final CommonTextView txtConfirm;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Arguments follow the alphabetical order of the fields. A subclass must pass its views in that
   * order, since a mismatch between views of the same type, such as txtConfiguration and
   * txtConfirm, would not be caught by the casts.
   */
  protected FragmentBottomCreateNewStockTakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAutoCompleteTextView editTxtConfiguration,
      CommonAutoCompleteTextView editTxtLocation, AppCompatImageView imgConfigurationIcon,
      AppCompatImageView imgLocationIcon, ConstraintLayout ltCnt, NestedScrollView ltRoot,
      CommonCircularProgressView progressView, CommonTextView txtConfiguration,
      CommonTextView txtConfirm, CommonTextView txtLocation, CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtConfiguration = editTxtConfiguration;
    this.editTxtLocation = editTxtLocation;
    this.imgConfigurationIcon = imgConfigurationIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.progressView = progressView;
    this.txtConfiguration = txtConfiguration;
    this.txtConfirm = txtConfirm;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentBottomCreateNewStockTakeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomCreateNewStockTakeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the stock-take layout and returns the binding for the new tree.
    return ViewDataBinding.<FragmentBottomCreateNewStockTakeBinding>inflateInternal(inflater, R.layout.fragment_bottom_create_new_stock_take, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomCreateNewStockTakeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomCreateNewStockTakeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for adding the returned root
    // view.
    return ViewDataBinding.<FragmentBottomCreateNewStockTakeBinding>inflateInternal(inflater, R.layout.fragment_bottom_create_new_stock_take, null, false, component);
  }

  public static FragmentBottomCreateNewStockTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomCreateNewStockTakeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree inflated from this layout instead of inflating a new one, and casts
    // the library's result to this class.
    return (FragmentBottomCreateNewStockTakeBinding)bind(component, view, R.layout.fragment_bottom_create_new_stock_take);
  }
}

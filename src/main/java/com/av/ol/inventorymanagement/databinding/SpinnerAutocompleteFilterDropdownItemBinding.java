/*
 * Holds typed references to the five views of the spinner_autocomplete_filter_dropdown_item
 * layout: a divider view, an icon image, a constraint root and two text views, so callers reach
 * them without looking them up by id. Every inflate overload ends in inflateInternal with that
 * layout, and every bind overload ends in the base bind with the same layout, so both paths yield
 * this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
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

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class SpinnerAutocompleteFilterDropdownItemBinding extends ViewDataBinding {
  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtDesc;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Each view is assigned once and the fields are final, so a binding keeps pointing at the views
   * of the hierarchy it was built for; _localFieldCount goes to the base class unchanged.
   */
  protected SpinnerAutocompleteFilterDropdownItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View delimiterView, AppCompatImageView imgIcon,
      ConstraintLayout ltRoot, CommonTextView txtDesc, CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delimiterView = delimiterView;
    this.imgIcon = imgIcon;
    this.ltRoot = ltRoot;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SpinnerAutocompleteFilterDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SpinnerAutocompleteFilterDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root comes back detached and
    // the caller must add it to a container itself.
    return ViewDataBinding.<SpinnerAutocompleteFilterDropdownItemBinding>inflateInternal(inflater, R.layout.spinner_autocomplete_filter_dropdown_item, null, false, component);
  }

  @NonNull
  public static SpinnerAutocompleteFilterDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SpinnerAutocompleteFilterDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SpinnerAutocompleteFilterDropdownItemBinding>inflateInternal(inflater, R.layout.spinner_autocomplete_filter_dropdown_item, root, attachToRoot, component);
  }

  public static SpinnerAutocompleteFilterDropdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SpinnerAutocompleteFilterDropdownItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from this same layout; the layout
    // id tells the base class which binding type to produce.
    return (SpinnerAutocompleteFilterDropdownItemBinding)bind(component, view, R.layout.spinner_autocomplete_filter_dropdown_item);
  }
}

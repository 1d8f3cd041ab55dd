/*
 * Wraps the spinner_filter_dropdown_checkbox_item layout, whose only referenced view is a checked
 * text view exposed as text1. The inflate overloads create a new hierarchy from that layout and
 * the bind overloads wrap one that already exists. The single-argument and three-argument forms
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which do the
 * work through the base class.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonCheckedTextView;
import com.av.ol.inventorymanagement.R;

public abstract class SpinnerFilterDropdownCheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCheckedTextView text1;

  /**
   * text1 is stored once and never reassigned, so a caller may keep the binding and read the view
   * from it rather than caching the view separately.
   */
  protected SpinnerFilterDropdownCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCheckedTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static SpinnerFilterDropdownCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SpinnerFilterDropdownCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SpinnerFilterDropdownCheckboxItemBinding>inflateInternal(inflater, R.layout.spinner_filter_dropdown_checkbox_item, null, false, component);
  }

  @NonNull
  public static SpinnerFilterDropdownCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SpinnerFilterDropdownCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root. When it is false, root is
    // still given to the inflater, which uses that parent to build the layout parameters of the
    // inflated root without adding it.
    return ViewDataBinding.<SpinnerFilterDropdownCheckboxItemBinding>inflateInternal(inflater, R.layout.spinner_filter_dropdown_checkbox_item, root, attachToRoot, component);
  }

  public static SpinnerFilterDropdownCheckboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SpinnerFilterDropdownCheckboxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the layout the view came from for this cast to hold.
    return (SpinnerFilterDropdownCheckboxItemBinding)bind(component, view, R.layout.spinner_filter_dropdown_checkbox_item);
  }
}

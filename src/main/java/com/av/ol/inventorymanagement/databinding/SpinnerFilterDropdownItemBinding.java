/*
 * Binds the spinner_filter_dropdown_item layout and exposes its one referenced view, a plain text
 * view, as text1; it mirrors the checkbox dropdown binding except for that view's type. Both
 * inflate paths and both bind paths route to the base class with this layout id, and the overloads
 * lacking a component pass the library's default component.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class SpinnerFilterDropdownItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonTextView text1;

  /**
   * The root view and text1 arrive already resolved; this constructor only records text1 after the
   * base class has taken the root and field count.
   */
  protected SpinnerFilterDropdownItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static SpinnerFilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SpinnerFilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's layout width and height attributes are dropped until the view is added somewhere.
    return ViewDataBinding.<SpinnerFilterDropdownItemBinding>inflateInternal(inflater, R.layout.spinner_filter_dropdown_item, null, false, component);
  }

  @NonNull
  public static SpinnerFilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SpinnerFilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerFilterDropdownItemBinding>inflateInternal(inflater, R.layout.spinner_filter_dropdown_item, root, attachToRoot, component);
  }

  public static SpinnerFilterDropdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SpinnerFilterDropdownItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpinnerFilterDropdownItemBinding)bind(component, view, R.layout.spinner_filter_dropdown_item);
  }
}

/*
 * Gives typed access to the views of the label-printer checkbox option row and creates that
 * binding for R.layout.item_label_printer_configuration_option_checkbox. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms, which call
 * inflateInternal. bind works the same way for a view already inflated from this layout.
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

/**
 * The class is abstract: a subclass supplies the views through the protected constructor, and the
 * static methods return that subclass as this type.
 */
public abstract class ItemLabelPrinterConfigurationOptionCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgToggle;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtDesc;

  @NonNull
  public final CommonTextView txtTitle;

  protected ItemLabelPrinterConfigurationOptionCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgToggle, ConstraintLayout ltRoot,
      CommonTextView txtDesc, CommonTextView txtTitle) {
    // The base class receives the count of observable fields it must track for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgToggle = imgToggle;
    this.ltRoot = ltRoot;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemLabelPrinterConfigurationOptionCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterConfigurationOptionCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass straight through, so the row joins root only when attachToRoot is
    // true; otherwise root only provides layout parameters.
    return ViewDataBinding.<ItemLabelPrinterConfigurationOptionCheckboxBinding>inflateInternal(inflater, R.layout.item_label_printer_configuration_option_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelPrinterConfigurationOptionCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterConfigurationOptionCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the row is inflated detached, and the layout_ attributes on its
    // root have no parent to apply to.
    return ViewDataBinding.<ItemLabelPrinterConfigurationOptionCheckboxBinding>inflateInternal(inflater, R.layout.item_label_printer_configuration_option_checkbox, null, false, component);
  }

  public static ItemLabelPrinterConfigurationOptionCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPrinterConfigurationOptionCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the checkbox option layout.
    return (ItemLabelPrinterConfigurationOptionCheckboxBinding)bind(component, view, R.layout.item_label_printer_configuration_option_checkbox);
  }
}

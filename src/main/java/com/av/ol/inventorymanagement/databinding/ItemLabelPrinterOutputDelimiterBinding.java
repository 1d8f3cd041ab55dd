/*
 * Binds the label printer's delimiter row, whose layout exposes a single plain View, and inflates
 * or attaches R.layout.item_label_printer_output_delimiter. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which reach
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public abstract class ItemLabelPrinterOutputDelimiterBinding extends ViewDataBinding {
  /**
   * view is the only view reference kept by this binding, stored as a plain View with no narrower
   * type.
   */
  @NonNull
  public final View view;

  protected ItemLabelPrinterOutputDelimiterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter shadows the field, so this.view is required to assign the field
    // rather than the parameter.
    this.view = view;
  }

  @NonNull
  public static ItemLabelPrinterOutputDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterOutputDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the row is added to root depends on attachToRoot; with false, root only contributes
    // layout parameters.
    return ViewDataBinding.<ItemLabelPrinterOutputDelimiterBinding>inflateInternal(inflater, R.layout.item_label_printer_output_delimiter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelPrinterOutputDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterOutputDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is built detached, with no parent to resolve its layout_ attributes.
    return ViewDataBinding.<ItemLabelPrinterOutputDelimiterBinding>inflateInternal(inflater, R.layout.item_label_printer_output_delimiter, null, false, component);
  }

  public static ItemLabelPrinterOutputDelimiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPrinterOutputDelimiterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the delimiter layout.
    return (ItemLabelPrinterOutputDelimiterBinding)bind(component, view, R.layout.item_label_printer_output_delimiter);
  }
}

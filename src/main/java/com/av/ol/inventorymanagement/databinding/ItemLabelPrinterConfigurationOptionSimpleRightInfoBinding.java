/*
 * Exposes the icon, title, description and right-hand info text of a label-printer option row, and
 * inflates or binds R.layout.item_label_printer_configuration_option_simple_right_info.
 * Component-free overloads fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those overloads call inflateInternal, or bind with the layout id, and
 * return the result typed as this class.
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
 * Callers hold this abstract type; its final fields are filled once by a subclass through the
 * protected constructor.
 */
public abstract class ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtDesc;

  @NonNull
  public final CommonTextView txtRightInfo;

  @NonNull
  public final CommonTextView txtTitle;

  protected ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView imgIcon, ConstraintLayout ltRoot,
      CommonTextView txtDesc, CommonTextView txtRightInfo, CommonTextView txtTitle) {
    // Stores the scaffolding the base class needs (component, root view, observed-field count)
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ltRoot = ltRoot;
    this.txtDesc = txtDesc;
    this.txtRightInfo = txtRightInfo;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component-taking form, using whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing attachToRoot false with a non-null root gives the row its parent's layout parameters
    // without adding it to root.
    return ViewDataBinding.<ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding>inflateInternal(inflater, R.layout.item_label_printer_configuration_option_simple_right_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding>inflateInternal(inflater, R.layout.item_label_printer_configuration_option_simple_right_info, null, false, component);
  }

  public static ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding bind(
      @NonNull View view) {
    // Attaches a binding to a view that is already inflated, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to produce, so the view must come from the
    // simple-right-info layout for the cast to succeed.
    return (ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding)bind(component, view, R.layout.item_label_printer_configuration_option_simple_right_info);
  }
}

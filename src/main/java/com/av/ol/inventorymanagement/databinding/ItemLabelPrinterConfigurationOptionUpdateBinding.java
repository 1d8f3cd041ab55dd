/*
 * Provides typed handles on a label-printer option row that carries an icon, title, description
 * and a circular progress view, for R.layout.item_label_printer_configuration_option_update. Each
 * inflate or bind overload without a component adds DataBindingUtil's default component and
 * forwards to its deprecated twin. The twin calls into ViewDataBinding with this layout id and
 * returns the result as this type.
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

import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

/**
 * The class is abstract, and its views reach these final fields only through the protected
 * constructor that a subclass calls.
 */
public abstract class ItemLabelPrinterConfigurationOptionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout ltRoot;

  /**
   * progressView is a CommonCircularProgressView, the only field in this binding that is not an
   * image, text or root layout.
   */
  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonTextView txtDesc;

  @NonNull
  public final CommonTextView txtTitle;

  protected ItemLabelPrinterConfigurationOptionUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgIcon, ConstraintLayout ltRoot,
      CommonCircularProgressView progressView, CommonTextView txtDesc, CommonTextView txtTitle) {
    // The superclass is set up first so the binding is tied to its root view before the fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ltRoot = ltRoot;
    this.progressView = progressView;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemLabelPrinterConfigurationOptionUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterConfigurationOptionUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the update-option layout and returns its binding cast to this type.
    return ViewDataBinding.<ItemLabelPrinterConfigurationOptionUpdateBinding>inflateInternal(inflater, R.layout.item_label_printer_configuration_option_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelPrinterConfigurationOptionUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the row's root are not applied until the row is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterConfigurationOptionUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelPrinterConfigurationOptionUpdateBinding>inflateInternal(inflater, R.layout.item_label_printer_configuration_option_update, null, false, component);
  }

  public static ItemLabelPrinterConfigurationOptionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPrinterConfigurationOptionUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must already be inflated from the update-option layout, because that
    // layout id decides which binding bind creates.
    return (ItemLabelPrinterConfigurationOptionUpdateBinding)bind(component, view, R.layout.item_label_printer_configuration_option_update);
  }
}

/*
 * Wraps the barcode output row of the label printer, which consists of a root layout, a barcode
 * image and a value text, and builds it from R.layout.item_label_printer_output_barcode. The
 * non-deprecated factories add DataBindingUtil's default component and delegate to the deprecated
 * ones, which inflate via inflateInternal or attach to an existing view via bind.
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
 * Because the class is abstract, instances come only from the static factories, which return a
 * subclass built by the binding library.
 */
public abstract class ItemLabelPrinterOutputBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBarcode;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtValue;

  protected ItemLabelPrinterOutputBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBarcode, ConstraintLayout ltRoot,
      CommonTextView txtValue) {
    // The base ViewDataBinding keeps the component, root view and observed-field count; this class
    // keeps only view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBarcode = imgBarcode;
    this.ltRoot = ltRoot;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemLabelPrinterOutputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only sizes the row; with true and a non-null root, the row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterOutputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelPrinterOutputBarcodeBinding>inflateInternal(inflater, R.layout.item_label_printer_output_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelPrinterOutputBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterOutputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and not attached, so the caller must add its root to a
    // container.
    return ViewDataBinding.<ItemLabelPrinterOutputBarcodeBinding>inflateInternal(inflater, R.layout.item_label_printer_output_barcode, null, false, component);
  }

  public static ItemLabelPrinterOutputBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPrinterOutputBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the barcode output layout.
    return (ItemLabelPrinterOutputBarcodeBinding)bind(component, view, R.layout.item_label_printer_output_barcode);
  }
}

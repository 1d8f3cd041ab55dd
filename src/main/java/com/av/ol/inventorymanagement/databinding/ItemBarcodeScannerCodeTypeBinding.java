/*
 * Gives typed access to the item_barcode_scanner_code_type layout. Its row has a root
 * LinearLayout, a barcode image, a check image, and title and value text views. A binding is made
 * by inflating through an inflate overload, for example per row in a list adapter, or by attaching
 * to an existing view through bind. Each shorter overload adds DataBindingUtil's default component
 * and forwards to its full counterpart, which passes R.layout.item_barcode_scanner_code_type to
 * ViewDataBinding. The concrete subclass then passes the five located views to the protected
 * constructor in field order.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemBarcodeScannerCodeTypeBinding extends ViewDataBinding {
  /**
   * imgBarcode and imgCheck are both AppCompatImageView. Only their position in the constructor
   * tells them apart, so the order must match the fields.
   */
  @NonNull
  public final AppCompatImageView imgBarcode;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final LinearLayout ltRoot;

  @NonNull
  public final CommonTextView txtBarcodeValue;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Stores the views handed over by the subclass. The first three arguments initialise
   * ViewDataBinding.
   */
  protected ItemBarcodeScannerCodeTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBarcode, AppCompatImageView imgCheck,
      LinearLayout ltRoot, CommonTextView txtBarcodeValue, CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBarcode = imgBarcode;
    this.imgCheck = imgCheck;
    this.ltRoot = ltRoot;
    this.txtBarcodeValue = txtBarcodeValue;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemBarcodeScannerCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows the usual call passes the parent with attachToRoot false, so layout parameters
    // come from the parent while adding the row is left to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBarcodeScannerCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component and layout id go to inflateInternal, which inflates and builds the binding in
    // one step.
    return ViewDataBinding.<ItemBarcodeScannerCodeTypeBinding>inflateInternal(inflater, R.layout.item_barcode_scanner_code_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBarcodeScannerCodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBarcodeScannerCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row's XML layout parameters are not applied until it is attached
    // somewhere.
    return ViewDataBinding.<ItemBarcodeScannerCodeTypeBinding>inflateInternal(inflater, R.layout.item_barcode_scanner_code_type, null, false, component);
  }

  public static ItemBarcodeScannerCodeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBarcodeScannerCodeTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_barcode_scanner_code_type for this lookup to
    // match.
    return (ItemBarcodeScannerCodeTypeBinding)bind(component, view, R.layout.item_barcode_scanner_code_type);
  }
}

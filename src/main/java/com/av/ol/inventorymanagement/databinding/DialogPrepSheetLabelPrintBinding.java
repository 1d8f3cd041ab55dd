/*
 * Holds typed references to the seven views of the dialog_prep_sheet_label_print layout. These are
 * a CommonTextInputEditText, a CommonTextInputLayout, a LinearLayout, a CommonRecyclerView and
 * three CommonTextViews. The static inflate methods build these views from the layout, and the
 * bind methods wrap a view tree that already exists. ViewDataBinding creates the instance in both
 * paths through the protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward the call.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class DialogPrepSheetLabelPrintBinding extends ViewDataBinding {
  @NonNull
  public final CommonTextInputEditText editTxtQuantity;

  @NonNull
  public final LinearLayout ltBottom;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtCancel;

  @NonNull
  public final CommonTextInputLayout txtInputLtInput;

  @NonNull
  public final CommonTextView txtPrint;

  @NonNull
  public final CommonTextView txtTitle;

  protected DialogPrepSheetLabelPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTextInputEditText editTxtQuantity, LinearLayout ltBottom,
      CommonRecyclerView recyclerView, CommonTextView txtCancel,
      CommonTextInputLayout txtInputLtInput, CommonTextView txtPrint, CommonTextView txtTitle) {
    // The superclass stores the component, the root view and the observable local field count
    // before the seven views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtQuantity = editTxtQuantity;
    this.ltBottom = ltBottom;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
    this.txtInputLtInput = txtInputLtInput;
    this.txtPrint = txtPrint;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogPrepSheetLabelPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was set, and the four-argument overload accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrepSheetLabelPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_prep_sheet_label_print. attachToRoot controls whether the tree is
    // added to root or root only lends layout parameters; a null root lends none.
    return ViewDataBinding.<DialogPrepSheetLabelPrintBinding>inflateInternal(inflater, R.layout.dialog_prep_sheet_label_print, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrepSheetLabelPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrepSheetLabelPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root view detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogPrepSheetLabelPrintBinding>inflateInternal(inflater, R.layout.dialog_prep_sheet_label_print, null, false, component);
  }

  public static DialogPrepSheetLabelPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrepSheetLabelPrintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires the view to be the root of dialog_prep_sheet_label_print, since the binding found
    // for that layout id is cast to this type.
    return (DialogPrepSheetLabelPrintBinding)bind(component, view, R.layout.dialog_prep_sheet_label_print);
  }
}

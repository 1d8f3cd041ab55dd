/*
 * Gives typed access to the five views of the dialog_label_printer_configuration layout: a bottom
 * LinearLayout, a CommonRecyclerView and three CommonTextViews. Instances come from the static
 * inflate methods, which build the view tree, or from the bind methods, which wrap an already
 * inflated tree. In both cases ViewDataBinding calls the protected constructor to store the views.
 * The two non-deprecated overloads only add the default binding component and delegate to the
 * deprecated ones.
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
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class DialogLabelPrinterConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ltBottom;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtCancel;

  @NonNull
  public final CommonTextView txtSet;

  @NonNull
  public final CommonTextView txtTitle;

  protected DialogLabelPrinterConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ltBottom, CommonRecyclerView recyclerView,
      CommonTextView txtCancel, CommonTextView txtSet, CommonTextView txtTitle) {
    // The component, the root and the local field count go to ViewDataBinding first; the view
    // references are assigned after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ltBottom = ltBottom;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
    this.txtSet = txtSet;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogLabelPrinterConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null when no default has been set. The
    // component parameter accepts null, so this call works either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLabelPrinterConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogLabelPrinterConfigurationBinding>inflateInternal(inflater, R.layout.dialog_label_printer_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLabelPrinterConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLabelPrinterConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the new root view detached.
    return ViewDataBinding.<DialogLabelPrinterConfigurationBinding>inflateInternal(inflater, R.layout.dialog_label_printer_configuration, null, false, component);
  }

  public static DialogLabelPrinterConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLabelPrinterConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding expects the view to be the root of dialog_list_printer configuration's layout,
    // dialog_label_printer_configuration, and the cast relies on the binding found for that layout
    // id being of this type.
    return (DialogLabelPrinterConfigurationBinding)bind(component, view, R.layout.dialog_label_printer_configuration);
  }
}

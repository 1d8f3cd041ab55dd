/*
 * Exposes the single title text view and its ConstraintLayout from the
 * item_label_printer_output_title_large layout as typed fields. It follows the same two routes as
 * the other bindings here: inflate creates the views from the layout, and bind attaches to views
 * that were already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads that accept one, so both routes end in a single
 * ViewDataBinding call per route.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemLabelPrinterOutputTitleLargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * After the base ViewDataBinding state is set up, the two view fields are assigned and never
   * change afterwards.
   */
  protected ItemLabelPrinterOutputTitleLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemLabelPrinterOutputTitleLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterOutputTitleLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters and may be null.
    return ViewDataBinding.<ItemLabelPrinterOutputTitleLargeBinding>inflateInternal(inflater, R.layout.item_label_printer_output_title_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelPrinterOutputTitleLargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterOutputTitleLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here means no parent is involved, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ItemLabelPrinterOutputTitleLargeBinding>inflateInternal(inflater, R.layout.item_label_printer_output_title_large, null, false, component);
  }

  public static ItemLabelPrinterOutputTitleLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPrinterOutputTitleLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding class.
    return (ItemLabelPrinterOutputTitleLargeBinding)bind(component, view, R.layout.item_label_printer_output_title_large);
  }
}

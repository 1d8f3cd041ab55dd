/*
 * Gives typed access to a title text view and a description text view in the
 * item_label_printer_output_title_desc layout, both held alongside a ConstraintLayout. Callers get
 * an instance from the static methods: inflate builds a new view tree from the layout, while bind
 * wraps views that already exist. Every path ends in ViewDataBinding's inflateInternal or bind
 * with the same layout id. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads, which are
 * marked deprecated.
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

public abstract class ItemLabelPrinterOutputTitleDescBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtDesc;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * The base constructor runs first with the component, root view and local field count, then the
   * three view references are stored once in final fields.
   */
  protected ItemLabelPrinterOutputTitleDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, CommonTextView txtDesc,
      CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemLabelPrinterOutputTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the new tree is
    // added to root, otherwise a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterOutputTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelPrinterOutputTitleDescBinding>inflateInternal(inflater, R.layout.item_label_printer_output_title_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelPrinterOutputTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPrinterOutputTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached from any parent.
    return ViewDataBinding.<ItemLabelPrinterOutputTitleDescBinding>inflateInternal(inflater, R.layout.item_label_printer_output_title_desc, null, false, component);
  }

  public static ItemLabelPrinterOutputTitleDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPrinterOutputTitleDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view with this layout's id; the cast assumes that id maps to this binding
    // type.
    return (ItemLabelPrinterOutputTitleDescBinding)bind(component, view, R.layout.item_label_printer_output_title_desc);
  }
}

/*
 * Holds the views of one ingredients row in the expanded preparation-sheet item: three column
 * texts in a ConstraintLayout, matching the three columns of the header binding. The static
 * inflate methods build a row from R.layout.item_preparation_sheet_item_expanded_ingredients_row.
 * The bind methods attach to a row view that has already been inflated. The variants without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Field values are fixed once the
 * constructor runs.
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

/**
 * This class holds all the view objects of
 * item_preparation_sheet_item_expanded_ingredients_row.xml
 * and is being used in the process of build and data binding.
 */
public abstract class ItemPreparationSheetItemExpandedIngredientsRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtColumnCenter;

  @NonNull
  public final CommonTextView txtColumnLeft;

  @NonNull
  public final CommonTextView txtColumnRight;

  /**
   * Keeps the root layout and the left, center and right column texts. The first three arguments
   * go unchanged to ViewDataBinding.
   */
  protected ItemPreparationSheetItemExpandedIngredientsRowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout ltRoot, CommonTextView txtColumnCenter,
      CommonTextView txtColumnLeft, CommonTextView txtColumnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.txtColumnCenter = txtColumnCenter;
    this.txtColumnLeft = txtColumnLeft;
    this.txtColumnRight = txtColumnRight;
  }

  @NonNull
  public static ItemPreparationSheetItemExpandedIngredientsRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreparationSheetItemExpandedIngredientsRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates a row layout under the given parent. When attachToRoot is false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<ItemPreparationSheetItemExpandedIngredientsRowBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_item_expanded_ingredients_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreparationSheetItemExpandedIngredientsRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreparationSheetItemExpandedIngredientsRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached row with no parent, so the caller decides where to add it.
    return ViewDataBinding.<ItemPreparationSheetItemExpandedIngredientsRowBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_item_expanded_ingredients_row, null, false, component);
  }

  public static ItemPreparationSheetItemExpandedIngredientsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreparationSheetItemExpandedIngredientsRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing row view under the row layout id and casts the binding to this type.
    return (ItemPreparationSheetItemExpandedIngredientsRowBinding)bind(component, view, R.layout.item_preparation_sheet_item_expanded_ingredients_row);
  }
}

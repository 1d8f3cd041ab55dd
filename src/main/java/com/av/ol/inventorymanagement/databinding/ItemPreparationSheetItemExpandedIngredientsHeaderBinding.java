/*
 * Holds the header views of the expanded ingredients list: a title text and three column labels
 * inside a ConstraintLayout. Instances come only through the static factories. The inflate
 * overloads create the view tree from
 * R.layout.item_preparation_sheet_item_expanded_ingredients_header. The bind overloads wrap a view
 * that already exists. Calls that omit the component argument use
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated variants.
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
 * item_preparation_sheet_item_expanded_ingredients_header.xml
 * and is being used in the process of build and data binding.
 */
public abstract class ItemPreparationSheetItemExpandedIngredientsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtColumnCenter;

  @NonNull
  public final CommonTextView txtColumnLeft;

  @NonNull
  public final CommonTextView txtColumnRight;

  @NonNull
  public final CommonTextView txtHeader;

  /**
   * Assigns each located view to its final field once. The three column texts and txtHeader keep
   * the references handed in by the subclass, and ViewDataBinding receives the component, root and
   * field count.
   */
  protected ItemPreparationSheetItemExpandedIngredientsHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout ltRoot, CommonTextView txtColumnCenter,
      CommonTextView txtColumnLeft, CommonTextView txtColumnRight, CommonTextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.txtColumnCenter = txtColumnCenter;
    this.txtColumnLeft = txtColumnLeft;
    this.txtColumnRight = txtColumnRight;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static ItemPreparationSheetItemExpandedIngredientsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreparationSheetItemExpandedIngredientsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the header layout through ViewDataBinding. When attachToRoot is true and root is
    // not null, the inflated header is added to root.
    return ViewDataBinding.<ItemPreparationSheetItemExpandedIngredientsHeaderBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_item_expanded_ingredients_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreparationSheetItemExpandedIngredientsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreparationSheetItemExpandedIngredientsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a header view with no parent, ready to be added by the caller.
    return ViewDataBinding.<ItemPreparationSheetItemExpandedIngredientsHeaderBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_item_expanded_ingredients_header, null, false, component);
  }

  public static ItemPreparationSheetItemExpandedIngredientsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreparationSheetItemExpandedIngredientsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an inflated header view, then narrows it to this type.
    return (ItemPreparationSheetItemExpandedIngredientsHeaderBinding)bind(component, view, R.layout.item_preparation_sheet_item_expanded_ingredients_header);
  }
}

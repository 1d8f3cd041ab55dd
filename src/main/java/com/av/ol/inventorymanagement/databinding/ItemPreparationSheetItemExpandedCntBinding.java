/*
 * Holds the views of the expanded preparation-sheet item layout and creates instances of itself
 * from that layout. Every inflate overload ends in inflateInternal with
 * R.layout.item_preparation_sheet_item_expanded_cnt. Both bind overloads end in the inherited bind
 * with the same layout id. Either way the caller gets an instance whose final view fields were
 * filled once in the constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

/**
 * This class holds all the view objects of item_preparation_sheet_item_expanded_cnt.xml
 * and is being used in the process of build and data binding.
 */
public abstract class ItemPreparationSheetItemExpandedCntBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtCategory;

  @NonNull
  public final CommonTextView txtFullName;

  @NonNull
  public final CommonTextView txtPrepNote;

  @NonNull
  public final CommonTextView txtProcedure;

  @NonNull
  public final CommonTextView txtRecipeId;

  /**
   * Stores the views the concrete subclass has already located into the final fields, and passes
   * _bindingComponent, _root and _localFieldCount to ViewDataBinding unchanged.
   */
  protected ItemPreparationSheetItemExpandedCntBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierRight, ConstraintLayout ltRoot,
      CommonTextView txtCategory, CommonTextView txtFullName, CommonTextView txtPrepNote,
      CommonTextView txtProcedure, CommonTextView txtRecipeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRight = barrierRight;
    this.ltRoot = ltRoot;
    this.txtCategory = txtCategory;
    this.txtFullName = txtFullName;
    this.txtPrepNote = txtPrepNote;
    this.txtProcedure = txtProcedure;
    this.txtRecipeId = txtRecipeId;
  }

  @NonNull
  public static ItemPreparationSheetItemExpandedCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreparationSheetItemExpandedCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to the inflater. With attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ItemPreparationSheetItemExpandedCntBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_item_expanded_cnt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreparationSheetItemExpandedCntBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreparationSheetItemExpandedCntBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemPreparationSheetItemExpandedCntBinding>inflateInternal(inflater, R.layout.item_preparation_sheet_item_expanded_cnt, null, false, component);
  }

  public static ItemPreparationSheetItemExpandedCntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreparationSheetItemExpandedCntBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind, which attaches a binding to an already inflated view
    // for this layout id.
    return (ItemPreparationSheetItemExpandedCntBinding)bind(component, view, R.layout.item_preparation_sheet_item_expanded_cnt);
  }
}

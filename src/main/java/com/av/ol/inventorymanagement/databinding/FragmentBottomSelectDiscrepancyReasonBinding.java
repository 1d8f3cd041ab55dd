/*
 * Gives code typed access to the fragment_bottom_select_discrepancy_reason layout: a root
 * ConstraintLayout, a recycler list and a title text view. Two inflate paths create the view tree,
 * one under a given parent and one detached, while bind attaches to a view inflated elsewhere.
 * Each path reaches a ViewDataBinding helper with this layout's id, and the overloads that omit
 * the component pass DataBindingUtil's default component along.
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

import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class FragmentBottomSelectDiscrepancyReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Lets ViewDataBinding keep the component, root and local field count, then keeps the three
   * views as final fields.
   */
  protected FragmentBottomSelectDiscrepancyReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, CommonRecyclerView recyclerView,
      CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentBottomSelectDiscrepancyReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component so that this call and the four-argument form inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSelectDiscrepancyReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root, if non-null, only for the
    // top-level layout parameters.
    return ViewDataBinding.<FragmentBottomSelectDiscrepancyReasonBinding>inflateInternal(inflater, R.layout.fragment_bottom_select_discrepancy_reason, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSelectDiscrepancyReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in the detached overload, so the result is not placed in any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSelectDiscrepancyReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the inflated root without a parent and without resolved
    // top-level layout parameters.
    return ViewDataBinding.<FragmentBottomSelectDiscrepancyReasonBinding>inflateInternal(inflater, R.layout.fragment_bottom_select_discrepancy_reason, null, false, component);
  }

  public static FragmentBottomSelectDiscrepancyReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomSelectDiscrepancyReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding bind helper is untyped, so the result is cast to this binding.
    return (FragmentBottomSelectDiscrepancyReasonBinding)bind(component, view, R.layout.fragment_bottom_select_discrepancy_reason);
  }
}

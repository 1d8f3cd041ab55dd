/*
 * Gives typed access to the fragment_suppliers layout: a header view, a root ConstraintLayout and
 * a FrameLayout that holds content. An instance is obtained by inflating through an inflate
 * overload or by binding an already inflated view through bind. The overloads without a component
 * argument pass DataBindingUtil's default component and forward to the full forms, which call
 * ViewDataBinding with R.layout.fragment_suppliers. The concrete subclass hands the located views
 * to the protected constructor, which stores them once in the final fields.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;

public abstract class FragmentSuppliersBinding extends ViewDataBinding {
  /**
   * ltContent is a FrameLayout container, which suits swapping one child view into it.
   */
  @NonNull
  public final FrameLayout ltContent;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * The views arrive in field order from the subclass. The remaining three arguments initialise
   * ViewDataBinding.
   */
  protected FragmentSuppliersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ltContent, ConstraintLayout ltRoot, HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltContent = ltContent;
    this.ltRoot = ltRoot;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentSuppliersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the simpler call reaches the same inflation path as the full
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuppliersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation follows LayoutInflater rules: with a non-null root and attachToRoot true, the new
    // views are added to root.
    return ViewDataBinding.<FragmentSuppliersBinding>inflateInternal(inflater, R.layout.fragment_suppliers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuppliersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuppliersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false here, so the XML root's layout parameters stay
    // unapplied until the view is placed in a parent.
    return ViewDataBinding.<FragmentSuppliersBinding>inflateInternal(inflater, R.layout.fragment_suppliers, null, false, component);
  }

  public static FragmentSuppliersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuppliersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_suppliers as the expected layout, so the view given must have been inflated
    // from it.
    return (FragmentSuppliersBinding)bind(component, view, R.layout.fragment_suppliers);
  }
}

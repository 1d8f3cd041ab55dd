/*
 * Declares typed view references for the purchase-order output layout (a list view, an empty-state
 * view and the root constraint layout) and the static factories that inflate
 * fragment_new_purchase_order_output or bind to a view already inflated from it. Overloads without
 * a component argument pass DataBindingUtil's default component to their deprecated counterparts.
 * Those counterparts do the work through ViewDataBinding.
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
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.EmptyState;

public abstract class FragmentNewPurchaseOrderOutputBinding extends ViewDataBinding {
  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * Each field is assigned once here from the subclass's arguments. _localFieldCount goes to the
   * base class as the number of observed fields.
   */
  protected FragmentNewPurchaseOrderOutputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyState emptyState, ConstraintLayout ltRoot,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNewPurchaseOrderOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseOrderOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentNewPurchaseOrderOutputBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_order_output, null, false, component);
  }

  @NonNull
  public static FragmentNewPurchaseOrderOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseOrderOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the same layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewPurchaseOrderOutputBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_order_output, root, attachToRoot, component);
  }

  public static FragmentNewPurchaseOrderOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPurchaseOrderOutputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, keyed by the output layout's id.
    return (FragmentNewPurchaseOrderOutputBinding)bind(component, view, R.layout.fragment_new_purchase_order_output);
  }
}

/*
 * Gives typed access to the single CommonRecyclerView of a list section layout, plus static
 * factories to inflate or bind it. Parameterless overloads use DataBindingUtil's default component
 * and delegate to deprecated versions that pass the list layout id to the library.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemNewInternalTransferPageOutputListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * Only the recycler view is stored here; the superclass keeps the root along with the count of
   * observable fields.
   */
  protected ItemNewInternalTransferPageOutputListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemNewInternalTransferPageOutputListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferPageOutputListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemNewInternalTransferPageOutputListBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_page_output_list, null, false, component);
  }

  @NonNull
  public static ItemNewInternalTransferPageOutputListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferPageOutputListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the root is added to root during inflation, so it must not be
    // added again.
    return ViewDataBinding.<ItemNewInternalTransferPageOutputListBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_page_output_list, root, attachToRoot, component);
  }

  public static ItemNewInternalTransferPageOutputListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewInternalTransferPageOutputListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view from this layout id; the result is narrowed from ViewDataBinding.
    return (ItemNewInternalTransferPageOutputListBinding)bind(component, view, R.layout.item_new_internal_transfer_page_output_list);
  }
}

/*
 * Gives typed access to the three views of the layout fragment_new_internal_transfer_output: an
 * empty-state view, the root ConstraintLayout and a recycler list. The inflate overloads create
 * that layout and the bind overloads wrap a view tree already inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a
 * component explicitly.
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

/**
 * A subclass finds the views and passes them to the protected constructor; callers use only the
 * public final fields.
 */
public abstract class FragmentNewInternalTransferOutputBinding extends ViewDataBinding {
  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * The order is emptyState, ltRoot, recyclerView, and a subclass must pass its views in this same
   * order.
   */
  protected FragmentNewInternalTransferOutputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyState emptyState, ConstraintLayout ltRoot,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNewInternalTransferOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewInternalTransferOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only provides its layout
    // params.
    return ViewDataBinding.<FragmentNewInternalTransferOutputBinding>inflateInternal(inflater, R.layout.fragment_new_internal_transfer_output, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewInternalTransferOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewInternalTransferOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentNewInternalTransferOutputBinding>inflateInternal(inflater, R.layout.fragment_new_internal_transfer_output, null, false, component);
  }

  public static FragmentNewInternalTransferOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewInternalTransferOutputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that the base class looks up by layout id.
    return (FragmentNewInternalTransferOutputBinding)bind(component, view, R.layout.fragment_new_internal_transfer_output);
  }
}

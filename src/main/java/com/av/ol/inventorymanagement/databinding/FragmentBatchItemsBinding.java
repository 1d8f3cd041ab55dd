/*
 * Gives typed access to three views of the fragment_batch_items layout through final fields that
 * the protected constructor fills once. Instances come only from the static factories: inflate
 * builds a new view tree from R.layout.fragment_batch_items, and bind wraps a tree that already
 * exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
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

public abstract class FragmentBatchItemsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ltContent;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * A subclass finds the three views in the inflated tree and passes them in here; because the
   * fields are final, they refer to the same views for the whole life of the binding.
   */
  protected FragmentBatchItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ltContent, ConstraintLayout ltRoot, HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltContent = ltContent;
    this.ltRoot = ltRoot;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchItemsBinding>inflateInternal(inflater, R.layout.fragment_batch_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout attributes on the XML root are not resolved against a
    // container.
    return ViewDataBinding.<FragmentBatchItemsBinding>inflateInternal(inflater, R.layout.fragment_batch_items, null, false, component);
  }

  public static FragmentBatchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_batch_items instead of creating a new one, and
    // casts the library's result to this class.
    return (FragmentBatchItemsBinding)bind(component, view, R.layout.fragment_batch_items);
  }
}

/*
 * Binds the fragment_bottom_list_checkable layout, which exposes only a root ConstraintLayout and
 * a recycler list, with no title or reset text. The inflate overloads build the view tree from
 * this layout's id, and bind wraps a view that already exists. Each path reaches a ViewDataBinding
 * helper, and the overloads without a component argument fill in DataBindingUtil's default
 * component on the way.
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

public abstract class FragmentBottomListCheckableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * Forwards the component, root and local field count to the ViewDataBinding constructor before
   * keeping the two views, which are never reassigned.
   */
  protected FragmentBottomListCheckableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBottomListCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates here with the default component rather than null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomListCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root passed here decides the layout parameters of the top-level view; attachToRoot then
    // decides whether the view is added to it.
    return ViewDataBinding.<FragmentBottomListCheckableBinding>inflateInternal(inflater, R.layout.fragment_bottom_list_checkable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomListCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomListCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<FragmentBottomListCheckableBinding>inflateInternal(inflater, R.layout.fragment_bottom_list_checkable, null, false, component);
  }

  public static FragmentBottomListCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomListCheckableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because this ViewDataBinding helper's return type is not narrowed by a
    // type argument.
    return (FragmentBottomListCheckableBinding)bind(component, view, R.layout.fragment_bottom_list_checkable);
  }
}

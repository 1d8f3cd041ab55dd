/*
 * Gives typed access to the views of the fragment_bottom_list layout: a root ConstraintLayout, a
 * recycler list and two text views. An instance comes either from inflating the layout through one
 * of the inflate overloads or from wrapping an already inflated view with bind. Each overload ends
 * in a ViewDataBinding helper called with this layout's id, and the overloads without a component
 * argument first supply DataBindingUtil's default component. The constructor only stores the views
 * it receives, so the fields are fixed once the binding exists.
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

public abstract class FragmentBottomListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding unchanged,
   * then stores each view; nothing is null-checked, so the NonNull markers depend on the caller.
   */
  protected FragmentBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ltRoot, CommonRecyclerView recyclerView, CommonTextView txtReset,
      CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
    this.txtReset = txtReset;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this call act like the deprecated overload below with
    // whatever component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false and a non-null root, root
    // only shapes the top-level layout parameters.
    return ViewDataBinding.<FragmentBottomListBinding>inflateInternal(inflater, R.layout.fragment_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout detached, so its top-level layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<FragmentBottomListBinding>inflateInternal(inflater, R.layout.fragment_bottom_list, null, false, component);
  }

  public static FragmentBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, but this helper returns
    // a plain ViewDataBinding, so a cast is needed.
    return (FragmentBottomListBinding)bind(component, view, R.layout.fragment_bottom_list);
  }
}

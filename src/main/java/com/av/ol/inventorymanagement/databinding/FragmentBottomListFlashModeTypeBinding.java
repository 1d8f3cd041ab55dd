/*
 * Wraps the fragment_bottom_list_flash_mode_type layout in a binding that holds its root
 * ConstraintLayout, a recycler list and a title text view. Callers either inflate the layout, with
 * or without a parent, or bind an existing view. Both routes pass this layout's resource id to a
 * ViewDataBinding helper, and the overloads that take no component substitute DataBindingUtil's
 * default one before delegating.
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

public abstract class FragmentBottomListFlashModeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Stores the three views after ViewDataBinding has kept the root and local field count; the
   * fields are final, so a new layout needs a new binding.
   */
  protected FragmentBottomListFlashModeTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, CommonRecyclerView recyclerView,
      CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentBottomListFlashModeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument is filled with DataBindingUtil's default so that both public forms
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomListFlashModeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout parameters to the inflated
    // root without adding it as a child.
    return ViewDataBinding.<FragmentBottomListFlashModeTypeBinding>inflateInternal(inflater, R.layout.fragment_bottom_list_flash_mode_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomListFlashModeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached two-argument form below, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomListFlashModeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the returned root view must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentBottomListFlashModeTypeBinding>inflateInternal(inflater, R.layout.fragment_bottom_list_flash_mode_type, null, false, component);
  }

  public static FragmentBottomListFlashModeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomListFlashModeTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns ViewDataBinding, so the result is cast to this binding type.
    return (FragmentBottomListFlashModeTypeBinding)bind(component, view, R.layout.fragment_bottom_list_flash_mode_type);
  }
}

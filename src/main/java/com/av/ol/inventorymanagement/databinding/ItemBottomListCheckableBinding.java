/*
 * Wraps the item_bottom_list_checkable layout and exposes its check image, root layout and name
 * text as final fields. Callers get an instance through inflate or through bind. inflate builds
 * the layout with ViewDataBinding.inflateInternal, and bind wraps a view already inflated from
 * that layout. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemBottomListCheckableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtName;

  /**
   * Each view reference is stored here once and never reassigned, so holding the binding keeps the
   * row's views reachable.
   */
  protected ItemBottomListCheckableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgCheck, ConstraintLayout ltRoot,
      CommonTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.ltRoot = ltRoot;
    this.txtName = txtName;
  }

  /**
   * With attachToRoot true the row is added to root, but the return value is still the binding,
   * not the parent.
   */
  @NonNull
  public static ItemBottomListCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomListCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomListCheckableBinding>inflateInternal(inflater, R.layout.item_bottom_list_checkable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomListCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  @Deprecated
  @NonNull
  public static ItemBottomListCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomListCheckableBinding>inflateInternal(inflater, R.layout.item_bottom_list_checkable, null, false, component);
  }

  public static ItemBottomListCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from item_bottom_list_checkable.
   */
  @Deprecated
  public static ItemBottomListCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomListCheckableBinding)bind(component, view, R.layout.item_bottom_list_checkable);
  }
}

/*
 * Holds typed references to the views of the item_bottom_list layout and offers the static methods
 * that create or attach such a binding. Every inflate and bind overload ends in ViewDataBinding:
 * inflate goes through inflateInternal with R.layout.item_bottom_list, and bind goes through
 * ViewDataBinding.bind with that same layout id, so callers get this type back. The view fields
 * are final and set once in the constructor, so callers read views from the binding instead of
 * looking them up again.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemBottomListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtName;

  /**
   * Protected, so only a subclass that has already located the five views can build the binding.
   * The three leading arguments go unchanged to ViewDataBinding before any field is stored.
   */
  protected ItemBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLeft, AppCompatImageView imgArrow, AppCompatImageView imgIcon,
      ConstraintLayout ltRoot, CommonTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLeft = barrierLeft;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.ltRoot = ltRoot;
    this.txtName = txtName;
  }

  /**
   * Adds the default component. Passing a parent with attachToRoot false lets the inflater take
   * layout params from that parent without adding the row to it.
   */
  @NonNull
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomListBinding>inflateInternal(inflater, R.layout.item_bottom_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomListBinding>inflateInternal(inflater, R.layout.item_bottom_list, null, false, component);
  }

  /**
   * Expects a view inflated from item_bottom_list; the cast in the two-argument bind relies on
   * that.
   */
  public static ItemBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomListBinding)bind(component, view, R.layout.item_bottom_list);
  }
}

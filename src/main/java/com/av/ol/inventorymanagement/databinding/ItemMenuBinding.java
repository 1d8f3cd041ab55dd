/*
 * Holds typed references to the views of the item_menu layout: a menu icon image, a menu name text
 * view, two plain views, a ConstraintLayout and a Barrier. Callers use inflate to create the
 * layout or bind to wrap views already on screen. Either way the work goes to ViewDataBinding with
 * the item_menu id, and the overloads without a component argument take DataBindingUtil's default
 * component.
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

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final AppCompatImageView imgMenuIcon;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtMenuName;

  @NonNull
  public final View viewCnt;

  @NonNull
  public final View viewMenuLeft;

  /**
   * All six references are stored after the base constructor has run, and none can be reassigned
   * later.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLeft, AppCompatImageView imgMenuIcon, ConstraintLayout ltRoot,
      CommonTextView txtMenuName, View viewCnt, View viewMenuLeft) {
    // barrierLeft is a ConstraintLayout Barrier helper, so it positions other views from the views
    // it references rather than drawing content; it is stored like the other views.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLeft = barrierLeft;
    this.imgMenuIcon = imgMenuIcon;
    this.ltRoot = ltRoot;
    this.txtMenuName = txtMenuName;
    this.viewCnt = viewCnt;
    this.viewMenuLeft = viewMenuLeft;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters when root is non-null.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for item_menu to be of this type.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}

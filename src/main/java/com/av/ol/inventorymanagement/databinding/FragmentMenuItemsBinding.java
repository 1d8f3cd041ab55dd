/*
 * Holds final references to three views of the menu items layout, a FrameLayout, the root
 * ConstraintLayout and a HeaderView, and offers inflate and bind factories for
 * R.layout.fragment_menu_items. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward it. The overloads that take a component call
 * ViewDataBinding.inflateInternal or bind directly. A subclass supplies the views through the
 * protected constructor, the only place they are assigned.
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

public abstract class FragmentMenuItemsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ltContent;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final HeaderView viewHeader;

  protected FragmentMenuItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ltContent, ConstraintLayout ltRoot, HeaderView viewHeader) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ltContent = ltContent;
    this.ltRoot = ltRoot;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view only borrows layout parameters from root and
    // is not added to it.
    return ViewDataBinding.<FragmentMenuItemsBinding>inflateInternal(inflater, R.layout.fragment_menu_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that the caller must attach.
    return ViewDataBinding.<FragmentMenuItemsBinding>inflateInternal(inflater, R.layout.fragment_menu_items, null, false, component);
  }

  public static FragmentMenuItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMenuItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_menu_items layout.
    return (FragmentMenuItemsBinding)bind(component, view, R.layout.fragment_menu_items);
  }
}

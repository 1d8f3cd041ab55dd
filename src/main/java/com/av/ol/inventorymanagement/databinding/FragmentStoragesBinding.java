/*
 * Gives typed access to the three views of the fragment_storages layout: the header, the root
 * constraint container and a frame for content. A binding comes from inflating through an inflate
 * overload or from attaching to an existing view through bind. Each shorter overload adds
 * DataBindingUtil's default component and forwards to its counterpart, so every path ends at
 * ViewDataBinding with R.layout.fragment_storages. The concrete subclass passes the located views
 * to the protected constructor, which stores them in the final fields.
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

public abstract class FragmentStoragesBinding extends ViewDataBinding {
  /**
   * ltContent is a FrameLayout, so it can act as a single slot into which other content is placed.
   */
  @NonNull
  public final FrameLayout ltContent;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * The view arguments must follow the field order, because the caller matches views to them by
   * position.
   */
  protected FragmentStoragesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ltContent, ConstraintLayout ltRoot, HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltContent = ltContent;
    this.ltRoot = ltRoot;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentStoragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. When attachToRoot is true and root is
    // non-null, the new hierarchy is added to root.
    return ViewDataBinding.<FragmentStoragesBinding>inflateInternal(inflater, R.layout.fragment_storages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoragesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose XML layout parameters are
    // not applied until it gets a parent.
    return ViewDataBinding.<FragmentStoragesBinding>inflateInternal(inflater, R.layout.fragment_storages, null, false, component);
  }

  public static FragmentStoragesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoragesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view passes this layout's id, so the view must come from
    // fragment_storages.
    return (FragmentStoragesBinding)bind(component, view, R.layout.fragment_storages);
  }
}

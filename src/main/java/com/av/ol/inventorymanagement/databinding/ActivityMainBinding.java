/*
 * Declares the typed view fields of the activity_main layout and the static factories that create
 * a binding for it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated Object-component overload.
 * That overload calls ViewDataBinding.inflateInternal or bind with R.layout.activity_main. The
 * concrete subclass finds the six views and hands them to the protected constructor, which stores
 * each in its final field once.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

/**
 * Holds the views of activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * These fields are public and final: callers reach the views directly and cannot reassign them.
   */
  @NonNull
  public final AppCompatImageView imgSyncStoredData;

  @NonNull
  public final FrameLayout ltFragmentContainer;

  @NonNull
  public final ConstraintLayout ltLeftDrawer;

  @NonNull
  public final DrawerLayout ltRoot;

  @NonNull
  public final CommonRecyclerView recyclerViewMenu;

  @NonNull
  public final CommonTextView txtLeftInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed to
   * ViewDataBinding unchanged. A subclass must pass the views in exactly this parameter order:
   * image, fragment container, left drawer, root, menu list, info text.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSyncStoredData,
      FrameLayout ltFragmentContainer,
      ConstraintLayout ltLeftDrawer,
      DrawerLayout ltRoot,
      CommonRecyclerView recyclerViewMenu,
      CommonTextView txtLeftInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSyncStoredData = imgSyncStoredData;
    this.ltFragmentContainer = ltFragmentContainer;
    this.ltLeftDrawer = ltLeftDrawer;
    this.ltRoot = ltRoot;
    this.recyclerViewMenu = recyclerViewMenu;
    this.txtLeftInfo = txtLeftInfo;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the inflated tree is not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of ViewDataBinding.bind is cast to ActivityMainBinding, so the view is
    // expected to be a root inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

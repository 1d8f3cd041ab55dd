/*
 * Declares the typed view fields of the fragment_dashboard layout and the static ways to obtain
 * them, either by inflating the layout or by binding an already inflated view. Each non-deprecated
 * inflate or bind overload forwards to a deprecated overload, passing DataBindingUtil's default
 * component, and those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_dashboard. The fields are final and set once by the constructor, which a
 * generated subclass calls after mapping the view tree.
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

/**
 * Holds the views of fragment_dashboard.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Container inside the dashboard layout; final and set only by the constructor.
   */
  @NonNull
  public final FrameLayout ltContent;

  /**
   * Root of the layout; it is the view returned by getRoot for an inflated binding.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Receives the views already located and cast by a subclass; _localFieldCount is the number of
   * observable fields the base class should track.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ltContent,
      ConstraintLayout ltRoot,
      HeaderView viewHeader) {
    // The base class must be initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ltContent = ltContent;
    this.ltRoot = ltRoot;
    this.viewHeader = viewHeader;
  }

  /**
   * The parent is used only for layout parameters unless attachToRoot is true, in which case the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dashboard and returns its binding, cast to this type through the explicit
    // type argument.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent and false for attach leaves the inflated view detached.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_dashboard instead of inflating a new one.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Forwards with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind is cast to this type, checked against the
    // fragment_dashboard layout id.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}

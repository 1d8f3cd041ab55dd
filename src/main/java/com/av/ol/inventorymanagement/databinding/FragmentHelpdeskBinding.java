/*
 * Binds the fragment_helpdesk layout, exposing its root ConstraintLayout, a HeaderView and a
 * HelpdeskView as final fields. The inflate overloads create the view tree from the layout
 * resource, either under a parent or detached, while bind wraps a view that already exists. Each
 * public method reaches a ViewDataBinding helper with this layout's id, and the ones without a
 * component argument pass DataBindingUtil's default component.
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

import com.av.ol.common.views.HelpdeskView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;

public abstract class FragmentHelpdeskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final HeaderView viewHeader;

  @NonNull
  public final HelpdeskView viewHelpdesk;

  /**
   * Lets ViewDataBinding store the component, root and local field count before the three views
   * are kept.
   */
  protected FragmentHelpdeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ltRoot, HeaderView viewHeader, HelpdeskView viewHelpdesk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.viewHeader = viewHeader;
    this.viewHelpdesk = viewHelpdesk;
  }

  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that both public inflate forms share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only sets layout parameters and the
    // view is returned unattached.
    return ViewDataBinding.<FragmentHelpdeskBinding>inflateInternal(inflater, R.layout.fragment_helpdesk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the detached two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach inflate the layout without a parent; top-level layout_ attributes
    // take effect only once the view is added to one.
    return ViewDataBinding.<FragmentHelpdeskBinding>inflateInternal(inflater, R.layout.fragment_helpdesk, null, false, component);
  }

  public static FragmentHelpdeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHelpdeskBinding bind(@NonNull View view, @Nullable Object component) {
    // This ViewDataBinding helper returns the base type, so the result is cast to this binding.
    return (FragmentHelpdeskBinding)bind(component, view, R.layout.fragment_helpdesk);
  }
}

/*
 * Declares the typed view fields of the settings screen, a ConstraintLayout root, a header and a
 * setting list view, plus static ways to obtain a binding for that layout. Each inflate overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload inflates R.layout.fragment_settings through
 * inflateInternal. The bind overloads do the same for a view that is already inflated. The fields
 * are final and set once by the protected constructor, which a concrete subclass calls with views
 * it has looked up.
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

import com.av.ol.common.views.SettingListView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;

/**
 * Holds the views of fragment_settings.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final HeaderView viewHeader;

  @NonNull
  public final SettingListView viewSettingListView;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ltRoot,
      HeaderView viewHeader,
      SettingListView viewSettingListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.viewHeader = viewHeader;
    this.viewSettingListView = viewSettingListView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when none has been set, which the component parameter of the
    // next overload allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached from any view group.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns the base type, so the result is cast to this
    // class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}

/*
 * Holds typed references to the views of the dialog_discovery_zebra layout, so callers can reach
 * them without looking views up by id. The static inflate methods build a new view tree from that
 * layout, and the bind methods wrap a tree that already exists. Both routes go through
 * ViewDataBinding, which calls the protected constructor to fill the seven final view fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class DialogDiscoveryZebraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ltInfo;

  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtCancel;

  @NonNull
  public final CommonTextView txtEmpty;

  @NonNull
  public final CommonTextView txtTitle;

  @NonNull
  public final CommonTextView txtTryAgain;

  protected DialogDiscoveryZebraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ltInfo, CommonCircularProgressView progressView,
      CommonRecyclerView recyclerView, CommonTextView txtCancel, CommonTextView txtEmpty,
      CommonTextView txtTitle, CommonTextView txtTryAgain) {
    // The superclass stores the binding component, the root view and the count of observable local
    // fields before the view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ltInfo = ltInfo;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
    this.txtTryAgain = txtTryAgain;
  }

  @NonNull
  public static DialogDiscoveryZebraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDiscoveryZebraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_discovery_zebra. When attachToRoot is true the new tree is added to
    // root; when it is false, root only supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<DialogDiscoveryZebraBinding>inflateInternal(inflater, R.layout.dialog_discovery_zebra, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscoveryZebraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDiscoveryZebraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that has no parent, so the caller
    // must attach it to a container itself.
    return ViewDataBinding.<DialogDiscoveryZebraBinding>inflateInternal(inflater, R.layout.dialog_discovery_zebra, null, false, component);
  }

  public static DialogDiscoveryZebraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscoveryZebraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the dialog_discovery_zebra layout, and the cast
    // assumes the binding returned for that layout id is of this type.
    return (DialogDiscoveryZebraBinding)bind(component, view, R.layout.dialog_discovery_zebra);
  }
}

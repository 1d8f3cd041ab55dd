/*
 * Exposes the views of the item_discovery_zebra layout: a LinearLayout root, a FrameLayout
 * container and five CommonTextView fields. Instances come only from the static inflate and bind
 * methods. Each short overload supplies DataBindingUtil.getDefaultComponent() and calls its
 * deprecated counterpart, which hands R.layout.item_discovery_zebra to ViewDataBinding. No data
 * variables or setters are declared, so the binding only holds view references, and callers set
 * text through the fields.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemDiscoveryZebraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ltCntRight;

  @NonNull
  public final LinearLayout ltRoot;

  @NonNull
  public final CommonTextView txtArrowRight;

  @NonNull
  public final CommonTextView txtDesc;

  @NonNull
  public final CommonTextView txtInfo;

  @NonNull
  public final CommonTextView txtTitle;

  @NonNull
  public final CommonTextView txtType;

  /**
   * The super call runs first. The seven view arguments are then stored in the same order in which
   * the fields are declared.
   */
  protected ItemDiscoveryZebraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ltCntRight, LinearLayout ltRoot, CommonTextView txtArrowRight,
      CommonTextView txtDesc, CommonTextView txtInfo, CommonTextView txtTitle,
      CommonTextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltCntRight = ltCntRight;
    this.ltRoot = ltRoot;
    this.txtArrowRight = txtArrowRight;
    this.txtDesc = txtDesc;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  /**
   * Passing a parent with attachToRoot false gives the row layout params from that parent and
   * leaves adding it to the caller.
   */
  @NonNull
  public static ItemDiscoveryZebraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoveryZebraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoveryZebraBinding>inflateInternal(inflater, R.layout.item_discovery_zebra, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoveryZebraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so nothing is attached and no container
   * supplies layout params.
   */
  @Deprecated
  @NonNull
  public static ItemDiscoveryZebraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoveryZebraBinding>inflateInternal(inflater, R.layout.item_discovery_zebra, null, false, component);
  }

  /**
   * bind wraps an existing view rather than inflating one. The view must come from
   * item_discovery_zebra for the cast in the component overload to hold.
   */
  public static ItemDiscoveryZebraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoveryZebraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscoveryZebraBinding)bind(component, view, R.layout.item_discovery_zebra);
  }
}

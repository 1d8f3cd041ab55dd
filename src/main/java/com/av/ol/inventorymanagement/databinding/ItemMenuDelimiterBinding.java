/*
 * Wraps the item_menu_delimiter layout, whose only referenced view is a FrameLayout. The static
 * inflate methods create that layout, and bind wraps a view already inflated from it. Each path
 * goes through ViewDataBinding with the same layout id, and the component-free overloads pass in
 * DataBindingUtil's default component.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;

public abstract class ItemMenuDelimiterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ltRoot;

  /**
   * Only the FrameLayout reference is stored, after ViewDataBinding has been initialized.
   */
  protected ItemMenuDelimiterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ltRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
  }

  @NonNull
  public static ItemMenuDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only sized with root's layout
    // parameters.
    return ViewDataBinding.<ItemMenuDelimiterBinding>inflateInternal(inflater, R.layout.item_menu_delimiter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the delimiter view comes back unattached.
    return ViewDataBinding.<ItemMenuDelimiterBinding>inflateInternal(inflater, R.layout.item_menu_delimiter, null, false, component);
  }

  public static ItemMenuDelimiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuDelimiterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_menu_delimiter resolving to this binding class.
    return (ItemMenuDelimiterBinding)bind(component, view, R.layout.item_menu_delimiter);
  }
}

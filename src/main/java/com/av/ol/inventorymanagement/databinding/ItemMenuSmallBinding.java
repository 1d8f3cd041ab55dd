/*
 * Provides typed fields for the item_menu_small layout: two FrameLayouts, ltContent and ltRoot,
 * and one menu text view. The static inflate methods create the layout and bind wraps existing
 * views. Both delegate to ViewDataBinding with the same layout id, and overloads without a
 * component argument use DataBindingUtil's default component.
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

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemMenuSmallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ltContent;

  @NonNull
  public final FrameLayout ltRoot;

  @NonNull
  public final CommonTextView txtMenuText;

  /**
   * The two FrameLayouts and the text view are assigned once, after the base class has been set
   * up.
   */
  protected ItemMenuSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ltContent, FrameLayout ltRoot, CommonTextView txtMenuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltContent = ltContent;
    this.ltRoot = ltRoot;
    this.txtMenuText = txtMenuText;
  }

  @NonNull
  public static ItemMenuSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views join root; when false, a non-null root contributes only
    // layout parameters.
    return ViewDataBinding.<ItemMenuSmallBinding>inflateInternal(inflater, R.layout.item_menu_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller decides where the returned view goes.
    return ViewDataBinding.<ItemMenuSmallBinding>inflateInternal(inflater, R.layout.item_menu_small, null, false, component);
  }

  public static ItemMenuSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if item_menu_small maps to this binding class.
    return (ItemMenuSmallBinding)bind(component, view, R.layout.item_menu_small);
  }
}

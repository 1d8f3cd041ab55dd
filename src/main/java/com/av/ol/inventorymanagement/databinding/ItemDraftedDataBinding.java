/*
 * Binds the item_drafted_data layout and gives code final references to two image views, the
 * ConstraintLayout root and three CommonTextView fields. The static inflate and bind methods form
 * pairs. Each one without a component adds DataBindingUtil.getDefaultComponent() and delegates to
 * a deprecated overload. That overload passes R.layout.item_drafted_data to ViewDataBinding, which
 * inflates the layout or wraps existing views. No variables are declared, so nothing here updates
 * the views, and callers set text and images through the fields.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemDraftedDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgFill;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtDesc;

  @NonNull
  public final CommonTextView txtInfo;

  @NonNull
  public final CommonTextView txtName;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each located
   * view in its field.
   */
  protected ItemDraftedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, AppCompatImageView imgFill, ConstraintLayout ltRoot,
      CommonTextView txtDesc, CommonTextView txtInfo, CommonTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgFill = imgFill;
    this.ltRoot = ltRoot;
    this.txtDesc = txtDesc;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }

  /**
   * Returns the binding either way; getRoot() on it reaches the inflated ConstraintLayout whether
   * or not it was attached to root.
   */
  @NonNull
  public static ItemDraftedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraftedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDraftedDataBinding>inflateInternal(inflater, R.layout.item_drafted_data, root, attachToRoot, component);
  }

  /**
   * Same effect as inflate(inflater, null, false): both end in inflateInternal with a null parent,
   * false and the default component.
   */
  @NonNull
  public static ItemDraftedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraftedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDraftedDataBinding>inflateInternal(inflater, R.layout.item_drafted_data, null, false, component);
  }

  public static ItemDraftedDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from item_drafted_data; the cast assumes that layout.
   */
  @Deprecated
  public static ItemDraftedDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDraftedDataBinding)bind(component, view, R.layout.item_drafted_data);
  }
}

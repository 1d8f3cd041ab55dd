/*
 * Holds typed references to the four views of the header section layout: an icon, the root
 * ConstraintLayout and two text views. Static factories inflate that layout or bind a view already
 * inflated from it. The short overloads supply DataBindingUtil's default component and forward to
 * deprecated ones that call the library with the header layout id.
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

public abstract class ItemNewInternalTransferPageOutputHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgHeaderIcon;

  @NonNull
  public final ConstraintLayout ltHeaderRoot;

  @NonNull
  public final CommonTextView txtHeaderItemName;

  @NonNull
  public final CommonTextView txtHeaderShowHide;

  protected ItemNewInternalTransferPageOutputHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgHeaderIcon, ConstraintLayout ltHeaderRoot,
      CommonTextView txtHeaderItemName, CommonTextView txtHeaderShowHide) {
    // The superclass keeps the root view and the count of observable fields before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeaderIcon = imgHeaderIcon;
    this.ltHeaderRoot = ltHeaderRoot;
    this.txtHeaderItemName = txtHeaderItemName;
    this.txtHeaderShowHide = txtHeaderShowHide;
  }

  @NonNull
  public static ItemNewInternalTransferPageOutputHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferPageOutputHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without layout params
    // derived from a parent.
    return ViewDataBinding.<ItemNewInternalTransferPageOutputHeaderBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_page_output_header, null, false, component);
  }

  @NonNull
  public static ItemNewInternalTransferPageOutputHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the header root; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferPageOutputHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewInternalTransferPageOutputHeaderBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_page_output_header, root, attachToRoot, component);
  }

  public static ItemNewInternalTransferPageOutputHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewInternalTransferPageOutputHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and narrows it to the header type.
    return (ItemNewInternalTransferPageOutputHeaderBinding)bind(component, view, R.layout.item_new_internal_transfer_page_output_header);
  }
}

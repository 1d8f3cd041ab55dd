/*
 * Holds typed references to the views of the bottom section layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin, supplying the default component
 * from DataBindingUtil. Those twins call the library's inflateInternal or bind with the fixed
 * layout resource id. The library then creates the concrete binding, whose constructor assigns
 * these fields.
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

public abstract class ItemNewInternalTransferPageOutputBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDeliverByIcon;

  @NonNull
  public final AppCompatImageView imgNoteIcon;

  @NonNull
  public final ConstraintLayout ltBottomRoot;

  @NonNull
  public final CommonTextView txtCancel;

  @NonNull
  public final CommonTextView txtDeliverByTitle;

  @NonNull
  public final CommonTextView txtDeliverByValue;

  @NonNull
  public final CommonTextView txtNoteTitle;

  @NonNull
  public final CommonTextView txtNoteValue;

  @NonNull
  public final CommonTextView txtPriceTitle;

  @NonNull
  public final CommonTextView txtPriceValue;

  @NonNull
  public final CommonTextView txtSubmit;

  /**
   * The view arguments are assigned to the final fields one to one; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected ItemNewInternalTransferPageOutputBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDeliverByIcon, AppCompatImageView imgNoteIcon,
      ConstraintLayout ltBottomRoot, CommonTextView txtCancel, CommonTextView txtDeliverByTitle,
      CommonTextView txtDeliverByValue, CommonTextView txtNoteTitle,
      CommonTextView txtNoteValue, CommonTextView txtPriceTitle, CommonTextView txtPriceValue,
      CommonTextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeliverByIcon = imgDeliverByIcon;
    this.imgNoteIcon = imgNoteIcon;
    this.ltBottomRoot = ltBottomRoot;
    this.txtCancel = txtCancel;
    this.txtDeliverByTitle = txtDeliverByTitle;
    this.txtDeliverByValue = txtDeliverByValue;
    this.txtNoteTitle = txtNoteTitle;
    this.txtNoteValue = txtNoteValue;
    this.txtPriceTitle = txtPriceTitle;
    this.txtPriceValue = txtPriceValue;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ItemNewInternalTransferPageOutputBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferPageOutputBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewInternalTransferPageOutputBottomBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_page_output_bottom, null, false, component);
  }

  @NonNull
  public static ItemNewInternalTransferPageOutputBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewInternalTransferPageOutputBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewInternalTransferPageOutputBottomBinding>inflateInternal(inflater, R.layout.item_new_internal_transfer_page_output_bottom, root, attachToRoot, component);
  }

  public static ItemNewInternalTransferPageOutputBottomBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, to get its binding without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewInternalTransferPageOutputBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library builds the binding for this layout; the cast then
    // narrows the general ViewDataBinding it returns.
    return (ItemNewInternalTransferPageOutputBottomBinding)bind(component, view, R.layout.item_new_internal_transfer_page_output_bottom);
  }
}

/*
 * Gives typed access to the views of the bottom section of the new purchase order output page: the
 * deliver-by and note rows, the price title and value, and the cancel and submit texts. inflate
 * creates that layout and returns its binding, and bind wraps a view already inflated from it. The
 * protected constructor takes every view from a subclass and stores it in a final field, passing
 * _localFieldCount up to ViewDataBinding. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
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

public abstract class ItemNewPurchaseOrderPageOutputBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDeliverByIcon;

  @NonNull
  public final AppCompatImageView imgNoteIcon;

  /**
   * The root of this section is named ltBottomRoot, not ltRoot as in the other item bindings.
   */
  @NonNull
  public final ConstraintLayout ltBottomRoot;

  /**
   * Cancel and submit are CommonTextView instances rather than buttons, so any click handling is
   * attached to text views.
   */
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
   * Parameters follow alphabetical field order; a subclass must pass each view in the matching
   * position and type.
   */
  protected ItemNewPurchaseOrderPageOutputBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDeliverByIcon, AppCompatImageView imgNoteIcon,
      ConstraintLayout ltBottomRoot, CommonTextView txtCancel, CommonTextView txtDeliverByTitle,
      CommonTextView txtDeliverByValue, CommonTextView txtNoteTitle, CommonTextView txtNoteValue,
      CommonTextView txtPriceTitle, CommonTextView txtPriceValue, CommonTextView txtSubmit) {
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
  public static ItemNewPurchaseOrderPageOutputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderPageOutputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the bottom section's layout id, passing a possibly null
    // component through unchanged.
    return ViewDataBinding.<ItemNewPurchaseOrderPageOutputBottomBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_page_output_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPurchaseOrderPageOutputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPurchaseOrderPageOutputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemNewPurchaseOrderPageOutputBottomBinding>inflateInternal(inflater, R.layout.item_new_purchase_order_page_output_bottom, null, false, component);
  }

  public static ItemNewPurchaseOrderPageOutputBottomBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPurchaseOrderPageOutputBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up for this layout id through ViewDataBinding's static helper; the cast
    // relies on that layout being bound to this class.
    return (ItemNewPurchaseOrderPageOutputBottomBinding)bind(component, view, R.layout.item_new_purchase_order_page_output_bottom);
  }
}

/*
 * Holds typed references to the views of the
 * item_purchase_order_acceptance_procedure_ordered_item_detail layout, a row showing an item's
 * details with ordered, shipped and entered quantities, status, discrepancy reason and comment.
 * Callers get an instance in one of two ways: an inflate overload creates the view tree, while
 * bind wraps a tree already inflated from that layout. Either way ends in a subclass constructor
 * that sets every final field once. The overloads without a component forward to the ones that
 * take it, passing DataBindingUtil.getDefaultComponent(), so both entry styles share one path.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

@SuppressWarnings("unused")
public abstract class ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding extends ViewDataBinding {
  /**
   * A Barrier tracks the furthest edge of the views it references and is not drawn, so this
   * reference is for adjusting constraints, not for display.
   */
  @NonNull
  public final Barrier barrierRightBtn;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so the comment block is shown or hidden through this one field.
   */
  @NonNull
  public final Group groupComment;

  /**
   * Like groupComment, this shows or hides the discrepancy reason views together.
   */
  @NonNull
  public final Group groupDiscrepancyReason;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgConfirm;

  @NonNull
  public final AppCompatImageView imgDecreaseValue;

  @NonNull
  public final AppCompatImageView imgDiscrepancyReasonIcon;

  @NonNull
  public final AppCompatImageView imgIncreaseValue;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgStorageType;

  /**
   * This is the layout's root ConstraintLayout, filled from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtAvailability;

  @NonNull
  public final CommonTextView txtBarcode;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtBrandValue;

  @NonNull
  public final CommonTextView txtCategory;

  @NonNull
  public final CommonTextView txtComment;

  /**
   * Despite its txt prefix this is an AppCompatImageView, so it takes images, not text.
   */
  @NonNull
  public final AppCompatImageView txtCommentIcon;

  @NonNull
  public final CommonTextView txtCommentTitle;

  @NonNull
  public final CommonTextView txtDiscrepancyReason;

  @NonNull
  public final CommonTextView txtDiscrepancyReasonCommentValue;

  @NonNull
  public final CommonTextView txtDiscrepancyReasonTitle;

  @NonNull
  public final CommonTextView txtInfoName;

  @NonNull
  public final CommonTextView txtItemId;

  @NonNull
  public final CommonTextView txtOrderedTitle;

  @NonNull
  public final CommonTextView txtOrderedUnit;

  @NonNull
  public final CommonTextView txtOrderedValue;

  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtShippedTitle;

  @NonNull
  public final CommonTextView txtShippedUnit;

  @NonNull
  public final CommonTextView txtShippedValue;

  @NonNull
  public final CommonTextView txtShippingDiscrepancyReasonValue;

  @NonNull
  public final CommonTextView txtStatus;

  @NonNull
  public final CommonTextView txtStorageName;

  @NonNull
  public final CommonTextView txtUnitValue;

  @NonNull
  public final CommonTextView txtValue;

  @NonNull
  public final CommonTextView txtValueTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewReceivedQuantity;

  /**
   * Each view is assigned once here. Many adjacent parameters share the CommonTextView type, so a
   * swapped argument in the subclass call would still compile but would put the wrong view in a
   * field. _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrierRightBtn, Barrier barrierTop,
      Group groupComment, Group groupDiscrepancyReason, AppCompatImageView imgBrandIcon,
      AppCompatImageView imgConfirm, AppCompatImageView imgDecreaseValue,
      AppCompatImageView imgDiscrepancyReasonIcon, AppCompatImageView imgIncreaseValue,
      AppCompatImageView imgLogo, AppCompatImageView imgStorageType, ConstraintLayout ltRoot,
      CommonTextView txtAvailability, CommonTextView txtBarcode, CommonTextView txtBrand,
      CommonTextView txtBrandValue, CommonTextView txtCategory, CommonTextView txtComment,
      AppCompatImageView txtCommentIcon, CommonTextView txtCommentTitle,
      CommonTextView txtDiscrepancyReason, CommonTextView txtDiscrepancyReasonCommentValue,
      CommonTextView txtDiscrepancyReasonTitle, CommonTextView txtInfoName,
      CommonTextView txtItemId, CommonTextView txtOrderedTitle, CommonTextView txtOrderedUnit,
      CommonTextView txtOrderedValue, CommonTextView txtReset, CommonTextView txtShippedTitle,
      CommonTextView txtShippedUnit, CommonTextView txtShippedValue,
      CommonTextView txtShippingDiscrepancyReasonValue, CommonTextView txtStatus,
      CommonTextView txtStorageName, CommonTextView txtUnitValue, CommonTextView txtValue,
      CommonTextView txtValueTitle, View viewBottom, View viewLine, View viewReceivedQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRightBtn = barrierRightBtn;
    this.barrierTop = barrierTop;
    this.groupComment = groupComment;
    this.groupDiscrepancyReason = groupDiscrepancyReason;
    this.imgBrandIcon = imgBrandIcon;
    this.imgConfirm = imgConfirm;
    this.imgDecreaseValue = imgDecreaseValue;
    this.imgDiscrepancyReasonIcon = imgDiscrepancyReasonIcon;
    this.imgIncreaseValue = imgIncreaseValue;
    this.imgLogo = imgLogo;
    this.imgStorageType = imgStorageType;
    this.ltRoot = ltRoot;
    this.txtAvailability = txtAvailability;
    this.txtBarcode = txtBarcode;
    this.txtBrand = txtBrand;
    this.txtBrandValue = txtBrandValue;
    this.txtCategory = txtCategory;
    this.txtComment = txtComment;
    this.txtCommentIcon = txtCommentIcon;
    this.txtCommentTitle = txtCommentTitle;
    this.txtDiscrepancyReason = txtDiscrepancyReason;
    this.txtDiscrepancyReasonCommentValue = txtDiscrepancyReasonCommentValue;
    this.txtDiscrepancyReasonTitle = txtDiscrepancyReasonTitle;
    this.txtInfoName = txtInfoName;
    this.txtItemId = txtItemId;
    this.txtOrderedTitle = txtOrderedTitle;
    this.txtOrderedUnit = txtOrderedUnit;
    this.txtOrderedValue = txtOrderedValue;
    this.txtReset = txtReset;
    this.txtShippedTitle = txtShippedTitle;
    this.txtShippedUnit = txtShippedUnit;
    this.txtShippedValue = txtShippedValue;
    this.txtShippingDiscrepancyReasonValue = txtShippingDiscrepancyReasonValue;
    this.txtStatus = txtStatus;
    this.txtStorageName = txtStorageName;
    this.txtUnitValue = txtUnitValue;
    this.txtValue = txtValue;
    this.txtValueTitle = txtValueTitle;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewReceivedQuantity = viewReceivedQuantity;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the top view, which is the
   * usual choice for list rows that an adapter attaches itself.
   */
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns its binding; the
    // explicit type argument gives the static type without a cast.
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_ordered_item_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the top view's layout params from the XML are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding>inflateInternal(inflater, R.layout.item_purchase_order_acceptance_procedure_ordered_item_detail, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout.
   */
  public static ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's ID.
    return (ItemPurchaseOrderAcceptanceProcedureOrderedItemDetailBinding)bind(component, view, R.layout.item_purchase_order_acceptance_procedure_ordered_item_detail);
  }
}

/*
 * Gives code typed access to the views of the waste-event item layout, so callers read fields such
 * as txtQuantity or imgDelete instead of looking views up by id. The static inflate methods create
 * that layout and return its binding, and bind wraps a view that already holds it. The concrete
 * subclass in this package finds each view and hands it to the protected constructor, which stores
 * it in a final field that never changes afterwards. The overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ItemNewOrEditWasteEventBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, a helper that positions other views from its constraints rather
   * than drawing content of its own.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgLogoEdit;

  @NonNull
  public final AppCompatImageView imgNoteIcon;

  @NonNull
  public final AppCompatImageView imgQuantityIcon;

  /**
   * Typed as a plain View, unlike the other img fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View imgSpace;

  @NonNull
  public final AppCompatImageView imgUomIcon;

  @NonNull
  public final AppCompatImageView imgWastageReasonIcon;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its mapped view array, the same
   * view that arrives as _root.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtBarcodeUpc;

  @NonNull
  public final CommonTextView txtName;

  @NonNull
  public final CommonTextView txtNote;

  @NonNull
  public final CommonTextView txtNoteTitle;

  @NonNull
  public final CommonTextView txtPluItemId;

  @NonNull
  public final CommonTextView txtQuantity;

  @NonNull
  public final CommonTextView txtQuantityTitle;

  @NonNull
  public final CommonTextView txtUom;

  @NonNull
  public final CommonTextView txtUomTitle;

  @NonNull
  public final CommonTextView txtWastageReason;

  @NonNull
  public final CommonTextView txtWastageReasonTitle;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. Each argument must be the view of the matching type from the layout, since the
   * fields are final and set only here.
   */
  protected ItemNewOrEditWasteEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, AppCompatImageView imgDelete, AppCompatImageView imgLogo,
      AppCompatImageView imgLogoEdit, AppCompatImageView imgNoteIcon,
      AppCompatImageView imgQuantityIcon, View imgSpace, AppCompatImageView imgUomIcon,
      AppCompatImageView imgWastageReasonIcon, ConstraintLayout ltRoot,
      CommonTextView txtBarcodeUpc, CommonTextView txtName, CommonTextView txtNote,
      CommonTextView txtNoteTitle, CommonTextView txtPluItemId, CommonTextView txtQuantity,
      CommonTextView txtQuantityTitle, CommonTextView txtUom, CommonTextView txtUomTitle,
      CommonTextView txtWastageReason, CommonTextView txtWastageReasonTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.imgDelete = imgDelete;
    this.imgLogo = imgLogo;
    this.imgLogoEdit = imgLogoEdit;
    this.imgNoteIcon = imgNoteIcon;
    this.imgQuantityIcon = imgQuantityIcon;
    this.imgSpace = imgSpace;
    this.imgUomIcon = imgUomIcon;
    this.imgWastageReasonIcon = imgWastageReasonIcon;
    this.ltRoot = ltRoot;
    this.txtBarcodeUpc = txtBarcodeUpc;
    this.txtName = txtName;
    this.txtNote = txtNote;
    this.txtNoteTitle = txtNoteTitle;
    this.txtPluItemId = txtPluItemId;
    this.txtQuantity = txtQuantity;
    this.txtQuantityTitle = txtQuantityTitle;
    this.txtUom = txtUom;
    this.txtUomTitle = txtUomTitle;
    this.txtWastageReason = txtWastageReason;
    this.txtWastageReasonTitle = txtWastageReasonTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemNewOrEditWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewOrEditWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id that bind uses, and the component,
    // which may be null, is passed to the library as is.
    return ViewDataBinding.<ItemNewOrEditWasteEventBinding>inflateInternal(inflater, R.layout.item_new_or_edit_waste_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewOrEditWasteEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewOrEditWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemNewOrEditWasteEventBinding>inflateInternal(inflater, R.layout.item_new_or_edit_waste_event, null, false, component);
  }

  public static ItemNewOrEditWasteEventBinding bind(@NonNull View view) {
    // Uses whatever component was set as the default through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewOrEditWasteEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through ViewDataBinding's static helper for the waste-event layout id;
    // the cast relies on that layout being bound to this class.
    return (ItemNewOrEditWasteEventBinding)bind(component, view, R.layout.item_new_or_edit_waste_event);
  }
}

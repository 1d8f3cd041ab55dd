/*
 * Exposes the twelve id-bearing views of a waste event row: two images, the root layout and nine
 * text views. Callers create the binding by inflating item_waste_event or attach it to a view
 * already inflated from that layout. Each overload without a component adds DataBindingUtil's
 * default component and forwards to the overload that passes the layout id to inflateInternal or
 * bind.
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

/**
 * This class holds all view's in the layout with an ID.
 * You can access the views in your code: to set a value or an OnClickListener for example.
 */
public abstract class ItemWasteEventBinding extends ViewDataBinding {

  /**
   * Final and non-null: every view field is assigned once by the constructor.
   */
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtCreatedAt;

  @NonNull
  public final CommonTextView txtCreator;

  @NonNull
  public final CommonTextView txtInfoName;

  @NonNull
  public final CommonTextView txtItemType;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtPluItemId;

  @NonNull
  public final CommonTextView txtQty;

  @NonNull
  public final CommonTextView txtStatus;

  @NonNull
  public final CommonTextView txtWastageType;

  /**
   * Arguments arrive in field order, starting with imgArrow and imgLogo. A subclass that swaps two
   * CommonTextView arguments still compiles but shows, for example, the quantity in the status
   * field.
   */
  protected ItemWasteEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, AppCompatImageView imgLogo, ConstraintLayout ltRoot,
      CommonTextView txtCreatedAt, CommonTextView txtCreator, CommonTextView txtInfoName,
      CommonTextView txtItemType, CommonTextView txtLocation, CommonTextView txtPluItemId,
      CommonTextView txtQty, CommonTextView txtStatus, CommonTextView txtWastageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.ltRoot = ltRoot;
    this.txtCreatedAt = txtCreatedAt;
    this.txtCreator = txtCreator;
    this.txtInfoName = txtInfoName;
    this.txtItemType = txtItemType;
    this.txtLocation = txtLocation;
    this.txtPluItemId = txtPluItemId;
    this.txtQty = txtQty;
    this.txtStatus = txtStatus;
    this.txtWastageType = txtWastageType;
  }


  /**
   * When attachToRoot is true and root is non-null, the row becomes a child of root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is forwarded unchanged with R.layout.item_waste_event.
   */
  @Deprecated
  @NonNull
  public static ItemWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWasteEventBinding>inflateInternal(inflater, R.layout.item_waste_event, root, attachToRoot, component);
  }


  /**
   * Chains to the two-argument form with the default component, so the row is inflated with no
   * parent.
   */
  @NonNull
  public static ItemWasteEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the returned root detached.
   */
  @Deprecated
  @NonNull
  public static ItemWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWasteEventBinding>inflateInternal(inflater, R.layout.item_waste_event, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of an item_waste_event row.
   */
  public static ItemWasteEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup result is cast to ItemWasteEventBinding, so a view from another layout does not
   * yield this type.
   */
  @Deprecated
  public static ItemWasteEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWasteEventBinding)bind(component, view, R.layout.item_waste_event);
  }
}

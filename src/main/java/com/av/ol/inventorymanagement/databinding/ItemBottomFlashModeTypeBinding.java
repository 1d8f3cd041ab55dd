/*
 * Gives typed access to the item_bottom_flash_mode_type layout. A ConstraintLayout root holds an
 * icon image, a check image, and name and description text views. A binding comes from an inflate
 * overload or from bind on an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component and forward to the full forms, which all call
 * ViewDataBinding with R.layout.item_bottom_flash_mode_type. The concrete subclass finds the five
 * views and passes them positionally to the protected constructor, which stores them in the final
 * fields.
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

public abstract class ItemBottomFlashModeTypeBinding extends ViewDataBinding {
  /**
   * imgCheck and imgIcon share a type, as do txtDesc and txtName, so their constructor positions
   * alone decide which view each field gets.
   */
  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtDesc;

  @NonNull
  public final CommonTextView txtName;

  /**
   * Fields are assigned exactly once here. The remaining parameters set up ViewDataBinding.
   */
  protected ItemBottomFlashModeTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgCheck, AppCompatImageView imgIcon,
      ConstraintLayout ltRoot, CommonTextView txtDesc, CommonTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.ltRoot = ltRoot;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemBottomFlashModeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adding the default component keeps this form on the same path as the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomFlashModeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated row is added to root. Otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<ItemBottomFlashModeTypeBinding>inflateInternal(inflater, R.layout.item_bottom_flash_mode_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomFlashModeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomFlashModeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null, so the XML root's layout parameters stay unapplied until
    // the view gets a parent.
    return ViewDataBinding.<ItemBottomFlashModeTypeBinding>inflateInternal(inflater, R.layout.item_bottom_flash_mode_type, null, false, component);
  }

  public static ItemBottomFlashModeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomFlashModeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding using this layout's id, so the view passed must come from
    // item_bottom_flash_mode_type.
    return (ItemBottomFlashModeTypeBinding)bind(component, view, R.layout.item_bottom_flash_mode_type);
  }
}

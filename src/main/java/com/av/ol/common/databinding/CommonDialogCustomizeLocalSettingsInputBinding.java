/*
 * Declares typed handles for the local settings input dialog layout: nine views, from the root
 * ConstraintLayout down to the txtCancel, txtClear and txtSet text views. It also provides static
 * factories for R.layout.common_dialog_customize_local_settings_input. The factories differ only
 * in whether they take a parent and attach flag, and whether they use
 * DataBindingUtil.getDefaultComponent() or a caller-given component. All of them reach
 * ViewDataBinding.inflateInternal or bind, which create the concrete binding that calls the
 * protected constructor.
 */
package com.av.ol.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.R;
import com.av.ol.common.views.CommonEditText;
import com.av.ol.common.views.CommonTextView;

public abstract class CommonDialogCustomizeLocalSettingsInputBinding extends ViewDataBinding {
  /**
   * A plain CommonEditText, not the CommonTextInputEditText used by the search fields of the other
   * dialog bindings in this package.
   */
  @NonNull
  public final com.av.ol.common.views.CommonEditText editTxtInput;

  @NonNull
  public final LinearLayout ltBottom;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtCancel;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtClear;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtError;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtFormat;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtSet;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtTitle;

  /**
   * Each view is stored into the field of the same name with no null check, so the caller must
   * pass the views found in the layout.
   */
  protected CommonDialogCustomizeLocalSettingsInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEditText editTxtInput, LinearLayout ltBottom,
      ConstraintLayout ltRoot, CommonTextView txtCancel, CommonTextView txtClear,
      CommonTextView txtError, CommonTextView txtFormat, CommonTextView txtSet,
      CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtInput = editTxtInput;
    this.ltBottom = ltBottom;
    this.ltRoot = ltRoot;
    this.txtCancel = txtCancel;
    this.txtClear = txtClear;
    this.txtError = txtError;
    this.txtFormat = txtFormat;
    this.txtSet = txtSet;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CommonDialogCustomizeLocalSettingsInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Default component, null parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCustomizeLocalSettingsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root ConstraintLayout's XML layout parameters are not resolved until
    // the view is added to a container.
    return ViewDataBinding.<CommonDialogCustomizeLocalSettingsInputBinding>inflateInternal(inflater, R.layout.common_dialog_customize_local_settings_input, null, false, component);
  }

  @NonNull
  public static CommonDialogCustomizeLocalSettingsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent the root's layout parameters are resolved against it, and attachToRoot true
    // also adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCustomizeLocalSettingsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCustomizeLocalSettingsInputBinding>inflateInternal(inflater, R.layout.common_dialog_customize_local_settings_input, root, attachToRoot, component);
  }

  @Deprecated
  public static CommonDialogCustomizeLocalSettingsInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type; the view must come from this
    // layout.
    return (CommonDialogCustomizeLocalSettingsInputBinding)bind(component, view, R.layout.common_dialog_customize_local_settings_input);
  }

  public static CommonDialogCustomizeLocalSettingsInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

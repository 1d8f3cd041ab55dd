/*
 * Declares typed handles for the multi-select users dialog layout. It covers a search field inside
 * its text input layout, a RecyclerView, a subtitle, and the bottom row of txtCancel,
 * txtChangeSelection and txtSet, plus factories for
 * R.layout.common_dialog_customize_local_settings_multi_select_users. Callers get an instance only
 * through inflate or bind, which go through ViewDataBinding.inflateInternal or bind. Those create
 * a concrete subclass that fills every field via the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.av.ol.common.R;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;

/**
 * Fields are assigned once and never reassigned, so each handle stays tied to the view tree this
 * binding was created for.
 */
public abstract class CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding extends ViewDataBinding {
  @NonNull
  public final com.av.ol.common.views.CommonTextInputEditText editTxtSearch;

  @NonNull
  public final LinearLayout ltBottom;

  @NonNull
  public final com.av.ol.common.views.CommonTextInputLayout ltInputSearch;

  @NonNull
  public final ConstraintLayout ltRoot;

  /**
   * A plain RecyclerView here, where the date-time list dialog binding uses CommonRecyclerView;
   * code that sets up this list should rely on this declared type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtCancel;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtChangeSelection;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtSet;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtSubtitle;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtTitle;

  /**
   * The subclass passes views in this fixed parameter order; adding a view means inserting a
   * parameter at its place in this list and an assignment below.
   */
  protected CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonTextInputEditText editTxtSearch,
      LinearLayout ltBottom, CommonTextInputLayout ltInputSearch, ConstraintLayout ltRoot,
      RecyclerView recyclerView, CommonTextView txtCancel, CommonTextView txtChangeSelection,
      CommonTextView txtSet, CommonTextView txtSubtitle, CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtSearch = editTxtSearch;
    this.ltBottom = ltBottom;
    this.ltInputSearch = ltInputSearch;
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
    this.txtChangeSelection = txtChangeSelection;
    this.txtSet = txtSet;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id ties this factory to one XML file; inflating it yields the concrete subclass,
    // returned as this type.
    return ViewDataBinding.<CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding>inflateInternal(inflater, R.layout.common_dialog_customize_local_settings_multi_select_users, null, false, component);
  }

  @NonNull
  public static CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's layout parameters be resolved; attachToRoot true also adds the view
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding>inflateInternal(inflater, R.layout.common_dialog_customize_local_settings_multi_select_users, root, attachToRoot, component);
  }

  @Deprecated
  public static CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view inflated from this layout and casts the general
    // ViewDataBinding result to this type.
    return (CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding)bind(component, view, R.layout.common_dialog_customize_local_settings_multi_select_users);
  }

  public static CommonDialogCustomizeLocalSettingsMultiSelectUsersBinding bind(
      @NonNull View view) {
    // Same as the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

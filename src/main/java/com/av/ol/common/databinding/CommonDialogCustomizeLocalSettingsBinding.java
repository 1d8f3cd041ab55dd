/*
 * Declares the typed view handles for the local settings dialog layout and the static factories
 * that inflate that layout or bind an already inflated view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.common_dialog_customize_local_settings, and each
 * bind overload ends in ViewDataBinding.bind with the same layout id. The concrete subclass
 * created there fills every field through the protected constructor. The overloads without a
 * component only supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones
 * that take one.
 */
package com.av.ol.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.av.ol.common.R;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Fields are final and set once in the constructor, so they point at the same view objects for the
 * life of the binding; callers read them directly instead of calling findViewById.
 */
public abstract class CommonDialogCustomizeLocalSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.av.ol.common.views.CommonTextInputEditText editTxtSearch;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this one
   * handle shows or hides them together.
   */
  @NonNull
  public final Group groupCnt;

  @NonNull
  public final AppCompatImageView imgOptions;

  @NonNull
  public final AppCompatImageView imgSetFor;

  @NonNull
  public final LinearLayout ltBottom;

  @NonNull
  public final com.av.ol.common.views.CommonTextInputLayout ltInputSearch;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final TabLayout ltTab;

  @NonNull
  public final TabItem tbItemSettinOptions;

  @NonNull
  public final TabItem tbItemSettings;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtCancel;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtSetForTitle;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtSetForValue;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtSubtitle1;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtSubtitle2;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtTitle;

  @NonNull
  public final com.av.ol.common.views.CommonTextView txtUpload;

  @NonNull
  public final View viewDelimiter;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSetFor;

  /**
   * Arguments are stored in the field of the same name and must arrive in exactly this order.
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected CommonDialogCustomizeLocalSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTextInputEditText editTxtSearch, Group groupCnt,
      AppCompatImageView imgOptions, AppCompatImageView imgSetFor, LinearLayout ltBottom,
      CommonTextInputLayout ltInputSearch, ConstraintLayout ltRoot, TabLayout ltTab,
      TabItem tbItemSettinOptions, TabItem tbItemSettings, CommonTextView txtCancel,
      CommonTextView txtSetForTitle, CommonTextView txtSetForValue, CommonTextView txtSubtitle1,
      CommonTextView txtSubtitle2, CommonTextView txtTitle, CommonTextView txtUpload, View viewDelimiter,
      ViewPager viewPager, View viewSetFor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtSearch = editTxtSearch;
    this.groupCnt = groupCnt;
    this.imgOptions = imgOptions;
    this.imgSetFor = imgSetFor;
    this.ltBottom = ltBottom;
    this.ltInputSearch = ltInputSearch;
    this.ltRoot = ltRoot;
    this.ltTab = ltTab;
    this.tbItemSettinOptions = tbItemSettinOptions;
    this.tbItemSettings = tbItemSettings;
    this.txtCancel = txtCancel;
    this.txtSetForTitle = txtSetForTitle;
    this.txtSetForValue = txtSetForValue;
    this.txtSubtitle1 = txtSubtitle1;
    this.txtSubtitle2 = txtSubtitle2;
    this.txtTitle = txtTitle;
    this.txtUpload = txtUpload;
    this.viewDelimiter = viewDelimiter;
    this.viewPager = viewPager;
    this.viewSetFor = viewSetFor;
  }

  @NonNull
  public static CommonDialogCustomizeLocalSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout parameters from the XML are not
    // resolved until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCustomizeLocalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the runtime created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<CommonDialogCustomizeLocalSettingsBinding>inflateInternal(inflater, R.layout.common_dialog_customize_local_settings, null, false, component);
  }

  @NonNull
  public static CommonDialogCustomizeLocalSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout parameters be resolved against it; with attachToRoot
    // true the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCustomizeLocalSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCustomizeLocalSettingsBinding>inflateInternal(inflater, R.layout.common_dialog_customize_local_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static CommonDialogCustomizeLocalSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast narrows the
    // library's general ViewDataBinding result to this type.
    return (CommonDialogCustomizeLocalSettingsBinding)bind(component, view, R.layout.common_dialog_customize_local_settings);
  }

  public static CommonDialogCustomizeLocalSettingsBinding bind(@NonNull View view) {
    // Same as the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

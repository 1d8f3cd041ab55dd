/*
 * Provides typed references to the nine views of the dialog_login_sync_settings layout. These are
 * an AppCompatImageView, a LinearLayout, a FrameLayout and six CommonTextViews. The static inflate
 * methods create the views from the layout, while the bind methods wrap views that were already
 * inflated. ViewDataBinding constructs the instance in both cases through the protected
 * constructor. Component-free overloads add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class DialogLoginSyncSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDontAskAgain;

  @NonNull
  public final LinearLayout ltDontAskAgain;

  @NonNull
  public final FrameLayout ltRoot;

  @NonNull
  public final CommonTextView txtDesc;

  @NonNull
  public final CommonTextView txtDontAskAgain;

  @NonNull
  public final CommonTextView txtSkip;

  @NonNull
  public final CommonTextView txtSynchronize;

  @NonNull
  public final CommonTextView txtTitle;

  @NonNull
  public final CommonTextView txtWarning;

  protected DialogLoginSyncSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDontAskAgain, LinearLayout ltDontAskAgain,
      FrameLayout ltRoot, CommonTextView txtDesc, CommonTextView txtDontAskAgain,
      CommonTextView txtSkip, CommonTextView txtSynchronize, CommonTextView txtTitle,
      CommonTextView txtWarning) {
    // The superclass constructor runs first and keeps the component, the root view and the count
    // of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDontAskAgain = imgDontAskAgain;
    this.ltDontAskAgain = ltDontAskAgain;
    this.ltRoot = ltRoot;
    this.txtDesc = txtDesc;
    this.txtDontAskAgain = txtDontAskAgain;
    this.txtSkip = txtSkip;
    this.txtSynchronize = txtSynchronize;
    this.txtTitle = txtTitle;
    this.txtWarning = txtWarning;
  }

  @NonNull
  public static DialogLoginSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, or null if none was set, to the overload that takes
    // an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. Otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogLoginSyncSettingsBinding>inflateInternal(inflater, R.layout.dialog_login_sync_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginSyncSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root view comes back unattached and
    // without parent layout parameters.
    return ViewDataBinding.<DialogLoginSyncSettingsBinding>inflateInternal(inflater, R.layout.dialog_login_sync_settings, null, false, component);
  }

  public static DialogLoginSyncSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginSyncSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of dialog_login_sync_settings. The result of
    // the lookup for that layout id is cast straight to this type.
    return (DialogLoginSyncSettingsBinding)bind(component, view, R.layout.dialog_login_sync_settings);
  }
}

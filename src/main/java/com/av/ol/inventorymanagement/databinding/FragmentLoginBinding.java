/*
 * Exposes nineteen views of the login layout as typed final fields: two CommonEditText inputs,
 * five AppCompatImageView icons, two RelativeLayout and two ConstraintLayout containers, a
 * CommonTextClock and seven CommonTextView labels. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that call inflateInternal with
 * R.layout.fragment_login. bind works the same way through ViewDataBinding.bind. A subclass
 * locates the views and passes them to the protected constructor, the only place the fields are
 * assigned.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonEditText;
import com.av.ol.common.views.CommonTextClock;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CommonEditText editTxtEmail;

  @NonNull
  public final CommonEditText editTxtPassword;

  @NonNull
  public final AppCompatImageView imgBiometricAuthentication;

  @NonNull
  public final AppCompatImageView imgEmailDelete;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgPasswordDelete;

  @NonNull
  public final AppCompatImageView imgPasswordVisibility;

  @NonNull
  public final RelativeLayout ltEmail;

  @NonNull
  public final RelativeLayout ltPassword;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final ConstraintLayout ltSignIn;

  @NonNull
  public final CommonTextView txtCurrentVersion;

  @NonNull
  public final CommonTextClock txtDateTime;

  @NonNull
  public final CommonTextView txtEmailError;

  @NonNull
  public final CommonTextView txtEmailTitle;

  @NonNull
  public final CommonTextView txtLogin;

  @NonNull
  public final CommonTextView txtPasswordError;

  @NonNull
  public final CommonTextView txtPasswordTitle;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Parameters follow the same alphabetical order as the fields. A subclass must pass each view in
   * its matching position, because swapping two views of the same type would still compile but
   * would store them in the wrong fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEditText editTxtEmail, CommonEditText editTxtPassword,
      AppCompatImageView imgBiometricAuthentication, AppCompatImageView imgEmailDelete,
      AppCompatImageView imgLogo, AppCompatImageView imgPasswordDelete,
      AppCompatImageView imgPasswordVisibility, RelativeLayout ltEmail, RelativeLayout ltPassword,
      ConstraintLayout ltRoot, ConstraintLayout ltSignIn, CommonTextView txtCurrentVersion,
      CommonTextClock txtDateTime, CommonTextView txtEmailError, CommonTextView txtEmailTitle,
      CommonTextView txtLogin, CommonTextView txtPasswordError, CommonTextView txtPasswordTitle,
      CommonTextView txtTitle) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtEmail = editTxtEmail;
    this.editTxtPassword = editTxtPassword;
    this.imgBiometricAuthentication = imgBiometricAuthentication;
    this.imgEmailDelete = imgEmailDelete;
    this.imgLogo = imgLogo;
    this.imgPasswordDelete = imgPasswordDelete;
    this.imgPasswordVisibility = imgPasswordVisibility;
    this.ltEmail = ltEmail;
    this.ltPassword = ltPassword;
    this.ltRoot = ltRoot;
    this.ltSignIn = ltSignIn;
    this.txtCurrentVersion = txtCurrentVersion;
    this.txtDateTime = txtDateTime;
    this.txtEmailError = txtEmailError;
    this.txtEmailTitle = txtEmailTitle;
    this.txtLogin = txtLogin;
    this.txtPasswordError = txtPasswordError;
    this.txtPasswordTitle = txtPasswordTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. When it is false, root
    // still supplies the layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Delegates with the default component, exactly as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}

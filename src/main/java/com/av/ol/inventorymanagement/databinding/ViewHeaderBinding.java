/*
 * Declares the typed view references for the view_header layout: a constraint root, title and
 * subtitle text, a menu icon with a companion view, a right-side option icon, a barrier and a
 * shadow view. The abstract class fixes the fields and the inflate and bind entry points, while
 * ViewHeaderBindingImpl fills the fields and tracks rebinding. All inflate overloads pass
 * R.layout.view_header to inflateInternal and all bind overloads pass it to the base bind.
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

public abstract class ViewHeaderBinding extends ViewDataBinding {
  /**
   * The barrier is exposed like any other view, although it draws nothing and only positions
   * siblings by the edge of the views it references.
   */
  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgRightOption;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtSubtitle;

  @NonNull
  public final CommonTextView txtTitle;

  @NonNull
  public final View viewMenu;

  @NonNull
  public final View viewShadow;

  /**
   * Eight views are accepted positionally, and ViewHeaderBindingImpl supplies them from its
   * bindings array by slot, so reordering these parameters requires changing those casts as well.
   */
  protected ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierInfo, AppCompatImageView imgMenu, AppCompatImageView imgRightOption,
      ConstraintLayout ltRoot, CommonTextView txtSubtitle, CommonTextView txtTitle, View viewMenu,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierInfo = barrierInfo;
    this.imgMenu = imgMenu;
    this.imgRightOption = imgRightOption;
    this.ltRoot = ltRoot;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewMenu = viewMenu;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached header; the caller must attach the returned getRoot() to a parent itself.
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, null, false, component);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, root, attachToRoot, component);
  }

  public static ViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeaderBinding)bind(component, view, R.layout.view_header);
  }
}

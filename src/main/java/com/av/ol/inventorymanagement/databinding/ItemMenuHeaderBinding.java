/*
 * Gives typed access to the views of the item_menu_header layout: a profile picture image view,
 * profile name and description text views, and a ConstraintLayout. An instance comes from inflate,
 * which creates the views from the layout, or from bind, which wraps views that already exist.
 * Both paths call into ViewDataBinding with the item_menu_header id. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class ItemMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfilePicture;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtProfileDesc;

  @NonNull
  public final CommonTextView txtProfileName;

  /**
   * Runs the ViewDataBinding constructor first, then stores the four view references; the fields
   * are final, so they stay fixed for the life of the binding.
   */
  protected ItemMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgProfilePicture, ConstraintLayout ltRoot, CommonTextView txtProfileDesc,
      CommonTextView txtProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfilePicture = imgProfilePicture;
    this.ltRoot = ltRoot;
    this.txtProfileDesc = txtProfileDesc;
    this.txtProfileName = txtProfileName;
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: true attaches the header views to root, false leaves them detached
    // while root, if non-null, supplies layout parameters.
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a standalone view tree for the caller to place.
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, null, false, component);
  }

  public static ItemMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that this layout id yields this binding type.
    return (ItemMenuHeaderBinding)bind(component, view, R.layout.item_menu_header);
  }
}

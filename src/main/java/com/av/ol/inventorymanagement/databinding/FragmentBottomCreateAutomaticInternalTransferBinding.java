/*
 * Exposes the views of the fragment_bottom_create_automatic_internal_transfer layout as final
 * typed fields. These are a source group and a destination group, each made of an autocomplete
 * field, an icon and a text view, plus a title, a create text view, a ConstraintLayout and a
 * NestedScrollView root. Instances come only from the static inflate and bind factories, which
 * pass the layout resource to ViewDataBinding.
 * FragmentBottomCreateAutomaticInternalTransferBindingImpl then locates the views and calls the
 * protected constructor. Factories without a component argument use the default DataBindingUtil
 * component and forward to their deprecated counterparts.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class FragmentBottomCreateAutomaticInternalTransferBinding extends ViewDataBinding {
  /**
   * The source and destination groups use the same view types, so code that reads a location must
   * take its views from the matching group.
   */
  @NonNull
  public final CommonAutoCompleteTextView editTxtDestinationLocation;

  @NonNull
  public final CommonAutoCompleteTextView editTxtSourceLocation;

  @NonNull
  public final AppCompatImageView imgDestinationLocationIcon;

  @NonNull
  public final AppCompatImageView imgSourceLocationIcon;

  @NonNull
  public final ConstraintLayout ltCnt;

  /**
   * ltRoot is the top of the inflated tree: slot 0 in the Impl's bindings array and the view that
   * getRoot() returns.
   */
  @NonNull
  public final NestedScrollView ltRoot;

  @NonNull
  public final CommonTextView txtCreate;

  @NonNull
  public final CommonTextView txtDestinationLocation;

  @NonNull
  public final CommonTextView txtSourceLocation;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Arguments follow the alphabetical order of the fields, not their order in the layout. That is
   * why the Impl passes bindings[6] first, for editTxtDestinationLocation, and bindings[3] second,
   * for editTxtSourceLocation.
   */
  protected FragmentBottomCreateAutomaticInternalTransferBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonAutoCompleteTextView editTxtDestinationLocation,
      CommonAutoCompleteTextView editTxtSourceLocation,
      AppCompatImageView imgDestinationLocationIcon, AppCompatImageView imgSourceLocationIcon,
      ConstraintLayout ltCnt, NestedScrollView ltRoot, CommonTextView txtCreate,
      CommonTextView txtDestinationLocation, CommonTextView txtSourceLocation,
      CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtDestinationLocation = editTxtDestinationLocation;
    this.editTxtSourceLocation = editTxtSourceLocation;
    this.imgDestinationLocationIcon = imgDestinationLocationIcon;
    this.imgSourceLocationIcon = imgSourceLocationIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.txtCreate = txtCreate;
    this.txtDestinationLocation = txtDestinationLocation;
    this.txtSourceLocation = txtSourceLocation;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentBottomCreateAutomaticInternalTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's choice of parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomCreateAutomaticInternalTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bottom_create_automatic_internal_transfer and
    // returns the binding for the new tree.
    return ViewDataBinding.<FragmentBottomCreateAutomaticInternalTransferBinding>inflateInternal(inflater, R.layout.fragment_bottom_create_automatic_internal_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomCreateAutomaticInternalTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomCreateAutomaticInternalTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller places the returned root view itself.
    return ViewDataBinding.<FragmentBottomCreateAutomaticInternalTransferBinding>inflateInternal(inflater, R.layout.fragment_bottom_create_automatic_internal_transfer, null, false, component);
  }

  public static FragmentBottomCreateAutomaticInternalTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomCreateAutomaticInternalTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout rather than building a new one, then
    // casts the library's result to this class.
    return (FragmentBottomCreateAutomaticInternalTransferBinding)bind(component, view, R.layout.fragment_bottom_create_automatic_internal_transfer);
  }
}

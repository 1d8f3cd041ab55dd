/*
 * Holds typed references to the views of the fragment_bottom_create_automatic_purchase_order
 * layout. These are a supplier group and a location group, each made of an autocomplete field, an
 * icon and a text view, plus a title, a create text view, a ConstraintLayout and a
 * NestedScrollView root. The static inflate and bind factories hand the layout resource to
 * ViewDataBinding. FragmentBottomCreateAutomaticPurchaseOrderBindingImpl then finds the views and
 * calls the protected constructor. Overloads without a component argument add DataBindingUtil's
 * default component and forward to the deprecated overloads that accept one.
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

public abstract class FragmentBottomCreateAutomaticPurchaseOrderBinding extends ViewDataBinding {
  /**
   * The supplier and location groups share the same view types, so each group must be read from
   * its own fields.
   */
  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final CommonAutoCompleteTextView editTxtSupplier;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final AppCompatImageView imgSupplierIcon;

  @NonNull
  public final ConstraintLayout ltCnt;

  /**
   * ltRoot is the root of the inflated tree, bindings[0] in the Impl, and the view that getRoot()
   * returns.
   */
  @NonNull
  public final NestedScrollView ltRoot;

  @NonNull
  public final CommonTextView txtCreate;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtSupplier;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Arguments come in alphabetical field order, not layout order. The Impl therefore passes
   * bindings[6] for editTxtLocation before bindings[3] for editTxtSupplier.
   */
  protected FragmentBottomCreateAutomaticPurchaseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAutoCompleteTextView editTxtLocation,
      CommonAutoCompleteTextView editTxtSupplier, AppCompatImageView imgLocationIcon,
      AppCompatImageView imgSupplierIcon, ConstraintLayout ltCnt, NestedScrollView ltRoot,
      CommonTextView txtCreate, CommonTextView txtLocation, CommonTextView txtSupplier,
      CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtLocation = editTxtLocation;
    this.editTxtSupplier = editTxtSupplier;
    this.imgLocationIcon = imgLocationIcon;
    this.imgSupplierIcon = imgSupplierIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.txtCreate = txtCreate;
    this.txtLocation = txtLocation;
    this.txtSupplier = txtSupplier;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentBottomCreateAutomaticPurchaseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomCreateAutomaticPurchaseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal builds the tree from
    // R.layout.fragment_bottom_create_automatic_purchase_order and returns its binding.
    return ViewDataBinding.<FragmentBottomCreateAutomaticPurchaseOrderBinding>inflateInternal(inflater, R.layout.fragment_bottom_create_automatic_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomCreateAutomaticPurchaseOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomCreateAutomaticPurchaseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attributes on the layout's root are not resolved against a container, and
    // the caller must attach the view.
    return ViewDataBinding.<FragmentBottomCreateAutomaticPurchaseOrderBinding>inflateInternal(inflater, R.layout.fragment_bottom_create_automatic_purchase_order, null, false, component);
  }

  public static FragmentBottomCreateAutomaticPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomCreateAutomaticPurchaseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one,
    // and casts the result to this class.
    return (FragmentBottomCreateAutomaticPurchaseOrderBinding)bind(component, view, R.layout.fragment_bottom_create_automatic_purchase_order);
  }
}

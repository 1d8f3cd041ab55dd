/*
 * Exposes the seven views of the dialog_list_multiselection layout as final fields: two
 * LinearLayouts, a CommonRecyclerView and four CommonTextViews. The static inflate methods create
 * the view tree from the layout, and the bind methods wrap an existing one. Either way,
 * ViewDataBinding builds the instance through the protected constructor. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * an explicit component.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class DialogListMultiselectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ltBottom;

  @NonNull
  public final LinearLayout ltRoot;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtCancel;

  @NonNull
  public final CommonTextView txtSelectAll;

  @NonNull
  public final CommonTextView txtSet;

  @NonNull
  public final CommonTextView txtTitle;

  protected DialogListMultiselectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ltBottom, LinearLayout ltRoot,
      CommonRecyclerView recyclerView, CommonTextView txtCancel, CommonTextView txtSelectAll,
      CommonTextView txtSet, CommonTextView txtTitle) {
    // ViewDataBinding receives the component, the root view and the local field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ltBottom = ltBottom;
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
    this.txtSelectAll = txtSelectAll;
    this.txtSet = txtSet;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogListMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component from getDefaultComponent() can be null when no default exists, which the
    // @Nullable parameter of the next overload allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_list_multiselection. attachToRoot chooses between adding the tree
    // to root and only borrowing root's layout parameters; a null root gives neither.
    return ViewDataBinding.<DialogListMultiselectionBinding>inflateInternal(inflater, R.layout.dialog_list_multiselection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListMultiselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned root view is not attached
    // anywhere yet.
    return ViewDataBinding.<DialogListMultiselectionBinding>inflateInternal(inflater, R.layout.dialog_list_multiselection, null, false, component);
  }

  public static DialogListMultiselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListMultiselectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of dialog_list_multiselection; the cast depends on the binding
    // found for that layout id being of this type.
    return (DialogListMultiselectionBinding)bind(component, view, R.layout.dialog_list_multiselection);
  }
}

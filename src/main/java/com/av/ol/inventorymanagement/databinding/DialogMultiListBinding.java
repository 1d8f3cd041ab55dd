/*
 * Binds the dialog_multi_list layout and keeps its six views in final typed fields: a bottom
 * LinearLayout, a CommonRecyclerView and four CommonTextViews. Use inflate to build a new view
 * tree, or bind to wrap an existing one. Both routes reach the protected constructor through
 * ViewDataBinding. The overloads that omit the component pass the default one from
 * DataBindingUtil.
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

public abstract class DialogMultiListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ltBottom;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtCancel;

  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtSet;

  @NonNull
  public final CommonTextView txtTitle;

  protected DialogMultiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ltBottom, CommonRecyclerView recyclerView, CommonTextView txtCancel,
      CommonTextView txtReset, CommonTextView txtSet, CommonTextView txtTitle) {
    // ViewDataBinding must receive the component, the root and the local field count before the
    // view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ltBottom = ltBottom;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
    this.txtReset = txtReset;
    this.txtSet = txtSet;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() yields null when nothing is registered, and the next overload accepts
    // a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot selects whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogMultiListBinding>inflateInternal(inflater, R.layout.dialog_multi_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view hierarchy for the caller to place.
    return ViewDataBinding.<DialogMultiListBinding>inflateInternal(inflater, R.layout.dialog_multi_list, null, false, component);
  }

  public static DialogMultiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_multi_list, because the binding found for that layout id
    // is cast to this type.
    return (DialogMultiListBinding)bind(component, view, R.layout.dialog_multi_list);
  }
}

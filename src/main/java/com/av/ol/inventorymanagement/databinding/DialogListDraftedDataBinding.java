/*
 * Wraps the dialog_list_drafted_data layout and exposes its six views as final typed fields. The
 * views are a bottom LinearLayout, a CommonRecyclerView and four CommonTextViews. Callers obtain
 * an instance from inflate, which builds the view tree, or from bind, which attaches to a tree
 * already inflated. Either path ends in ViewDataBinding, which runs the protected constructor. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and delegate.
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

public abstract class DialogListDraftedDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ltBottom;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtCancel;

  @NonNull
  public final CommonTextView txtDeleteAll;

  @NonNull
  public final CommonTextView txtSubtitle;

  @NonNull
  public final CommonTextView txtTitle;

  protected DialogListDraftedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ltBottom, CommonRecyclerView recyclerView, CommonTextView txtCancel,
      CommonTextView txtDeleteAll, CommonTextView txtSubtitle, CommonTextView txtTitle) {
    // The superclass call must come first. It records the component, the root view and the number
    // of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ltBottom = ltBottom;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
    this.txtDeleteAll = txtDeleteAll;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogListDraftedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered; the four-argument overload accepts
    // a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListDraftedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; with it false, root at
    // most provides layout parameters.
    return ViewDataBinding.<DialogListDraftedDataBinding>inflateInternal(inflater, R.layout.dialog_list_drafted_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListDraftedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListDraftedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false means the caller receives a detached root view and must add it to a
    // container.
    return ViewDataBinding.<DialogListDraftedDataBinding>inflateInternal(inflater, R.layout.dialog_list_drafted_data, null, false, component);
  }

  public static DialogListDraftedDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListDraftedDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view has to be the root of dialog_list_drafted_data, since the result of the
    // lookup for that layout id is cast to this type.
    return (DialogListDraftedDataBinding)bind(component, view, R.layout.dialog_list_drafted_data);
  }
}

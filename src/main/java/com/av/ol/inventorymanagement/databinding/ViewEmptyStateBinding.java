/*
 * Gives typed access to the four views of the view_empty_state layout: a description, an icon, a
 * title and one more text view, txtEmptyState. Callers obtain an instance either by inflating the
 * layout through an inflate overload or by wrapping an existing view through bind. Each path
 * supplies the layout id so the base class can build the matching binding, and overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class ViewEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final CommonTextView emptyStateDescription;

  @NonNull
  public final AppCompatImageView emptyStateIcon;

  @NonNull
  public final CommonTextView emptyStateTitle;

  @NonNull
  public final CommonTextView txtEmptyState;

  /**
   * A subclass must pass description, icon, title and txtEmptyState in this parameter order; three
   * of them share the CommonTextView type, so a swap compiles but puts the wrong view in a field.
   */
  protected ViewEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTextView emptyStateDescription, AppCompatImageView emptyStateIcon,
      CommonTextView emptyStateTitle, CommonTextView txtEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateDescription = emptyStateDescription;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateTitle = emptyStateTitle;
    this.txtEmptyState = txtEmptyState;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyStateBinding>inflateInternal(inflater, R.layout.view_empty_state, null, false, component);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the same binding type whether or not the new hierarchy is added to root.
    return ViewDataBinding.<ViewEmptyStateBinding>inflateInternal(inflater, R.layout.view_empty_state, root, attachToRoot, component);
  }

  public static ViewEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view already exists, so no new views are created and only the references to
    // its children are resolved.
    return (ViewEmptyStateBinding)bind(component, view, R.layout.view_empty_state);
  }
}

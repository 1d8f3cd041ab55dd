/*
 * Binds the item_list_checkable layout, which holds an image view for the check mark, a name text
 * view and a ConstraintLayout. Instances come from the static methods only: inflate creates a
 * fresh view tree, while bind wraps one that already exists. Both paths call ViewDataBinding with
 * the same layout id, and the overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ItemListCheckableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonTextView txtName;

  /**
   * Calls the ViewDataBinding constructor before storing the image, layout and text view
   * references in final fields.
   */
  protected ItemListCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCheck, ConstraintLayout ltRoot, CommonTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.ltRoot = ltRoot;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemListCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: attachToRoot true adds the views to root, false leaves them
    // detached and uses root, if given, for layout parameters.
    return ViewDataBinding.<ItemListCheckableBinding>inflateInternal(inflater, R.layout.item_list_checkable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a container are not
    // applied.
    return ViewDataBinding.<ItemListCheckableBinding>inflateInternal(inflater, R.layout.item_list_checkable, null, false, component);
  }

  public static ItemListCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which relies on the item_list_checkable id
    // matching this class.
    return (ItemListCheckableBinding)bind(component, view, R.layout.item_list_checkable);
  }
}

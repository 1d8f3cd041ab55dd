/*
 * Holds the FrameLayout root and the icon text view of a table type text cell. Instances come from
 * inflating item_table_type_text or from binding a view already inflated from it. Overloads
 * without a component supply the default component and delegate to the overload that does the
 * work.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

/**
 * This class holds all view's in the layout with an ID.
 * You can access the views in your code: to set a value or an OnClickListener for example.
 */
public abstract class ItemTableTypeTextBinding extends ViewDataBinding {

  /**
   * Unlike the other row bindings, these fields carry a typeText prefix, so callers reach the root
   * as typeTextLtRoot.
   */
  @NonNull
  public final FrameLayout typeTextLtRoot;

  @NonNull
  public final CommonTextView typeTextTxtIcon;

  /**
   * Stores both views after ViewDataBinding receives the component, root and field count.
   */
  protected ItemTableTypeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout typeTextLtRoot, CommonTextView typeTextTxtIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTextLtRoot = typeTextLtRoot;
    this.typeTextTxtIcon = typeTextTxtIcon;
  }


  /**
   * Passes DataBindingUtil's default component on; attachToRoot decides whether root becomes the
   * cell's parent or only supplies layout parameters.
   */
  @NonNull
  public static ItemTableTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableTypeTextBinding>inflateInternal(inflater, R.layout.item_table_type_text, root, attachToRoot, component);
  }


  /**
   * Inflates with no parent, so the cell must be added to a hierarchy by the caller.
   */
  @NonNull
  public static ItemTableTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTableTypeTextBinding>inflateInternal(inflater, R.layout.item_table_type_text, null, false, component);
  }

  public static ItemTableTypeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the returned binding is cast to this type, so the view must come from
   * item_table_type_text.
   */
  @Deprecated
  public static ItemTableTypeTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTableTypeTextBinding)bind(component, view, R.layout.item_table_type_text);
  }
}

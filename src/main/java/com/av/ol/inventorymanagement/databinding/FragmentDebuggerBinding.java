/*
 * Exposes the fragment_debugger layout as a binding that holds a FrameLayout, the root
 * ConstraintLayout and a HeaderView. Inflating creates these views from the layout resource, and
 * bind instead wraps a root view inflated elsewhere. Each public method reaches a ViewDataBinding
 * helper with this layout's id, and those without a component argument supply DataBindingUtil's
 * default one first.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;

public abstract class FragmentDebuggerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ltData;

  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Sends the component, root and local field count to ViewDataBinding, then keeps the
   * FrameLayout, root and header as final fields.
   */
  protected FragmentDebuggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ltData, ConstraintLayout ltRoot, HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltData = ltData;
    this.ltRoot = ltRoot;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that this form matches the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout parameters; attachToRoot decides whether the inflated tree
    // becomes its child.
    return ViewDataBinding.<FragmentDebuggerBinding>inflateInternal(inflater, R.layout.fragment_debugger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentDebuggerBinding>inflateInternal(inflater, R.layout.fragment_debugger, null, false, component);
  }

  public static FragmentDebuggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDebuggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns ViewDataBinding, so a cast gives callers the typed fields.
    return (FragmentDebuggerBinding)bind(component, view, R.layout.fragment_debugger);
  }
}

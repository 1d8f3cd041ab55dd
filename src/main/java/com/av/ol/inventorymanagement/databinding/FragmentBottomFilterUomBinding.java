/*
 * Holds the three views of the unit-of-measure filter layout: a root constraint layout, a title
 * text view and a recycler view. Every inflate overload ends in inflateInternal with the
 * fragment_bottom_filter_uom layout id, and every bind overload passes that same id, so the
 * binding always matches that layout.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class FragmentBottomFilterUomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * Subclasses pass the views already found in the inflated tree; each is assigned once to a final
   * field.
   */
  protected FragmentBottomFilterUomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ltRoot, CommonRecyclerView recyclerView, CommonTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentBottomFilterUomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomFilterUomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_filter_uom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomFilterUomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the parent null, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomFilterUomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentBottomFilterUomBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_uom, null, false, component);
  }

  public static FragmentBottomFilterUomBinding bind(@NonNull View view) {
    // For a view that was inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomFilterUomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree against the UOM layout id and narrows the result to this type.
    return (FragmentBottomFilterUomBinding)bind(component, view, R.layout.fragment_bottom_filter_uom);
  }
}

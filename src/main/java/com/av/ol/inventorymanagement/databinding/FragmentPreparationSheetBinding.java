/*
 * Gives typed access to the seven views of the preparation sheet layout: a root ConstraintLayout,
 * a TabLayout with two TabItem entries, a header, a ViewPager and a plain shadow View. Inflate
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * the overloads that pass fragment_preparation_sheet to ViewDataBinding.inflateInternal. bind
 * attaches the same type to a view tree already inflated from that layout.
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
import androidx.viewpager.widget.ViewPager;

import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPreparationSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final TabLayout ltTab;

  @NonNull
  public final TabItem tbItems;

  @NonNull
  public final TabItem tbPreparedItems;

  @NonNull
  public final HeaderView viewHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed only as View because the layout declares nothing more specific for it, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Assigns every view once. A subclass must pass all seven, and _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected FragmentPreparationSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ltRoot, TabLayout ltTab, TabItem tbItems,
      TabItem tbPreparedItems, HeaderView viewHeader, ViewPager viewPager, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltRoot = ltRoot;
    this.ltTab = ltTab;
    this.tbItems = tbItems;
    this.tbPreparedItems = tbPreparedItems;
    this.viewHeader = viewHeader;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  /**
   * Uses the default binding component. A non-null root with attachToRoot false only supplies
   * layout parameters, while true also adds the inflated views to root.
   */
  @NonNull
  public static FragmentPreparationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * End of the parent-aware path: inflateInternal inflates fragment_preparation_sheet and returns
   * its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentPreparationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreparationSheetBinding>inflateInternal(inflater, R.layout.fragment_preparation_sheet, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below, which inflates with a null parent and does not attach the
   * result anywhere.
   */
  @NonNull
  public static FragmentPreparationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreparationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreparationSheetBinding>inflateInternal(inflater, R.layout.fragment_preparation_sheet, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static FragmentPreparationSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreparationSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast because the base bind returns a ViewDataBinding; the layout id tells the
    // lookup which layout to expect.
    return (FragmentPreparationSheetBinding)bind(component, view, R.layout.fragment_preparation_sheet);
  }
}

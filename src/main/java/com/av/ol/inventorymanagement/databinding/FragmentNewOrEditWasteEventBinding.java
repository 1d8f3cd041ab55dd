/*
 * Gives typed, non-null access to the views of the layout fragment_new_or_edit_waste_event: three
 * autocomplete inputs with their labels and icons, a list with a fast scroller and empty state,
 * two action buttons, a header, and a set of frame and linear layouts with text views named for
 * scanning. A subclass fills the final fields through the protected constructor. The inflate
 * overloads build the layout and the bind overloads wrap an existing tree, and both routes hand
 * the same layout id to ViewDataBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a component
 * explicitly.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonFastScrollerView;
import com.av.ol.common.views.CommonRecyclerView;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;
import com.av.ol.inventorymanagement.view.EmptyState;
import com.av.ol.inventorymanagement.view.HeaderView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract so that a subclass supplies the actual views; callers read the public fields instead of
 * looking views up by id.
 */
public abstract class FragmentNewOrEditWasteEventBinding extends ViewDataBinding {
  @NonNull
  public final View delimiter;

  @NonNull
  public final CommonAutoCompleteTextView editTxtItem;

  @NonNull
  public final CommonAutoCompleteTextView editTxtItemType;

  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final FloatingActionButton fabActions;

  /**
   * An ExtendedFloatingActionButton, unlike the plain fabActions, can show a text label next to
   * its icon.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  /**
   * A ConstraintLayout Group holds no views of its own: changing its visibility applies to every
   * view it references, so code that sets a single member's visibility can be overridden by the
   * group.
   */
  @NonNull
  public final Group groupTop;

  @NonNull
  public final AppCompatImageView imgAddItem;

  @NonNull
  public final AppCompatImageView imgFlashIcon;

  @NonNull
  public final AppCompatImageView imgItemIcon;

  @NonNull
  public final AppCompatImageView imgItemTypeIcon;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final LinearLayout ltBottom;

  /**
   * The root ConstraintLayout of the layout, so it also serves as the root view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  /**
   * ltScanner, ltScannerView, ltScannerInfo and ltScannerPermission are plain FrameLayout and
   * LinearLayout containers; what they show depends on the code that uses this binding.
   */
  @NonNull
  public final FrameLayout ltScanner;

  @NonNull
  public final LinearLayout ltScannerInfo;

  @NonNull
  public final LinearLayout ltScannerPermission;

  @NonNull
  public final FrameLayout ltScannerView;

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTextView txtItem;

  @NonNull
  public final CommonTextView txtItemType;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtScannerPermission;

  @NonNull
  public final CommonTextView txtScannerPermissionBtn;

  @NonNull
  public final CommonTextView txtScannerScannedBarcode;

  @NonNull
  public final CommonTextView txtScannerScanningInfo;

  @NonNull
  public final CommonFastScrollerView viewFastScroller;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Thirty-two parameters: the three the base class needs, then the 29 views in alphabetical field
   * order, which a subclass must follow exactly or fields will receive the wrong views.
   */
  protected FragmentNewOrEditWasteEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View delimiter, CommonAutoCompleteTextView editTxtItem,
      CommonAutoCompleteTextView editTxtItemType, CommonAutoCompleteTextView editTxtLocation,
      EmptyState emptyState, FloatingActionButton fabActions, ExtendedFloatingActionButton fabSave,
      Group groupTop, AppCompatImageView imgAddItem, AppCompatImageView imgFlashIcon,
      AppCompatImageView imgItemIcon, AppCompatImageView imgItemTypeIcon,
      AppCompatImageView imgLocationIcon, LinearLayout ltBottom, ConstraintLayout ltRoot,
      FrameLayout ltScanner, LinearLayout ltScannerInfo, LinearLayout ltScannerPermission,
      FrameLayout ltScannerView, SwipeRefreshLayout ltSwipeRefresh,
      CommonRecyclerView recyclerView, CommonTextView txtItem, CommonTextView txtItemType,
      CommonTextView txtLocation, CommonTextView txtScannerPermission,
      CommonTextView txtScannerPermissionBtn, CommonTextView txtScannerScannedBarcode,
      CommonTextView txtScannerScanningInfo, CommonFastScrollerView viewFastScroller,
      HeaderView viewHeader) {
    // The base class is set up with the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.delimiter = delimiter;
    this.editTxtItem = editTxtItem;
    this.editTxtItemType = editTxtItemType;
    this.editTxtLocation = editTxtLocation;
    this.emptyState = emptyState;
    this.fabActions = fabActions;
    this.fabSave = fabSave;
    this.groupTop = groupTop;
    this.imgAddItem = imgAddItem;
    this.imgFlashIcon = imgFlashIcon;
    this.imgItemIcon = imgItemIcon;
    this.imgItemTypeIcon = imgItemTypeIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.ltBottom = ltBottom;
    this.ltRoot = ltRoot;
    this.ltScanner = ltScanner;
    this.ltScannerInfo = ltScannerInfo;
    this.ltScannerPermission = ltScannerPermission;
    this.ltScannerView = ltScannerView;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.recyclerView = recyclerView;
    this.txtItem = txtItem;
    this.txtItemType = txtItemType;
    this.txtLocation = txtLocation;
    this.txtScannerPermission = txtScannerPermission;
    this.txtScannerPermissionBtn = txtScannerPermissionBtn;
    this.txtScannerScannedBarcode = txtScannerScannedBarcode;
    this.txtScannerScanningInfo = txtScannerScanningInfo;
    this.viewFastScroller = viewFastScroller;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentNewOrEditWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewOrEditWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params for the returned view.
    return ViewDataBinding.<FragmentNewOrEditWasteEventBinding>inflateInternal(inflater, R.layout.fragment_new_or_edit_waste_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewOrEditWasteEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-element layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewOrEditWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, and the caller is responsible for adding it to a parent.
    return ViewDataBinding.<FragmentNewOrEditWasteEventBinding>inflateInternal(inflater, R.layout.fragment_new_or_edit_waste_event, null, false, component);
  }

  public static FragmentNewOrEditWasteEventBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewOrEditWasteEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a general type, which this cast
    // narrows.
    return (FragmentNewOrEditWasteEventBinding)bind(component, view, R.layout.fragment_new_or_edit_waste_event);
  }
}

/*
 * Exposes the views of the waste event filter layout as typed final fields: a scroll-view root
 * holding a constraint layout, a progress view, a reset text, a text input with its edit field,
 * location and brand pickers with icons and labels, and from/to date rows. Callers get an instance
 * from an inflate overload, which inflates fragment_bottom_filter_waste_event, or from bind, which
 * wraps a view tree already built from that layout. The overloads without a component argument use
 * DataBindingUtil's default component. The constructor only stores the views it is given; finding
 * them in the tree is left to a subclass.
 */
package com.av.ol.inventorymanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.av.ol.common.views.CommonAutoCompleteTextView;
import com.av.ol.common.views.CommonCircularProgressView;
import com.av.ol.common.views.CommonTextInputEditText;
import com.av.ol.common.views.CommonTextInputLayout;
import com.av.ol.common.views.CommonTextView;
import com.av.ol.inventorymanagement.R;

public abstract class FragmentBottomFilterWasteEventBinding extends ViewDataBinding {
  @NonNull
  public final CommonAutoCompleteTextView editTxtBrand;

  @NonNull
  public final CommonTextInputEditText editTxtFilterByTypeInput;

  /**
   * Auto-complete field for location, paired with imgLocationIcon and txtLocation.
   */
  @NonNull
  public final CommonAutoCompleteTextView editTxtLocation;

  @NonNull
  public final AppCompatImageView imgBrandIcon;

  @NonNull
  public final AppCompatImageView imgDateFromIcon;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final ConstraintLayout ltCnt;

  /**
   * The root is a NestedScrollView, so the filter content inside ltCnt can scroll.
   */
  @NonNull
  public final NestedScrollView ltRoot;

  /**
   * Progress indicator for the sheet as a whole; unlike the stock-take layout there are no
   * per-picker progress views.
   */
  @NonNull
  public final CommonCircularProgressView progressView;

  @NonNull
  public final CommonTextView txtBrand;

  @NonNull
  public final CommonTextView txtDateFrom;

  @NonNull
  public final CommonTextView txtDateFromTitle;

  @NonNull
  public final CommonTextView txtDateTo;

  /**
   * An image view despite the text prefix, typed as AppCompatImageView like the other icons.
   */
  @NonNull
  public final AppCompatImageView txtDateToIcon;

  @NonNull
  public final CommonTextView txtDateToTitle;

  /**
   * Layout wrapping editTxtFilterByTypeInput.
   */
  @NonNull
  public final CommonTextInputLayout txtInputLtInput;

  @NonNull
  public final CommonTextView txtLocation;

  @NonNull
  public final CommonTextView txtReset;

  @NonNull
  public final CommonTextView txtTitle;

  /**
   * The parameters follow field order alphabetically by name, and a subclass must pass its views
   * in exactly this order.
   */
  protected FragmentBottomFilterWasteEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAutoCompleteTextView editTxtBrand,
      CommonTextInputEditText editTxtFilterByTypeInput, CommonAutoCompleteTextView editTxtLocation,
      AppCompatImageView imgBrandIcon, AppCompatImageView imgDateFromIcon,
      AppCompatImageView imgLocationIcon, ConstraintLayout ltCnt, NestedScrollView ltRoot,
      CommonCircularProgressView progressView, CommonTextView txtBrand, CommonTextView txtDateFrom,
      CommonTextView txtDateFromTitle, CommonTextView txtDateTo, AppCompatImageView txtDateToIcon,
      CommonTextView txtDateToTitle, CommonTextInputLayout txtInputLtInput,
      CommonTextView txtLocation, CommonTextView txtReset, CommonTextView txtTitle) {
    // _localFieldCount tells the base class how many observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTxtBrand = editTxtBrand;
    this.editTxtFilterByTypeInput = editTxtFilterByTypeInput;
    this.editTxtLocation = editTxtLocation;
    this.imgBrandIcon = imgBrandIcon;
    this.imgDateFromIcon = imgDateFromIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.ltCnt = ltCnt;
    this.ltRoot = ltRoot;
    this.progressView = progressView;
    this.txtBrand = txtBrand;
    this.txtDateFrom = txtDateFrom;
    this.txtDateFromTitle = txtDateFromTitle;
    this.txtDateTo = txtDateTo;
    this.txtDateToIcon = txtDateToIcon;
    this.txtDateToTitle = txtDateToTitle;
    this.txtInputLtInput = txtInputLtInput;
    this.txtLocation = txtLocation;
    this.txtReset = txtReset;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentBottomFilterWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomFilterWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, supplies layout parameters only.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_filter_waste_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomFilterWasteEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is unattached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomFilterWasteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentBottomFilterWasteEventBinding>inflateInternal(inflater, R.layout.fragment_bottom_filter_waste_event, null, false, component);
  }

  public static FragmentBottomFilterWasteEventBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomFilterWasteEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view tree up against the waste event layout id and casts the result to this class.
    return (FragmentBottomFilterWasteEventBinding)bind(component, view, R.layout.fragment_bottom_filter_waste_event);
  }
}

/*
 * Shows a themed date picker dialog whose settings (title, starting date, min/max bounds, dark
 * mode, delete button) all come from the arguments bundle that newInstance builds. onCreateView
 * inflates the layout, creates the DatePicker in code, and then calls setData and setListeners,
 * which both need the picker and the binding to exist already. The Set, Cancel and Delete buttons
 * each report to the optional listener, if any, and then dismiss the dialog. The binding is
 * cleared in onDestroyView, so getRootView returns null once the view is gone.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window.FEATURE_NO_TITLE
import android.widget.DatePicker
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogPickDateBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.interfaces.PickDateDialogListener
import java.util.Calendar

class CommonDatePickerDialogFragment : CommonDialogFragment() {
	
	private var _binding: CommonDialogPickDateBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
	 */
	private val binding get() = _binding!!
	
	/**
	 * Created in onCreateView rather than inflated, so the `!!` reads in setData and the click
	 * handlers rely on onCreateView having run first.
	 */
	private var datePicker: DatePicker? = null
	/**
	 * Read from the arguments on each access, so it throws if the fragment was created without
	 * arguments.
	 */
	val isDarkMode get() = requireArguments().getBoolean(ARG_IS_DARK_MODE)
	
	var listener: PickDateDialogListener? = null
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = CommonDialogPickDateBinding.inflate(layoutInflater)
		dialog?.setCancelable(true)
		dialog?.setCanceledOnTouchOutside(true)
		dialog?.window?.requestFeature(FEATURE_NO_TITLE)
		// Wrapping the context applies the light or dark picker style to this code-built view,
		// which a plain context would not do.
		datePicker = DatePicker(ContextThemeWrapper(context,
				if (isDarkMode) R.style.CommonDateTimePickerDialogDarkTheme
				else R.style.CommonDateTimePickerDialogTheme
		)).apply {
			calendarViewShown = false
		}
		binding.ltDatePicker.addView(datePicker)
		// Must run after the picker is added, because it calls init and sets the bounds on it.
		setData()
		setListeners()
		if (isDarkMode) {
			binding.apply {
				ltRoot.setBackgroundColor(R.color.identity_grey_darker_pressed.getColor(requireContext()))
				txtTitle.setTextColor(R.color.identity_white.getColor(requireContext()))
				txtCancel.setTextColor(R.color.identity_grey.getColor(requireContext()))
				txtDelete.setTextColor(R.color.identity_grey.getColor(requireContext()))
				txtSet.setTextColor(R.color.identity_white.getColor(requireContext()))
				txtSet.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
				txtCancel.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
				txtDelete.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
			}
		}
		// Delete stays hidden unless the caller passed canDeleteDate = true.
		binding.txtDelete.isVisible = requireArguments().getBoolean(ARG_CAN_DELETE_DATE)
		
		return binding.root
	}
	
	private fun setListeners() {
		binding.txtSet.setOnClickListener {
			// Month comes from the picker zero-based, so a chosen March reaches selectDate as 2.
			// It is read only on click, because no change listener is registered.
			listener?.selectDate(datePicker!!.dayOfMonth, datePicker!!.month, datePicker!!.year)
			dismiss()
		}
		binding.txtCancel.setOnClickListener { dismiss() }
		binding.txtDelete.setOnClickListener {
			listener?.onDeletedDate()
			dismiss()
		}
	}
	
	private fun setData() {
		binding.txtTitle.setText(requireArguments().getInt(ARG_TITLE_ID))
		binding.txtCancel.setText(R.string.action_cancel)
		binding.txtSet.setText(R.string.action_set_date)
		binding.txtDelete.setText(R.string.action_delete)
		
		// Falls back to the current date when no initial calendar was passed
		val calendar = requireArguments().getSerializable(ARG_CALENDAR) as Calendar? ?: Calendar.getInstance()
		// Calendar.MONTH is zero-based, like the month that DatePicker.init expects, so the value
		// passes through unchanged.
		val year = calendar.get(Calendar.YEAR)
		val month = calendar.get(Calendar.MONTH)
		val day = calendar.get(Calendar.DAY_OF_MONTH)
		
		// A null listener means the picker raises no change callbacks.
		datePicker!!.init(year, month, day, null)
		
		val calendarMin = requireArguments().getSerializable(ARG_CALENDAR_MIN) as Calendar?
		if (calendarMin != null) {
			// Bounds are applied only when the matching argument was supplied; otherwise the
			// picker keeps its own defaults.
			datePicker!!.minDate = calendarMin.timeInMillis
		}
		val calendarMax = requireArguments().getSerializable(ARG_CALENDAR_MAX) as Calendar?
		if (calendarMax != null) {
			datePicker!!.maxDate = calendarMax.timeInMillis
		}
	}
	
	override fun getRootView(): View? {
		return _binding?.root
	}
	
	override fun onDestroyView() {
		// Clearing before super drops the view reference as soon as the view is torn down.
		_binding = null
		super.onDestroyView()
	}
	
	companion object {
		
		private const val ARG_TITLE_ID = "ARG_TITLE_ID"
		private const val ARG_CALENDAR = "ARG_CALENDAR"
		private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"
		private const val ARG_CALENDAR_MIN = "ARG_CALENDAR_MIN"
		private const val ARG_CALENDAR_MAX = "ARG_CALENDAR_MAX"
		private const val ARG_CAN_DELETE_DATE = "ARG_CAN_DELETE_DATE"
		
		/**
		 * Shorthand for today's date, no bounds, light theme, no Delete button and no window type.
		 */
		fun newInstance(@StringRes titleId: Int, listener: PickDateDialogListener): CommonDatePickerDialogFragment {
			return newInstance(
					titleId,
					null,
					null,
					null,
					false,
					false,
					null,
					listener
			)
		}
		
		fun newInstance(
				@StringRes titleId: Int,
				calendar: Calendar?,
				calendarMin: Calendar?,
				calendarMax: Calendar?,
				isDarkMode: Boolean,
				canDeleteDate: Boolean,
				dialogWindowType: Int? = null,
				listener: PickDateDialogListener?
		): CommonDatePickerDialogFragment {
			return CommonDatePickerDialogFragment().apply {
				arguments = Bundle().apply {
					putInt(ARG_TITLE_ID, titleId)
					// Null values are left out of the bundle, so getSerializable returns null for
					// them and setData falls back.
					calendar?.let { putSerializable(ARG_CALENDAR, it) }
					calendarMin?.let { putSerializable(ARG_CALENDAR_MIN, it) }
					calendarMax?.let { putSerializable(ARG_CALENDAR_MAX, it) }
					putBoolean(ARG_IS_DARK_MODE, isDarkMode)
					putBoolean(ARG_CAN_DELETE_DATE, canDeleteDate)
					dialogWindowType?.let { putInt(ARG_DIALOG_WINDOW_TYPE, it) }
				}
				isCancelable = true
				// The listener is kept only in this field, not in the bundle; every call on it
				// uses `?.`, so a null listener just lets the buttons dismiss.
				this.listener = listener
			}
		}
	}
}

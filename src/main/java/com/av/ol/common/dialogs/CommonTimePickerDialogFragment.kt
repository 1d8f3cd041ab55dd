/*
 * Shows a titled dialog holding a time picker built in code, themed light or dark, and passes the
 * chosen time to a listener. newInstance packs the title resource, an optional start Calendar and
 * the dark flag into the arguments. onCreateView inflates the layout and creates and attaches the
 * picker. It then runs setData to fill the texts and the picker, and setListeners to wire the
 * buttons. Tapping set hands minute and hour to the listener and closes the dialog, while cancel
 * only closes it.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogPickTimeBinding
import com.av.ol.common.interfaces.PickTimeDialogListener
import java.util.Calendar

class CommonTimePickerDialogFragment : CommonDialogFragment() {

    private var _binding: CommonDialogPickTimeBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding: CommonDialogPickTimeBinding get() = _binding!!
    /**
     * Kept as a plain field rather than in the arguments, so it is set on the instance by
     * newInstance or the caller.
     */
    var listener: PickTimeDialogListener? = null
    /**
     * Created in onCreateView rather than inflated from the layout, so setData and the set button
     * rely on it being assigned there first.
     */
    private var timePicker: TimePicker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogPickTimeBinding.inflate(LayoutInflater.from(requireContext()))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // The no-title feature is requested here, while the view is still being created; the
        // double !! throws if there is no dialog or no window.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        // A view takes its theme from the context it is built with, so wrapping the context in one
        // of two styles picks the picker's look from isDarkMode.
        timePicker = TimePicker(
            ContextThemeWrapper(
                context,
                if (isDarkMode) R.style.CommonDateTimePickerDialogDarkTheme else R.style.CommonDateTimePickerDialogTheme
            )
        )
        binding.ltTimePicker.addView(timePicker)

        // Runs only after the picker exists, because setData writes hour and minute into it.
        setData()
        setListeners()

        if (isDarkMode) {
            binding.ltRoot.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.identity_grey_darker_pressed
                )
            )
            binding.txtTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.identity_white))
            binding.txtCancel.setTextColor(ContextCompat.getColor(requireContext(), R.color.identity_grey))
            binding.txtSet.setTextColor(ContextCompat.getColor(requireContext(), R.color.identity_white))
            binding.txtSet.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
            binding.txtCancel.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
        }

        return binding.root
    }

    /**
     * Read from the arguments on every access; it throws if there are no arguments and is false
     * when the flag is absent.
     */
    val isDarkMode: Boolean
        get() = requireArguments().getBoolean(ARG_IS_DARK_MODE)


    private fun setListeners() {
        binding.txtSet.setOnClickListener {
            // Minute goes first, then hour: picking 14:05 calls selectTime(5, 14).
            listener?.selectTime(timePicker!!.minute, timePicker!!.hour)
            dismiss()
        }
        binding.txtCancel.setOnClickListener { dismiss() }
    }

    private fun setData() {
        binding.txtTitle.setText(requireArguments().getInt(ARG_TITLE_ID))
        binding.txtCancel.setText(R.string.action_cancel)
        binding.txtSet.setText(R.string.action_set_time)

        // With no Calendar in the arguments the current time is used, so a dialog opened at 09:30
        // starts the picker at hour 9, minute 30.
        val calendar =
            (requireArguments().getSerializable(ARG_CALENDAR) as Calendar?) ?: Calendar.getInstance()
        timePicker!!.hour = calendar[Calendar.HOUR_OF_DAY]
        timePicker!!.minute = calendar[Calendar.MINUTE]
        timePicker!!.setIs24HourView(true)
    }

    /**
     * Returns null once onDestroyView has cleared the binding, so callers never reach the !! in
     * binding.
     */
    override fun getRootView(): View? = if (_binding != null) binding.root else null

    override fun onDestroyView() {
        // Dropping the binding lets the old view hierarchy go while the fragment itself may stay
        // alive.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"
        private const val ARG_TITLE_ID = "ARG_TITLE_ID"
        private const val ARG_CALENDAR = "ARG_CALENDAR"

        fun newInstance(
            titleId: Int,
            calendar: Calendar? = null,
            isDarkMode: Boolean = false,
            dialogWindowType: Int? = null,
            listener: PickTimeDialogListener?
        ): CommonTimePickerDialogFragment {
            return CommonTimePickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TITLE_ID, titleId)
                    if (calendar != null) putSerializable(ARG_CALENDAR, calendar)
                    putBoolean(ARG_IS_DARK_MODE, isDarkMode)
                    // Stored under a literal key that is not among this class's constants and is
                    // not read in this class.
                    if (dialogWindowType != null) putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType)
                }
                isCancelable = true
                this.listener = listener
            }
        }
    }
}

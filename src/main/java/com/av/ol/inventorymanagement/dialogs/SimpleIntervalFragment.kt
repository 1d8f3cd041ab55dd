/*
 * Lets the user pick one integer setting with a seek bar and a live preview. The type in the
 * arguments decides the title, range, step, stored value and preview style. setData reads the
 * type, loadArguments fills minValue, maxValue, step, suffix and lastDuration, and the bar gets
 * (maxValue - minValue) / step positions. convertToProgress and convertToValue translate between
 * bar positions and setting values. Moving the bar redraws the preview through setProgress, Set
 * sends the converted value to the listener and dismisses, and Reset moves the bar to a fixed
 * default for the type.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import com.av.ol.common.databinding.CommonDialogSimpleIntervalBinding
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonOnSeekBarChangeListener
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class SimpleIntervalFragment : BaseDialogFragment() {
    private var _binding: CommonDialogSimpleIntervalBinding? = null
    private val binding: CommonDialogSimpleIntervalBinding
        get() = _binding!!
    /**
     * Holds the setting value in setting units (percent, digits, group size or seconds), not a
     * seek bar position.
     */
    private var lastDuration = 0
    private var listener: CustomIntervalClickListener? = null
    private var intervalDialogType = 0
    private var suffix: String? = null

    /**
     * These stay 0 until loadArguments runs, and they stay 0 for any type outside 1 to 7.
     */
    private var minValue = 0
    private var maxValue = 0
    private var step = 0
    private var progressMax = 0

    companion object {
        private const val ARG_INTERVAL_DIALOG_TYPE = "ARG_INTERVAL_DIALOG_TYPE"

        fun newInstance(type: Int,
                        listener: CustomIntervalClickListener?): SimpleIntervalFragment {
            val fragment = SimpleIntervalFragment()
            val args = Bundle()
            args.putInt(ARG_INTERVAL_DIALOG_TYPE, type)
            fragment.arguments = args
            fragment.isCancelable = true
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogSimpleIntervalBinding.inflate(LayoutInflater.from(context))
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setData()
        setListeners()
        return binding.root
    }

    private fun setData() {
        // Read first because loadArguments and setProgress both branch on it.
        intervalDialogType = requireArguments().getInt(ARG_INTERVAL_DIALOG_TYPE)
        binding.txtReset.show()
        loadArguments()
        // Types 1 to 4 give (300 - 30) / 10 = 27 positions, and type 7 gives (60 - 10) / 5 = 10. A
        // type outside 1 to 7 leaves step at 0, and this division throws.
        progressMax = (maxValue - minValue) / step
        binding.seekBarValue.max = progressMax
        binding.seekBarValue.progress = convertToProgress(lastDuration)
        // Position 0 maps to minValue and the last position maps to maxValue, for example 27 * 10
        // + 30 = 300 for types 1 to 4.
        binding.txtValueMin.text = convertToValue(0).toString()
        binding.txtValueMax.text = convertToValue(binding.seekBarValue.max).toString()
        binding.txtValueMin.show()
        binding.txtValueMax.show()
        // The seek bar listener is only registered later in setListeners, so setting progress
        // above drew no preview; this call draws the first one.
        setProgress(binding.seekBarValue.progress)
    }

    private fun loadArguments() {
        when (intervalDialogType) {
            // types 1-4: barcode scanner camera window height variants
            1, 2, 3, 4 -> {
                binding.txtTitle.setText(R.string.settings_barcode_scanner_camera_window_height_title)
                minValue = 30
                maxValue = 300
                step = 10
                suffix = "%"
                lastDuration = BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(
                    intervalDialogType
                )
            }
            5 -> {
                binding.txtTitle.setText(R.string.settings_number_decimal_precision)
                minValue = 0
                maxValue = 3
                step = 1
                suffix = ""
                lastDuration = CommonPreferencesUtil.getNumberDecimalPrecision()
            }
            6 -> {
                binding.txtTitle.setText(R.string.settings_number_grouping_size)
                minValue = 0
                maxValue = 6
                step = 1
                suffix = ""
                lastDuration = CommonPreferencesUtil.getNumberGroupingSize()
            }
            7 -> {
                binding.txtTitle.setText(R.string.settings_internet_network_timeout)
                minValue = 10
                maxValue = 60
                step = 5
                suffix = ""
                lastDuration = PreferencesUtil.networkTimeout
            }
            else -> {}
        }
    }

    private fun setProgress(progress: Int) {
        when (intervalDialogType) {
            1, 2, 3, 4 -> setValueText(
                convertToValue(progress))
            5 -> {
                val symbols = DecimalFormatSymbols()
                symbols.groupingSeparator = CommonPreferencesUtil.getNumberFormatterGroupingSeparatorAsChar()
                symbols.decimalSeparator = CommonPreferencesUtil.getNumberFormatterDecimalSeparatorAsChar()
                val df = DecimalFormat()
                df.decimalFormatSymbols = symbols
                df.minimumFractionDigits = progress
                df.maximumFractionDigits = progress
                // With progress 2 the sample 12.452 shows as 12.45, using the decimal separator
                // from the preferences.
                val value = df.format(12.452)
                binding.txtValue.text = value
            }
            6 -> {
                val symbols = DecimalFormatSymbols()
                symbols.groupingSeparator = CommonPreferencesUtil.getNumberFormatterGroupingSeparatorAsChar()
                symbols.decimalSeparator = CommonPreferencesUtil.getNumberFormatterDecimalSeparatorAsChar()
                val df = DecimalFormat()
                df.decimalFormatSymbols = symbols
                // A group size of 3 splits 1234567 into 1, 234 and 567, joined by the preferred
                // separator; 0 turns grouping off.
                df.groupingSize = progress
                df.isGroupingUsed = progress > 0
                val value1 = df.format(1234567.89)
                binding.txtValue.text = value1
            }
            // The position is converted to seconds first, which also picks the plural form; for
            // example, position 4 is 4 * 5 + 10 = 30.
            7 -> binding.txtValue.text = resources
                .getQuantityString(R.plurals.plural_time_second_short,
                    convertToValue(progress),
                    convertToValue(progress))
        }
    }

    private fun setValueText(value: Int) {
        // Only types 1 to 4 reach this, so the suffix is "%", giving for example 100%.
        binding.txtValue.text = "" + value + "" + suffix
    }

    private fun setListeners() {
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtSet.setOnClickListener {
            // The bar position is converted back to setting units before it reaches the listener.
            val newInterval: Int = convertToValue(binding.seekBarValue.progress)
            if (listener != null) {
                listener!!.onIntervalChanged(newInterval)
            }
            dismiss()
        }
        binding.txtReset.setOnClickListener {
            when (intervalDialogType) {
                1, 2, 3, 4 -> lastDuration =
                    100
                5 -> lastDuration = 2
                6 -> lastDuration = 3
                7 -> lastDuration = 30
            }
            // Setting progress fires onProgressChanged, which redraws the preview. For type 7, the
            // default 30 becomes 30 / 5 - 10 / 5 = 4.
            binding.seekBarValue.progress = convertToProgress(lastDuration)
        }
        // convertToProgress(0) is 0 - minValue / step, which is -3 for types 1 to 4 and -2 for
        // type 7; the seek bar clamps this to its first position.
        binding.txtValueMin.setOnClickListener { binding.seekBarValue.progress = convertToProgress(0) }
        binding.txtValueMax.setOnClickListener { binding.seekBarValue.progress = binding.seekBarValue.max }
        binding.seekBarValue.setOnSeekBarChangeListener(object : CommonOnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setProgress(progress)
            }
        })
    }

    /**
     * With integer division, value * step / step / step reduces to value / step, so 125 with step
     * 10 gives 12. The positions below minValue are then subtracted: 120 in types 1 to 4 gives 12
     * - 3 = 9. The round trip is exact only when value and minValue are multiples of step.
     */
    private fun convertToProgress(value: Int): Int {
        var value = value
        if (value != 0) {
            value = value * step / step / step
        }
        return value - minValue / step
    }

    /**
     * Inverse of convertToProgress: position 9 in types 1 to 4 gives 9 * 10 + 30 = 120. Only
     * positive positions are scaled, and position 0 maps to minValue.
     */
    private fun convertToValue(progress: Int): Int {
        var progress = progress
        if (progress > 0) {
            progress *= step
        }
        return progress + minValue
    }

    /**
     * Returns null after onDestroyView instead of throwing like binding.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

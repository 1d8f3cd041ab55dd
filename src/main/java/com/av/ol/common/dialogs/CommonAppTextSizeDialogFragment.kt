/*
 * Shows a dialog with a seek bar for picking the app text size as a percentage from 5 to 300 in
 * steps of 5, and saves the pick through CommonPreferencesUtil. onCreateView builds the number
 * formatter first, then loads the stored size onto the bar, then attaches the listeners.
 * convertToProgress and convertToValue translate between bar positions 0..59 and percentages. Each
 * percentage is shown divided by 100 as a multiplier, so 100 reads as 1.00x.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogSimpleIntervalBinding
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.AppTextSizeListener
import com.av.ol.common.interfaces.CommonOnSeekBarChangeListener
import com.av.ol.common.utils.CommonPreferencesUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class CommonAppTextSizeDialogFragment : CommonDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws if read outside that
     * span, while getRootView reads the nullable field.
     */
    private var _binding: CommonDialogSimpleIntervalBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by newInstance as a plain field and not stored in the arguments bundle.
     */
    private var listener: AppTextSizeListener? = null

    private var minValue = 0
    private var maxValue = 0
    /**
     * Highest seek bar position; with the values from setData it is (300 - 5) / 5 = 59.
     */
    private var progressMax = 0
    private var step = 0
    private var lastDuration = 0
    private var formatter: DecimalFormat = DecimalFormat()

    companion object {
        fun newInstance(dialogWindowType: Int? = null, listener: AppTextSizeListener): CommonAppTextSizeDialogFragment {
            val fragment = CommonAppTextSizeDialogFragment()

            val bundle = Bundle()
            dialogWindowType?.let { bundle.putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType) }
            fragment.arguments = bundle
            fragment.isCancelable = true
            fragment.listener = listener

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogSimpleIntervalBinding.inflate(LayoutInflater.from(requireContext()))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.txtTitle.setText(R.string.settings_text_size_title)

        // The order matters because setData formats with the formatter built in initData, and the
        // listeners are attached only after the initial progress is set.
        initData()
        setData()
        setListeners()

        return binding.root
    }

    private fun initData() {
        // Grouping and decimal separators come from preferences, so 1.5 shows as 1.50 or 1,50
        // depending on the stored separator, always with exactly two fraction digits.
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = CommonPreferencesUtil.getNumberFormatterGroupingSeparatorAsChar()
        symbols.decimalSeparator = CommonPreferencesUtil.getNumberFormatterDecimalSeparatorAsChar()
        formatter = DecimalFormat().also {
            it.decimalFormatSymbols = symbols
            it.minimumFractionDigits = 2
            it.maximumFractionDigits = 2
        }
    }

    private fun setData() {
        minValue = 5
        maxValue = 300
        step = 5
        lastDuration = CommonPreferencesUtil.getAppTextSize()
        progressMax = (maxValue - minValue) / step

        binding.seekBarValue.max = progressMax
        // A stored size of 100 gives position 100 / 5 - 1 = 19.
        binding.seekBarValue.progress = convertToProgress(lastDuration)

        // The end labels show convertToValue(0) = 5 as 0.05 and convertToValue(59) = 300 as 3.00.
        binding.txtValueMin.text = formatter.format(convertToValue(0).toFloat() / 100)
        binding.txtValueMax.text = formatter.format(convertToValue(binding.seekBarValue.max).toFloat() / 100)
        binding.txtValueMin.show()
        binding.txtValueMax.show()

        // The change listener is not attached yet, so the current value label is filled in
        // directly here.
        setProgress(binding.seekBarValue.progress)
    }

    // Maps a text size percentage to a seek bar position
    private fun convertToProgress(value: Int) = (if (value != 0) value * step / step / step else value) - minValue / step

    /**
     * Inverts convertToProgress, which reduces to value / 5 - 1 for nonzero input: position p
     * gives p * 5 + 5, so 0 -> 5, 19 -> 100 and 59 -> 300.
     */
    private fun convertToValue(value: Int) = (if (value > 0) value * step else value) + minValue

    private fun setListeners() {
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtSet.setOnClickListener {
            val newAppTextSize = convertToValue(binding.seekBarValue.progress)
            // The size is written and the listener notified only when the choice differs from the
            // stored value; the dialog closes either way.
            if (newAppTextSize != CommonPreferencesUtil.getAppTextSize()) {
                CommonPreferencesUtil.setAppTextSize(newAppTextSize)
                listener?.textSizeChanged()
            }
            dismiss()
        }
        binding.seekBarValue.setOnSeekBarChangeListener(object : CommonOnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This also fires for the progress changes made by the min, max and reset labels,
                // so the shown value follows them.
                setProgress(progress)
            }
        })
        binding.txtValueMin.setOnClickListener {
            binding.seekBarValue.progress = convertToProgress(minValue)
        }
        binding.txtValueMax.setOnClickListener {
            binding.seekBarValue.progress = convertToProgress(maxValue)
        }

        binding.txtReset.visibility = View.VISIBLE
        binding.txtReset.setOnClickListener {
            // Reset moves the bar to 100 percent, position 19, shown as 1.00x; nothing is saved
            // until Set is tapped.
            binding.seekBarValue.progress = convertToProgress(100)
        }
    }
    private fun setProgress(progress: Int) {
        binding.txtValue.text = formatter.format(convertToValue(progress).toFloat() / 100) + "x"
    }

    override fun getRootView(): View? = _binding?.root

    override fun onDestroyView() {
        // The binding is dropped so the fragment holds no reference to the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}

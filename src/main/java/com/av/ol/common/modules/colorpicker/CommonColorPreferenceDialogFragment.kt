package com.av.ol.common.modules.colorpicker

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.databinding.CommonDialogColorPickerBinding
import com.av.ol.common.dialogs.CommonDialogFragment
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show

class CommonColorPreferenceDialogFragment : CommonDialogFragment() {

    companion object {

        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_DEFAULT_COLOR = "ARG_DEFAULT_COLOR"
        const val ARG_SELECTED_COLOR = "ARG_SELECTED_COLOR"

        fun newInstance(
            dialogWindowType: Int? = null,
            title: String? = null,
            defaultColor: Int? = null,
            selectedColor: Int? = null,
            listener: ColorPickerDialogListener
        ): CommonColorPreferenceDialogFragment {
            return CommonColorPreferenceDialogFragment().also {
                val bundle = Bundle()
                title?.let { bundle.putString(ARG_TITLE, it) }
                dialogWindowType?.let { bundle.putInt("ARG_DIALOG_WINDOW_TYPE", it) }
                defaultColor?.let { bundle.putInt(ARG_DEFAULT_COLOR, it) }
                selectedColor?.let { bundle.putInt(ARG_SELECTED_COLOR, it) }

                it.arguments = bundle
                it.isCancelable = true
                it.listener = listener
            }
        }
    }

    private var _binding: CommonDialogColorPickerBinding?= null
    /**
     * Throws if read before onCreateView or after the binding is cleared; getRootView reads
     * _binding so it can return null instead.
     */
    private val binding
        get() = _binding!!

    /**
     * Starts as 0 (transparent) until onCreateView sets the real selection.
     */
    private val observableColor = ObservableColor(0)

    private val selectedColor get() = observableColor.getColor()

    private var defaultColor: Int? = null

    /**
     * The listener is kept only in this field, not in the arguments bundle. A dialog re-created
     * from its arguments takes it from the fragment or activity that shows it, in onAttach.
     */
    private var listener: ColorPickerDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            listener = parentFragment as? ColorPickerDialogListener
                ?: context as? ColorPickerDialogListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogColorPickerBinding.inflate(LayoutInflater.from(requireContext()))
        // Window features must be requested before the dialog's content is set, so this runs while
        // the view is still being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        requireArguments().getString(ARG_TITLE)?.let {
            binding.txtTitle.show()
            binding.txtTitle.text = it
        } ?: binding.txtTitle.gone()

        // Update the widgets when color properties change
        HexEdit.setShowAlphaDigits(binding.editTxt, true)
        binding.swatchView.observeColor(observableColor)
        binding.hueSatView.observeColor(observableColor)
        binding.valueView.observeColor(observableColor)
        binding.alphaView.observeColor(observableColor)
        HexEdit.setUpListeners(binding.editTxt, observableColor)

        // Absent defaults read back as -1, and -1 is also opaque white (0xFFFFFFFF), so a white
        // default counts as none and hides Reset.
        defaultColor = requireArguments().getInt(ARG_DEFAULT_COLOR, -1)
            .let { if (it == -1) null else it }
        defaultColor?.also {
            setOriginalColor(it)
            binding.txtReset.show()
        } ?: binding.txtReset.gone()

        // Start from the default color, or gray when there is none
        setSelectedColor(defaultColor ?: Color.GRAY)

        // Use the passed selected color when one was given (-1 means none)
        if (requireArguments().containsKey(ARG_SELECTED_COLOR) &&
            requireArguments().getInt(ARG_SELECTED_COLOR, -1) != -1) {
            // This replaces both the swatch's original and current color, so the swatch's original
            // shows the selected color, not the default.
            setSelectedColor(requireArguments().getInt(ARG_SELECTED_COLOR))
        }
        setCurrentColor(selectedColor)
        setListeners()
        return binding.root
    }

    private fun setSelectedColor(color: Int) {
        setOriginalColor(color)
        setCurrentColor(color)
    }

    private fun setListeners() {
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtSet.setOnClickListener {
            // Transparent or white on Set reports a deletion instead of a color.
            if (observableColor.getColor() == Color.TRANSPARENT || observableColor.getColor() == Color.WHITE) {
                listener?.onDeleteColorSet()
            } else {
                listener?.onColorSet(observableColor.getColor())
            }
            dismiss()
        }
        binding.txtDelete.setOnClickListener {
            listener?.onDeleteColorSet()
            dismiss()
        }
        // Reset restores only the current color; the swatch's original color is kept.
        binding.txtReset.setOnClickListener { defaultColor?.let { setCurrentColor(it) } }
    }

    /**
     *
     * Sets initial and current colors to given ARGB color.
     *
     * @param color The initial and current color given as an ARGB int (i.e. as a `Color`).
     */
    fun setColor(color: Int) {
        setOriginalColor(color)
        setCurrentColor(color)
    }

    /**
     *
     * Sets initial and current colors to an ARGB color given by the specified hue, saturation, value
     * and alpha attributes.
     *
     * @param alpha A value int the range [0 .. 255] used for alpha. 0 = fully transparent; 255 =
     * opaque.
     * @param hue   A number in the range [0.0 .. 360.0] used for the hue.
     * @param sat   A number in the range [0.0 .. 1.0] used for the saturation.
     * @param bri   A number in the range [0.0 .. 1.0] used for the value (or brightness).
     */
    fun setColor(alpha: Int, hue: Float, sat: Float, bri: Float) {
        setOriginalColor(alpha, hue, sat, bri)
        setCurrentColor(alpha, hue, sat, bri)
    }

    /**
     *
     * Sets the initial color to given ARGB color. The selected color is not updated.
     *
     * @param color The new initial color given as an ARGB int (i.e. as a `Color`).
     */
    fun setOriginalColor(color: Int) {
        binding.swatchView.setOriginalColor(color)
    }

    /**
     *
     * Sets the initial color to an ARGB color given by the specified hue, saturation, value and alpha
     * attributes. The selected color is not updated.
     *
     * @param alpha A value int the range [0 .. 255] used for alpha. 0 = fully transparent; 255 =
     * opaque.
     * @param hue   A number in the range [0.0 .. 360.0] used for the hue.
     * @param sat   A number in the range [0.0 .. 1.0] used for the saturation.
     * @param bri   A number in the range [0.0 .. 1.0] used for the value (or brightness).
     */
    fun setOriginalColor(alpha: Int, hue: Float, sat: Float, bri: Float) {
        // For example, alpha 255, hue 0, sat 1 and bri 1 give opaque red, 0xFFFF0000.
        val color = Color.HSVToColor(alpha, floatArrayOf(hue, sat, bri))
        binding.swatchView.setOriginalColor(color)
    }

    /**
     *
     * Sets the selected color to given ARGB color. The initial color is not updated.
     *
     * @param color The new selected color given as an ARGB int (i.e. as a `Color`).
     */
    fun setCurrentColor(color: Int) {
        // Like the other setters here, this uses binding, so it must only run once the view
        // exists.
        observableColor.updateColor(color, null)
    }

    /**
     *
     * Sets the selected color to an ARGB color given by the specified hue, saturation, value and
     * alpha attributes. The initial color is not updated.
     *
     * @param alpha A value int the range [0 .. 255] used for alpha. 0 = fully transparent; 255 =
     * opaque.
     * @param hue   A number in the range [0.0 .. 360.0] used for the hue.
     * @param sat   A number in the range [0.0 .. 1.0] used for the saturation.
     * @param bri   A number in the range [0.0 .. 1.0] used for the value (or brightness).
     */
    fun setCurrentColor(alpha: Int, hue: Float, sat: Float, bri: Float) {
        observableColor.updateColor(alpha, hue, sat, bri, null)
    }

    /**
     * Doubles each digit of a short hex form: "#abc" gives "#aabbcc", "#abcd" gives "#aabbccdd".
     * Other strings come back unchanged; null or empty input throws.
     */
    private fun standardiseColorDigits(clrStr: String?): String {
        if (clrStr!![0] == '#' && clrStr.length <= 5) {
            var newStr = "#"
            for (i in 1 until clrStr.length) {
                newStr += clrStr[i]
                newStr += clrStr[i]
            }
            return newStr
        }
        return clrStr
    }

    override fun getRootView(): View? {
        return _binding?.root
    }
}

/*
 * Shows a dialog where the user edits one value, typed as int, double or text, and reports the
 * outcome to a listener of the matching type. One of three newInstance overloads writes the type
 * code, title, original value, default value and flags into the arguments bundle. onCreateView
 * then reads them in a fixed order to set the title, keyboard kind, starting text and button
 * handlers. Set compares the typed text with the original value and calls valueChanged,
 * onEmptyValue or nothing. Cancel calls onCancel, and both buttons hide the keyboard and dismiss.
 * Listeners live in plain fields set through setListener, not in the bundle.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogInputBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.interfaces.CommonChangeDoubleValueListener
import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.common.utils.CommonNumberUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.utils.CommonViewUtils

class CommonChangeInputDialogFragment : CommonDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; outside that span, binding throws on the
     * null assertion.
     */
    private var _binding: CommonDialogInputBinding? = null
    private val binding get() = _binding!!

    /**
     * Only the field that matches type is ever called, so a listener of another type is silently
     * ignored.
     */
    private var listenerInt: CommonChangeIntValueListener? = null
    private var listenerDouble: CommonChangeDoubleValueListener? = null
    private var listenerText: ChangeTextValueListener? = null

    /**
     * Holds TYPE_INT, TYPE_TEXT or TYPE_DOUBLE once obtainArgs runs. Its initial 0 equals
     * TYPE_INT, so any check made before obtainArgs treats the dialog as an int dialog.
     */
    private var type = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the layout root's own parameters are not merged with
        // a parent.
        _binding = CommonDialogInputBinding.inflate(LayoutInflater.from(requireContext()))

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // The same flag later decides whether the reset handler is attached at all, so a hidden
        // reset button has no listener.
        binding.txtReset.setVisibility(if (canDisplayReset()) View.VISIBLE else View.GONE)

        setData()
        // obtainArgs must come before setInput and setListeners, which both branch on type. If
        // moved after them, every dialog would act as an int dialog because type would still be 0.
        obtainArgs()
        setInput()
        setListeners()

        return binding.root
    }

    private fun setInput() {
        // With the setEmptyValue flag, the field starts blank even when an original value was
        // passed.
        if (canSetEmptyValue()) return

        // When no original value was stored, the field keeps the layout's own text. The text
        // overload always stores this key, so text dialogs always reach the when.
        if (requireArguments().containsKey(ARG_SELECTED_VALUE)) {
            when {
                isIntType() -> {
                    val selectedValue = requireArguments().getInt(ARG_SELECTED_VALUE)
                    binding.editTxt.setText(selectedValue.toString())
                }
                isDoubleType() -> {
                    val selectedValue = requireArguments().getDouble(ARG_SELECTED_VALUE)
                    // Double's toString means an original of 5.0 appears as "5.0", not "5".
                    binding.editTxt.setText(selectedValue.toString())
                }
                isTextType() -> {
                    val selectedValue = requireArguments().getString(ARG_SELECTED_VALUE)
                    if (!CommonStringUtils.isEmpty(selectedValue)) {
                        binding.editTxt.setText(selectedValue)
                    }
                }
            }
        }
    }

    private fun obtainArgs() {
        type = requireArguments().getInt(ARG_TYPE)
    }

    private fun setListeners() {
        binding.txtSet.setOnSafeClickListener {
            if (isIntType()) {
                // The original is null when no key was stored. Null never equals an Int, so
                // valueChanged then fires for any input.
                val selectedValue: Int? = if (requireArguments().containsKey(ARG_SELECTED_VALUE)) {
                    requireArguments().getInt(ARG_SELECTED_VALUE)
                } else {
                    null
                }

                // Only with the force flag does blank input map to onEmptyValue. Without it, blank
                // text is parsed by CommonNumberUtils.parseToInt and compared like any other
                // input.
                if (canForceSet() && hasEmptyValue()) {
                    listenerInt?.onEmptyValue()
                } else {
                    // Example: original 5, typed "5", no force gives no callback and the dialog
                    // just closes. Typed "7" gives valueChanged(7). With force, valueChanged(5)
                    // fires even though nothing changed.
                    if (canForceSet() || selectedValue != getInputIntValue()) {
                        listenerInt?.valueChanged(getInputIntValue())
                    }
                }
            } else if (isDoubleType()) {
                val selectedValue: Double? = if (requireArguments().containsKey(ARG_SELECTED_VALUE)) {
                    requireArguments().getDouble(ARG_SELECTED_VALUE)
                } else {
                    null
                }

                if (canForceSet() && hasEmptyValue()) {
                    listenerDouble?.onEmptyValue()
                } else {
                    // Compared by value after parsing, so if parseToDouble turns "2.50" into 2.5,
                    // an original of 2.5 produces no callback.
                    if (canForceSet() || selectedValue != getInputDoubleValue()) {
                        listenerDouble?.valueChanged(getInputDoubleValue())
                    }
                }
            } else if (isTextType()) {
                val selectedValue: String? = if (requireArguments().containsKey(ARG_SELECTED_VALUE)) {
                    requireArguments().getString(ARG_SELECTED_VALUE)
                } else {
                    null
                }

                if (canForceSet() && hasEmptyValue()) {
                    listenerText?.onEmptyValue()
                } else {
                    // The four clauses cover every pair except one: both original and input
                    // non-empty and equal. So, force aside, only that pair is skipped. "abc" to
                    // "abc" gives no call, while "" to "" still calls valueChanged("").
                    if (canForceSet() || (CommonStringUtils.isEmpty(selectedValue) && !CommonStringUtils.isEmpty(getInputTextValue())) ||
                        (!CommonStringUtils.isEmpty(selectedValue) && !CommonStringUtils.isEmpty(getInputTextValue()) && selectedValue != getInputTextValue()) ||
                        (!CommonStringUtils.isEmpty(selectedValue) && CommonStringUtils.isEmpty(getInputTextValue())) ||
                        (CommonStringUtils.isEmpty(selectedValue) && CommonStringUtils.isEmpty(getInputTextValue()))) {
                        listenerText?.valueChanged(getInputTextValue())
                    }
                }
            }

            // Runs whether or not a callback fired, so pressing Set always closes the dialog.
            hideKeyboard(binding.editTxt)
            dismiss()
        }

        binding.txtCancel.setOnSafeClickListener {
            hideKeyboard(binding.editTxt)

            // The listener is told about the cancel before dismiss, while the view is still
            // attached.
            when {
                isIntType() -> listenerInt?.onCancel()
                isDoubleType() -> listenerDouble?.onCancel()
                isTextType() -> listenerText?.onCancel()
            }

            dismiss()
        }

        if (canDisplayReset()) {
            binding.txtReset.setOnSafeClickListener {
                // Reset only rewrites the field and notifies no listener; the value is reported
                // only if Set is pressed afterwards. Text dialogs always take this branch, because
                // their overload stores the default key even when it is null.
                if (requireArguments().containsKey(ARG_DEFAULT_VALUE)) {
                    when {
                        isIntType() -> binding.editTxt.setText(requireArguments().getInt(ARG_DEFAULT_VALUE).toString())
                        isDoubleType() -> binding.editTxt.setText(requireArguments().getDouble(ARG_DEFAULT_VALUE).toString())
                        isTextType() -> binding.editTxt.setText(requireArguments().getString(ARG_DEFAULT_VALUE))
                    }
                } else {
                    // Int and double dialogs with no default clear the field instead.
                    binding.editTxt.setText("")
                }

                hideKeyboard(binding.editTxt)
            }
        }

        // Tapping anywhere in the input container moves focus to the field, through
        // CommonViewUtils.
        binding.ltInputCnt.setOnSafeClickListener {
            CommonViewUtils.focusEditText(context, binding.editTxt)
        }
    }

    private fun hasEmptyValue(): Boolean = CommonStringUtils.isEmpty(binding.editTxt.text.toString())
    private fun canForceSet(): Boolean = requireArguments().getBoolean(ARG_CAN_FORCE_SET, false)
    private fun canSetEmptyValue(): Boolean = requireArguments().getBoolean(ARG_SET_EMPTY_VALUE, false)

    /**
     * Checks that the current text parses for the dialog's type, or is non-empty for text. It
     * returns false for an unknown type code.
     */
    private fun hasValidData(): Boolean {
        // Guards the null case before converting the text to a String.
        if (binding.editTxt.text == null) return false

        return when {
            isIntType() -> CommonNumberUtils.isValidInt(binding.editTxt.text.toString())
            isDoubleType() -> CommonNumberUtils.isValidDouble(binding.editTxt.text.toString())
            isTextType() -> !CommonStringUtils.isEmpty(binding.editTxt.text.toString())
            else -> false
        }
    }

    /**
     * Falls back to -1 when the field has no text object, otherwise the parse result of
     * CommonNumberUtils decides.
     */
    private fun getInputIntValue(): Int = if (binding.editTxt.text != null) CommonNumberUtils.parseToInt(binding.editTxt.text.toString()) else -1
    /**
     * Same as the int getter, but the fallback is 0.0.
     */
    private fun getInputDoubleValue(): Double = if (binding.editTxt.text != null) CommonNumberUtils.parseToDouble(binding.editTxt.text.toString()) else 0.0
    private fun getInputTextValue(): String = binding.editTxt.text.toString()

    private fun isIntType(): Boolean {
        return type == TYPE_INT
    }

    private fun isDoubleType(): Boolean {
        return type == TYPE_DOUBLE
    }

    private fun isTextType(): Boolean {
        return type == TYPE_TEXT
    }

    private fun canDisplayReset(): Boolean {
        return requireArguments().getBoolean(ARG_DISPLAY_RESET, false)
    }

    private fun setData() {
        when {
            // A title resource id wins when both title forms are given. With neither, the title
            // view is hidden.
            requireArguments().containsKey(ARG_TITLE_ID) -> binding.txtTitle.setText(requireArguments().getInt(ARG_TITLE_ID))
            requireArguments().containsKey(ARG_TITLE_TEXT) -> binding.txtTitle.text = requireArguments().getString(ARG_TITLE_TEXT)
            else -> binding.txtTitle.gone()
        }

        binding.txtCancel.setText(R.string.action_cancel)

        binding.txtSet.setText(R.string.action_set)

        // Maps the caller's input type code to the EditText input type
        when (requireArguments().getInt(ARG_INPUT_TYPE)) {
            // Codes 3 and 6 give the same phone keyboard. Code 1 differs from 5 only by sentence
            // capitalisation, and code 4 allows signed decimals. Any other code keeps the input
            // type set in the layout.
            1 -> binding.editTxt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            2 -> binding.editTxt.inputType = InputType.TYPE_CLASS_NUMBER
            3 -> binding.editTxt.inputType = InputType.TYPE_CLASS_PHONE
            4 -> binding.editTxt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            5 -> binding.editTxt.inputType = InputType.TYPE_CLASS_TEXT
            6 -> binding.editTxt.inputType = InputType.TYPE_CLASS_PHONE
        }
    }

    /**
     * Returns null once the view is destroyed, instead of throwing like binding.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the destroyed view hierarchy alive through this
        // fragment.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Stored under ARG_TYPE by the matching newInstance overload. TYPE_INT also matches the
         * field's initial value.
         */
        private const val TYPE_INT = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_DOUBLE = 2
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_TITLE_ID = "ARG_TITLE_ID"
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        /**
         * Holds an Int, Double or String depending on ARG_TYPE and must be read with the matching
         * getter. ARG_DEFAULT_VALUE works the same way.
         */
        private const val ARG_SELECTED_VALUE = "ARG_SELECTED_VALUE"
        private const val ARG_INPUT_TYPE = "ARG_INPUT_TYPE"
        private const val ARG_DISPLAY_RESET = "ARG_DISPLAY_RESET"
        private const val ARG_DEFAULT_VALUE = "ARG_DEFAULT_VALUE"
        private const val ARG_CAN_FORCE_SET = "ARG_CAN_FORCE_SET"
        private const val ARG_SET_EMPTY_VALUE = "ARG_SET_EMPTY_VALUE"

        /**
         * Builds an int dialog. A null selectedValue or defaultValue leaves its key out, which
         * reads as no original value and as clear-on-reset. The three overloads differ only in the
         * value types, so a call whose value arguments are all literal null cannot be resolved by
         * Kotlin.
         */
        fun newInstance(@StringRes titleId: Int? = null,
                        titleText: String? = null,
                        selectedValue: Int?, displayReset: Boolean, defaultValue: Int?,
                        canForceSet: Boolean,
                        setEmptyValue: Boolean,
                        inputType: Int, dialogWindowType: Int? = null): CommonChangeInputDialogFragment {
            val fragment = CommonChangeInputDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, TYPE_INT)
            if (titleId != null) {
                bundle.putInt(ARG_TITLE_ID, titleId)
            }
            if (titleText != null) {
                bundle.putString(ARG_TITLE_TEXT, titleText)
            }
            if (selectedValue != null) {
                bundle.putInt(ARG_SELECTED_VALUE, selectedValue)
            }
            bundle.putInt(ARG_INPUT_TYPE, inputType)
            bundle.putBoolean(ARG_DISPLAY_RESET, displayReset)
            if (defaultValue != null) {
                bundle.putInt(ARG_DEFAULT_VALUE, defaultValue)
            }
            bundle.putBoolean(ARG_CAN_FORCE_SET, canForceSet)
            bundle.putBoolean(ARG_SET_EMPTY_VALUE, setEmptyValue)
            if (dialogWindowType != null) {
                // The window type is written only when given, under a key this class never reads.
                bundle.putInt(ARG_DIALOG_WINDOW_TYPE, dialogWindowType)
            }
            fragment.arguments = bundle
            fragment.isCancelable = true
            return fragment
        }

        /**
         * Builds a double dialog, mirroring the int overload but storing the values with
         * putDouble.
         */
        fun newInstance(@StringRes titleId: Int? = null,
                        titleText: String? = null,
                        selectedValue: Double?, displayReset: Boolean, defaultValue: Double?,
                        canForceSet: Boolean,
                        setEmptyValue: Boolean,
                        inputType: Int, dialogWindowType: Int? = null): CommonChangeInputDialogFragment {
            val fragment = CommonChangeInputDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, TYPE_DOUBLE)
            if (titleId != null) {
                bundle.putInt(ARG_TITLE_ID, titleId)
            }
            if (titleText != null) {
                bundle.putString(ARG_TITLE_TEXT, titleText)
            }
            if (selectedValue != null) {
                bundle.putDouble(ARG_SELECTED_VALUE, selectedValue)
            }
            bundle.putInt(ARG_INPUT_TYPE, inputType)
            bundle.putBoolean(ARG_DISPLAY_RESET, displayReset)
            if (defaultValue != null) {
                bundle.putDouble(ARG_DEFAULT_VALUE, defaultValue)
            }
            bundle.putBoolean(ARG_CAN_FORCE_SET, canForceSet)
            bundle.putBoolean(ARG_SET_EMPTY_VALUE, setEmptyValue)
            if (dialogWindowType != null) {
                bundle.putInt(ARG_DIALOG_WINDOW_TYPE, dialogWindowType)
            }
            fragment.arguments = bundle
            fragment.isCancelable = true
            return fragment
        }

        /**
         * Builds a text dialog. Unlike the numeric overloads, it always writes the selected and
         * default keys, even when their values are null, so containsKey is true for both.
         */
        fun newInstance(@StringRes titleId: Int? = null,
                        titleText: String? = null,
                        selectedValue: String?, displayReset: Boolean, defaultValue: String?,
                        canForceSet: Boolean,
                        setEmptyValue: Boolean,
                        inputType: Int, dialogWindowType: Int? = null): CommonChangeInputDialogFragment {
            val fragment = CommonChangeInputDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, TYPE_TEXT)
            if (titleId != null) {
                bundle.putInt(ARG_TITLE_ID, titleId)
            }
            if (titleText != null) {
                bundle.putString(ARG_TITLE_TEXT, titleText)
            }
            bundle.putString(ARG_SELECTED_VALUE, selectedValue)
            bundle.putInt(ARG_INPUT_TYPE, inputType)
            bundle.putBoolean(ARG_DISPLAY_RESET, displayReset)
            bundle.putString(ARG_DEFAULT_VALUE, defaultValue)
            bundle.putBoolean(ARG_CAN_FORCE_SET, canForceSet)
            bundle.putBoolean(ARG_SET_EMPTY_VALUE, setEmptyValue)
            if (dialogWindowType != null) {
                bundle.putInt(ARG_DIALOG_WINDOW_TYPE, dialogWindowType)
            }
            fragment.arguments = bundle
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * The overload is chosen by the listener's static type, and only the one matching the dialog's
     * type is used. Listeners are not restored with the arguments, so they must be set again on a
     * recreated fragment.
     */
    fun setListener(listener: CommonChangeIntValueListener?) {
        listenerInt = listener
    }

    fun setListener(listener: CommonChangeDoubleValueListener?) {
        listenerDouble = listener
    }

    fun setListener(listener: ChangeTextValueListener?) {
        listenerText = listener
    }
}

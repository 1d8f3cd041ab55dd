/*
 * Edits one setting value as text in a full-screen dialog and passes the result to a listener.
 * newInstance packs the title, an input-type code and the current value into the arguments.
 * onCreateView attaches the listeners before setData fills the field from those arguments. If the
 * starting value parses as a JSON object or array, two flags stay set for the dialog's life. They
 * enable a re-indent button and background validation that gates the set button on every edit.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.databinding.CommonDialogCustomizeLocalSettingsInputBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.invisible
import com.av.ol.common.extensions.show
import com.av.ol.common.modules.localsettings.models.SettingHolder
import com.av.ol.common.utils.CommonJsonUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.dialogs.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class CustomizeLocalSettingsInputDialogFragment : BaseDialogFragment() {
    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_VALUE = "ARG_VALUE"
        private const val ARG_INPUT_TYPE = "ARG_INPUT_TYPE"

        /**
         * The listener is stored on the instance rather than in the arguments. A null setting name
         * gives the title "-----", and a null value leaves ARG_VALUE absent, so setData does not
         * fill the field.
         */
        fun newInstance(
            settingHolder: SettingHolder,
            listener: CustomizeLocalSettingsInputDialogListener
        ): CustomizeLocalSettingsInputDialogFragment {
            val fragment = CustomizeLocalSettingsInputDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, settingHolder.name ?: "-----")
            args.putInt(ARG_INPUT_TYPE, settingHolder.getInputType())
            settingHolder.value?.toString()?.let {
                args.putString(ARG_VALUE, it)
            }
            fragment.arguments = args
            fragment.isCancelable = true
            fragment.listener = listener
            return fragment
        }
    }

    private var listener: CustomizeLocalSettingsInputDialogListener? = null
    private var _binding: CommonDialogCustomizeLocalSettingsInputBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so code that can run after the view
     * is gone reads _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Set once in setData from the starting value only, so a plain-text setting is never validated
     * even if the user later types JSON.
     */
    internal var isJsonObjectType = false
    internal var isJsonArrayType = false

    /**
     * Stretches the window to full screen with a transparent background, so only the inflated
     * layout's own drawing shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogCustomizeLocalSettingsInputBinding.inflate(LayoutInflater.from(context))
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // The TextWatcher is attached first, so it already runs when setData puts the starting
        // text in, which sets the clear button's enabled state.
        setListeners()
        setData()

        return binding.root
    }

    private fun setData() {
        // Codes 1 to 6 come from SettingHolder.getInputType, and codes 3 and 6 both map to phone
        // input. Any other code leaves the layout's own input type.
        when (requireArguments().getInt(ARG_INPUT_TYPE)) {
            1 -> {
                binding.editTxtInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

            }

            2 -> {
                binding.editTxtInput.inputType = InputType.TYPE_CLASS_NUMBER
            }

            3 -> {
                binding.editTxtInput.inputType = InputType.TYPE_CLASS_PHONE
            }

            4 -> {
                binding.editTxtInput.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            5 -> {
                binding.editTxtInput.inputType = InputType.TYPE_CLASS_TEXT
            }

            6 -> {
                binding.editTxtInput.inputType = InputType.TYPE_CLASS_PHONE
            }
        }
        if (requireArguments().containsKey(ARG_VALUE)) {
            val value = requireArguments().getString(ARG_VALUE)
            // A JSON value is shown indented by four spaces, e.g. {"a":1} becomes three lines: an
            // opening brace, four spaces then "a": 1, and a closing brace.
            isJsonObjectType =  CommonJsonUtils.isJSONObjectValid(value)
            isJsonArrayType = CommonJsonUtils.isJSONArrayValid(value)
            if (isJsonObjectType) {
                binding.editTxtInput.setText(JSONObject(value!!).toString(4))
            }else if(isJsonArrayType){
                binding.editTxtInput.setText(JSONArray(value!!).toString(4))
            }else {
                binding.editTxtInput.setText(value)
            }

        }
        binding.txtTitle.text = requireArguments().getString(ARG_TITLE)
        // Only JSON values are validated. For plain text the set button keeps its layout state and
        // the error row stays gone.
        if (isJsonObjectType || isJsonArrayType) {
            binding.txtFormat.show()
            updateBtnStatus()
        } else {
            binding.txtFormat.gone()
        }
        binding.txtClear.show()
        binding.txtError.gone()
    }

    @SuppressLint("SetTextI18n")
    private fun setListeners() {
        // The listener gets the line-break-stripped text from getInputText, not the raw field
        // contents.
        binding.txtSet.setOnClickListener {
            listener?.onValueSet(getInputText())
            dismiss()
        }
        binding.txtCancel.setOnClickListener { dismiss() }
        // Re-parses the current text and rewrites it with four-space indentation. On a parse error
        // it only logs and leaves the text as typed.
        binding.txtFormat.setOnClickListener {
            if (isJsonArrayType) {
                try {
                    val obj = JSONArray(binding.editTxtInput.text.toString())
                    binding.editTxtInput.setText(obj.toString(4))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }else if(isJsonObjectType){
                try {
                    val obj = JSONObject(binding.editTxtInput.text.toString())
                    binding.editTxtInput.setText(obj.toString(4))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        binding.txtClear.setOnClickListener {
            binding.editTxtInput.setText("")
        }
        binding.editTxtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if(isJsonObjectType || isJsonArrayType){
                    updateBtnStatus()
                }
                binding.txtClear.isEnabled = binding.editTxtInput.text?.isNotEmpty() == true
            }
        })
    }

    private fun updateBtnStatus() {
        // Parse the JSON in the background, then update the error state on the main thread
        val value = getInputText()
        // The text is captured before switching threads. The main-thread block can then drop the
        // result if the field changed meanwhile or the view was destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            var isArrayValid: JSONArray? = null
            var isObjectValid: JSONObject? = null
            if(isJsonArrayType){
               try{ isArrayValid = JSONArray(value)}catch (e: Exception){ Timber.e(e) }
            }
            else if(isJsonObjectType){
                try { isObjectValid = JSONObject(value) }catch (e2: Exception){ Timber.e(e2) }
            }

            CoroutineScope(Dispatchers.Main).launch {
                if (_binding == null || value != getInputText()) return@launch
                // The limit counts the stripped text, so removed line breaks don't count toward
                // 50000. An empty field gets the same range message as an oversized one.
                if (value.isEmpty() || value.length > 50000) {
                    _binding?.txtError?.show()
                    _binding?.txtError?.setBackgroundColor(R.color.reef_utility_error.getColor(requireContext()))
                    _binding?.txtError?.setTextColor(
                        R.color.reef_content_white.getColor(requireContext()))
                    _binding?.txtError?.text = getString(R.string.toast_error_value_number_interval_up_down, 0, 50000)
                    _binding?.txtSet?.isEnabled = false
                } else if (isJsonArrayType && isArrayValid == null || isJsonObjectType && isObjectValid == null) {
                    _binding?.txtError?.show()
                    _binding?.txtError?.setBackgroundColor(R.color.reef_utility_error.getColor(requireContext()))
                    _binding?.txtError?.setTextColor(
                        R.color.reef_content_white.getColor(requireContext()))
                    _binding?.txtError?.text = getString(R.string.printer_configuration_option_json_format_not_valid)
                    _binding?.txtSet?.isEnabled = false
                } else {
                    // Reached only when the text is non-empty, within the limit and parsed as its
                    // type, so the set button is enabled.
                    _binding?.txtError?.setBackgroundColor(R.color.reef_content_white.getColor(requireContext()))
                    _binding?.txtError?.invisible()
                    _binding?.txtSet?.isEnabled = true
                }
            }
        }
    }

    /**
     * Strips real line feeds and carriage returns, then every two-character backslash-n sequence.
     * A JSON string typed as "a\nb" with a literal backslash therefore comes back as "ab".
     */
    private fun getInputText(): String {
        var value = binding.editTxtInput.text.toString()
        Timber.d("InputText 1: $value")
        value = value.replace("\n", "")
        Timber.d("InputText 2: $value")
        value = value.replace("\r", "")
        Timber.d("InputText 3: $value")
        value = value.replace("\\n", "")
        Timber.d("InputText 4: $value")
        return value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The null check in updateBtnStatus relies on this reset to skip UI updates after the view
        // is gone.
        _binding = null
    }

    /**
     * Returns null once the view has been destroyed.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }
}

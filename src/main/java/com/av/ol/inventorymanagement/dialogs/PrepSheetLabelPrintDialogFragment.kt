/*
 * Asks for a label print quantity for the prepared sheet passed in the arguments. The sheet is
 * shown through PrepSheetLabelPrintAdapter, and the quantity field is prefilled with the sheet's
 * getMaxPrintedQuantity. Print accepts the entry only when it is non-empty, passes
 * CommonNumberUtils.isValidInt and does not exceed that maximum. It then calls the listener and
 * dismisses; otherwise it sets an error on the field and the dialog stays open. Cancel just
 * dismisses.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.utils.CommonNumberUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.PrepSheetLabelPrintAdapter
import com.av.ol.inventorymanagement.databinding.DialogPrepSheetLabelPrintBinding
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet

class PrepSheetLabelPrintDialogFragment : BaseDialogFragment() {

    private var _binding: DialogPrepSheetLabelPrintBinding? = null
    private val binding get() = _binding!!

    private var adapter: PrepSheetLabelPrintAdapter? = null

    private var listener: PrepSheetLabelPrintDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPrepSheetLabelPrintBinding.inflate(LayoutInflater.from(context))

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        setList()

        setListeners()

        setData()

        return binding.root
    }

    private fun setListeners() {

        binding.txtPrint.setOnSafeClickListener {

            val value = binding.editTxtQuantity.text.toString()

            // Both checks must pass before parsing; otherwise the "fill value" error is shown.
            if (!CommonStringUtils.isEmpty(value) && CommonNumberUtils.isValidInt(value)) {

                // The sheet is read again from the arguments at click time, so no copy is kept in
                // a field.
                val model = requireArguments().getParcelable<GetPreparationSheetPreparedSheet>(ARG_PREPARED_SHEET)!!

                val quantity = value.toInt()

                // Example: with a maximum of 5, entering 7 shows the wrong-value message formatted
                // with 5 and keeps the dialog open, while entering 5 passes.
                if (quantity > model.getMaxPrintedQuantity()) {

                    binding.editTxtQuantity.error = getString(R.string.im_toast_warning_make_screen_print_labels_wrong_value, model.getMaxPrintedQuantity())

                } else {

                    // A null listener still dismisses, so the print request is simply dropped.
                    listener?.onPrint(model, quantity)
                    dismiss()
                }

            } else {

                binding.editTxtQuantity.error = getString(R.string.im_error_state_quantity_fill_value)
            }
        }

        binding.txtCancel.setOnSafeClickListener {

            dismiss()
        }
    }

    private fun setData() {

        // Prefills the maximum. A sheet whose maximum is 12 starts the field at "12", so pressing
        // Print at once prints the maximum.
        binding.editTxtQuantity.setText("${getPreparedSheet().getMaxPrintedQuantity()}")
    }

    private fun setList() {

        adapter = PrepSheetLabelPrintAdapter(requireContext(), getPreparedSheet())

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    /**
     * The !! throws if ARG_PREPARED_SHEET is missing; newInstance always stores it.
     */
    private fun getPreparedSheet() = requireArguments().getParcelable<GetPreparationSheetPreparedSheet>(ARG_PREPARED_SHEET)!!

    /**
     *  used for hide keyboard base fragment
     */
    override fun getRootView() = _binding?.root

    companion object {

        private const val ARG_PREPARED_SHEET = "ARG_PREPARED_SHEET"

        fun newInstance(model: GetPreparationSheetPreparedSheet, listener: PrepSheetLabelPrintDialogListener?): PrepSheetLabelPrintDialogFragment {

            val fragment = PrepSheetLabelPrintDialogFragment()

            val bundle = Bundle()

            bundle.putParcelable(ARG_PREPARED_SHEET, model)

            fragment.arguments = bundle
            fragment.isCancelable = true
            fragment.listener = listener

            return fragment
        }
    }
}

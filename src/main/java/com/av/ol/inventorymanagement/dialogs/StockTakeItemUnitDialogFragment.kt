/*
 * Lets the user enter a stock-take count in each of an item's units and combines them into one
 * total. The dialog first shows only a progress view and Cancel. Metrics come either from the item
 * passed in the arguments or, when that item has none, from a view model request whose observed
 * result fills the list. Each row's text watcher writes its parsed value back into the matching
 * metric. The total is then recomputed from every metric times its conversion factor, and Save
 * hands that total to the listener unless it is negative.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.round
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.visible
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.DialogStockTakeItemUnitBinding
import com.av.ol.inventorymanagement.databinding.ItemStockTakeItemUnitBinding
import com.av.ol.inventorymanagement.models.api.BaseItemMetricsResponse
import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.av.ol.inventorymanagement.viewmodels.StockTakeProcedureViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StockTakeItemUnitDialogFragment : BaseDialogFragment() {
    private val stockTakeProcedureModel: StockTakeProcedureViewModel by viewModel()

    companion object {
        private const val ARG_BASE_ITEM = "ARG_BASE_ITEM"

        fun newInstance(
            baseItemResponse: BaseItemResponse,
            listener: DialogStockTakeItemUnitListener?
        ): StockTakeItemUnitDialogFragment {
            val fragment = StockTakeItemUnitDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_BASE_ITEM, baseItemResponse)
            fragment.arguments = args
            fragment.isCancelable = true
            // Only the item goes into the arguments bundle; the listener is held as a plain field
            // on this instance.
            fragment.listener = listener
            return fragment
        }

    }

    private var listener: DialogStockTakeItemUnitListener? = null
    private var baseItemResponse: BaseItemResponse? = null
    private var itemMetrics: ArrayList<BaseItemMetricsResponse>? = null

    private var _binding: DialogStockTakeItemUnitBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView assigns it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogStockTakeItemUnitBinding.inflate(
            LayoutInflater.from(context)
        )
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Both calls touch the binding, so they must follow inflation. setListeners also registers
        // the observer before the request below is made.
        setData()
        setListeners()

        // Content stays hidden until setItemMetrics runs, so the user sees only the spinner and
        // Cancel while metrics load.
        binding.txtTitle.gone()
        binding.ltScroll.gone()
        binding.txtSave.gone()
        binding.ltTotal.gone()
        binding.txtCancel.visible()
        binding.progressView.visible()
        binding.progressView.startAnimation()

        baseItemResponse = requireArguments().getParcelable(ARG_BASE_ITEM)
        // Metrics already on the item are used directly. Otherwise they are fetched by item id,
        // and a missing item closes the dialog.
        if (baseItemResponse?.metrics != null) {
            itemMetrics = baseItemResponse!!.metrics
            setItemMetrics()
        } else {
            if (baseItemResponse != null) {
                stockTakeProcedureModel.getItemMetricsForStockTakeProcedureId(baseItemResponse!!.id)
            } else {
                dismiss()
            }
        }

        return binding.root
    }

    private fun setListeners() {
        binding.txtSave.setOnSafeClickListener {
            hideKeyboard()
            // A negative total shows a warning and keeps the dialog open; zero or more is passed
            // to the listener and the dialog closes.
            if (calculatedTotal < 0.0) {
                displayLLMError(message = R.string.im_toast_warning_value_below_zero)
            } else {
                listener?.onValueChanged(calculatedTotal)
                dismiss()
            }
        }

        binding.txtCancel.setOnSafeClickListener {
            hideKeyboard()
            dismiss()
        }

        stockTakeProcedureModel.itemMetricsForStockTakeProcedure.observe(
            viewLifecycleOwner
        ) {
            // Only a non-empty metric list replaces the item and its metrics. An error shows a
            // message and dismisses. An empty list with no error leaves the progress view showing.
            if (!it.itemMetricsForStockTakeProcedureResponse?.itemMetrics.isNullOrEmpty()) {
                baseItemResponse = it.itemMetricsForStockTakeProcedureResponse!!.item
                itemMetrics =
                    it.itemMetricsForStockTakeProcedureResponse!!.itemMetrics
                setItemMetrics()
            } else if (it.error != null) {
                it.error.displayErrorMessage(getRootView(), context)
                dismiss()
            }
        }
    }

    private fun setItemMetrics() {
        binding.progressView.gone()
        binding.txtTitle.visible()
        binding.ltScroll.visible()
        binding.txtSave.visible()
        binding.ltTotal.visible()
        // A null item name yields a title that starts with " - ".
        binding.txtTitle.text = (baseItemResponse?.name
            ?: "") + " - " + getString(R.string.im_stock_take_item_unit_combined_uom_title)
        setList()
    }

    private fun setList() {
        // Clearing first keeps repeated calls from duplicating rows.
        binding.ltCnt.removeAllViews()
        itemMetrics?.forEach {
            if (it != null) {
                val view = ItemStockTakeItemUnitBinding.inflate(
                    layoutInflater
                )

                view.txtAmountTakenUnit.text = it.fromSymbol ?: ""
                // The tag links this field to its metric. The watcher updates the first metric
                // with an equal tag, so metrics sharing a tag all map to that one.
                view.editTxtAmountTaken.tag = it.tag
                // The value is set before the watcher is attached, so filling the field does not
                // trigger a recalculation.
                view.editTxtAmountTaken.setText(it.addedValue.toString())
                view.editTxtAmountTaken.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        val metrics =
                            itemMetrics!!.find { response -> response != null && response.tag == view.editTxtAmountTaken.tag }
                        if (metrics != null) {
                            val text = s.toString()
                            // Empty or non-numeric text counts as 0.0. For example, "abc" gives
                            // 0.0 and "2.5" gives 2.5.
                            if (CommonStringUtils.isEmpty(text)) {
                                metrics.addedValue = 0.0
                            } else if (text.toDoubleOrNull() != null) {
                                metrics.addedValue = text.toDouble()
                            } else {
                                metrics.addedValue = 0.0
                            }
                        }
                        calculateTotal()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                })
                binding.ltCnt.addView(view.root)
            }
        }

        // The total is labelled with the item's own unit of measure.
        binding.txtAmountTakenUnit.text = baseItemResponse?.uom ?: ""
        calculateTotal()
    }

    private fun calculateTotal() {
        binding.txtTotalValue.text = calculatedTotal.toString()
    }

    /**
     * Sums addedValue × conversion over all metrics, skipping any whose conversion is null, then
     * rounds to 4 places. For example, 2 with conversion 12 plus 3 with conversion 1 gives 27.0.
     */
    private val calculatedTotal: Double
        get() {
            var result = 0.0

            itemMetrics?.forEach {
                if (it?.conversion != null) {
                    result += it.addedValue * it.conversion!!
                }
            }
            return result.round(4)
        }

    /**
     * Reads _binding rather than binding, so it returns null instead of throwing when no view
     * exists.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    private fun setData() {
        binding.txtCancel.setText(R.string.action_cancel)
        binding.txtSave.setText(R.string.action_save)
    }

}

/*
 * Builds a fixed set of label rows from a prepared preparation sheet once, when the adapter is
 * created, and renders them for label printing. The rows are a large title, a delimiter and seven
 * title and value pairs, giving nine rows, or eleven when a barcode section is added.
 * getItemViewType returns each row's rowType. onCreateViewHolder maps rowType 1 to 4 onto the
 * large title, title and value, delimiter and barcode holders. onBindViewHolder casts each row to
 * the class it pairs with the same number, so each row class and its rowType must agree.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.extensions.toPx
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemLabelPrinterOutputBarcodeBinding
import com.av.ol.inventorymanagement.databinding.ItemLabelPrinterOutputDelimiterBinding
import com.av.ol.inventorymanagement.databinding.ItemLabelPrinterOutputTitleDescBinding
import com.av.ol.inventorymanagement.databinding.ItemLabelPrinterOutputTitleLargeBinding
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet
import com.av.ol.inventorymanagement.utils.BarcodeScannerUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat

class PrepSheetLabelPrintAdapter(
    val context: Context,
    model: GetPreparationSheetPreparedSheet
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only in init and written nowhere else, so the item count is fixed for the life of the
     * adapter.
     */
    private var data: ArrayList<BasePrepSheetLabelPrintRow> = ArrayList()

    init {
        // A missing base item or name shows as "-", and the other rows built from nullable fields
        // use the same fallback.
        data.add(LabelPrintRowTitleLarge(model.baseItem?.name ?: "-"))

        data.add(LabelPrintRowDelimiter())

        // Each label is a string resource with ":" appended, and the value goes in a separate
        // column of the title and value row.
        data.add(
            LabelPrintRowTitleDesc(
                context.getString(R.string.im_info_type_item_id) + ":",
                model.baseItem?.itemId ?: "-"
            )
        )

        data.add(
            LabelPrintRowTitleDesc(
                context.getString(R.string.im_make_screen_info_produced_quantity) + ":",
                model.getProducedQuantity()
            )
        )

        data.add(
            LabelPrintRowTitleDesc(
                context.getString(R.string.im_make_screen_info_produced_at) + ":",
                model.location?.name ?: "-"
            )
        )

        data.add(
            LabelPrintRowTitleDesc(
                context.getString(R.string.im_make_screen_info_produced_on) + ":",
                model.getProducedOnOrDefault()
            )
        )

        data.add(
            LabelPrintRowTitleDesc(
                context.getString(R.string.im_make_screen_info_shelf_live_in_days) + ":",
                model.baseItem?.shelfLifeInDays ?: "-"
            )
        )

        data.add(
            LabelPrintRowTitleDesc(
                context.getString(R.string.im_make_screen_info_use_by) + ":",
                model.getUseByOrDefault()
            )
        )

        data.add(
            LabelPrintRowTitleDesc(
                context.getString(R.string.im_status_info_storage_type) + ":",
                model.getFormattedStorageType(context)
            )
        )

        // The delimiter and barcode rows are added only when the barcode is non-null and not empty
        // by CommonStringUtils.isEmpty. Without them the label ends at the storage type row.
        if (model.baseItem?.barcode != null && !CommonStringUtils.isEmpty(model.baseItem!!.barcode)) {
            data.add(LabelPrintRowDelimiter())
            data.add(LabelPrintRowBarcode(model.baseItem!!.barcode))
        }
    }

    private fun getItem(pos: Int): BasePrepSheetLabelPrintRow {
        return data[pos]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                TitleLargeRowHolder(
                    ItemLabelPrinterOutputTitleLargeBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            2 -> {
                TitleDescRowHolder(
                    ItemLabelPrinterOutputTitleDescBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            3 -> {
                DelimiterRowHolder(
                    ItemLabelPrinterOutputDelimiterBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            4 -> {
                BarcodeRowHolder(
                    ItemLabelPrinterOutputBarcodeBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            else -> {
                // Any unknown rowType gets a large title holder. onBindViewHolder only binds types
                // 1 to 4, so such a row stays unbound.
                TitleLargeRowHolder(
                    ItemLabelPrinterOutputTitleLargeBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).rowType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast here must match the holder created for the same type in onCreateViewHolder. A
        // row whose class does not fit its rowType throws ClassCastException.
        if (getItemViewType(position) == 1) {
            (holder as TitleLargeRowHolder).bind(data[position] as LabelPrintRowTitleLarge)
        } else if (getItemViewType(position) == 2) {
            (holder as TitleDescRowHolder).bind(data[position] as LabelPrintRowTitleDesc)
        } else if (getItemViewType(position) == 3) {
            (holder as DelimiterRowHolder).bind(data[position] as LabelPrintRowDelimiter)
        } else if (getItemViewType(position) == 4) {
            (holder as BarcodeRowHolder).bind(data[position] as LabelPrintRowBarcode)
        }
    }

    inner class TitleLargeRowHolder(private val binding: ItemLabelPrinterOutputTitleLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: LabelPrintRowTitleLarge) {
            // A null title shows as empty text instead of "null".
            binding.txtTitle.text = model.title ?: ""
        }
    }

    inner class TitleDescRowHolder(private val binding: ItemLabelPrinterOutputTitleDescBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: LabelPrintRowTitleDesc) {
            // Null title or description values are shown as empty text.
            binding.txtTitle.text = model.title ?: ""
            binding.txtDesc.text = model.desc ?: ""
        }
    }

    inner class DelimiterRowHolder(private val binding: ItemLabelPrinterOutputDelimiterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The delimiter layout shows no row data, so nothing is set.
         */
        fun bind(model: LabelPrintRowDelimiter) {

        }
    }

    inner class BarcodeRowHolder(private val binding: ItemLabelPrinterOutputBarcodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: LabelPrintRowBarcode) {
            binding.txtValue.text = model.barcode

            // The bitmap is generated again on every bind as a Code 128 barcode, 250 by 100 units
            // converted by toPx for this context, under the barcode text set just above.
            val bitmap = BarcodeScannerUtils.generateBarcode(
                model.barcode,
                BarcodeFormat.CODE_128, 250.toPx(itemView.context), 100.toPx(itemView.context)
            )

            // Glide loads the ready bitmap into the image view tied to that view's lifecycle.
            Glide.with(binding.imgBarcode)
                .load(bitmap)
                .into(binding.imgBarcode)
        }

    }

}

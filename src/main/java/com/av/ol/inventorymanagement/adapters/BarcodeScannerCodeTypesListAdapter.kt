/*
 * Shows a selectable list of barcode scanner code types. Each row has a name, a check icon and a
 * sample barcode drawn from that type's test text. setData(context, ...) must build the list
 * before the other setData, getItem or getSelected run. Clicks toggle a row and redraw only its
 * check icon, and getSelected reports the checked ids.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.models.holders.models.ModelIntRow
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemBarcodeScannerCodeTypeBinding
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.BarcodeScannerUtils
import com.bumptech.glide.Glide
import com.google.zxing.WriterException
import org.json.JSONArray

class BarcodeScannerCodeTypesListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Payload that marks a selection-only change, so a rebind refreshes the check icon without
     * regenerating the barcode bitmap.
     */
    private val PAYLOAD_ROW_CHANGED = "PAYLOAD_ROW_CHANGED"
    /**
     * Pixel size of each generated sample barcode, read once at construction.
     */
    private val imgW: Int = context.resources.getDimensionPixelSize(R.dimen.barcode_scanner_code_type_img_w)
    private val imgH: Int = context.resources.getDimensionPixelSize(R.dimen.barcode_scanner_code_type_img_h)

    /**
     * Sets every existing row to forceAllSelected and redraws the check icons; data must already
     * be built.
     */
    fun setData(forceAllSelected: Boolean){
        data?.forEach { it.isSelected = forceAllSelected }
        notifyItemRangeChanged(0, data!!.size, PAYLOAD_ROW_CHANGED)
    }

    @JvmOverloads
    fun setData(context: Context, selected: ArrayList<Int>?, forceAllSelected: Boolean = false) {
        // Later calls reuse and refill the same list, so names are rebuilt from scratch and number
        // prefixes never stack.
        if (data == null)
            data = ArrayList()
        else
            data!!.clear()

        // Barcode scanner code type ids offered in the list
        addRow(context, data!!, selected, forceAllSelected,
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            10,
            11,
            14,
            15
        )

        data!!.sortWith { o1, o2 -> o1.name.compareTo(o2.name, ignoreCase = true) }


        // Numbering runs after the sort, so the alphabetically first name gets "1. " and the last
        // of the 13 types gets "13. ".
        var index = 0
        data!!.forEach { it.name = "${++index}. " + it.name }

        notifyItemRangeChanged(0, itemCount )
    }

    /**
     * Appends one row per type id, with its display name and its starting selection.
     */
    private fun addRow(context: Context, array: ArrayList<ModelIntRow>, selected: ArrayList<Int>?, forceAllSelected: Boolean, vararg types: Int){
        types.forEach {
            array += ModelIntRow(it, AnnotationUtils.getBarcodeScannerCodeTypeToString(context, it), null, isSelected(forceAllSelected, selected, it))
        }
    }

    /**
     * forceAllSelected wins; otherwise only ids found in selected are checked, so a null or empty
     * list leaves every row unchecked.
     */
    private fun isSelected(forceAllSelected: Boolean, selected: ArrayList<Int>?, type: Int): Boolean {
        if(forceAllSelected){
            return true
        }

        if (selected != null && selected.isNotEmpty()) {
            selected.forEach {
                if(it == type) return true;
            }
        }

        return false
    }

    private var data: ArrayList<ModelIntRow>? = null

    fun getItem(pos: Int): ModelIntRow {
        return data!![pos]
    }

    /**
     * Returns checked ids as a JSON array string in display order, or null when nothing is
     * checked.
     */
    fun getSelected(): String? {
        val array = JSONArray()

        data!!.forEach {
            if (it.isSelected)
                array.put(it.id)
        }

        return if (array.length() > 0) array.toString() else null
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RowHolder(ItemBarcodeScannerCodeTypeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RowHolder).bind(getItem(position))
    }

    /**
     * With no payload, the base class falls back to the full two-argument bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else
            payloads.forEach {
                when (holder) {
                    is RowHolder -> if (it == PAYLOAD_ROW_CHANGED) holder.setChecked(getItem(position))
                }
            }
    }

    inner class RowHolder(private var binding: ItemBarcodeScannerCodeTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ltRoot.setOnClickListener {
                // -1 means the holder is no longer bound to a position, so the click is ignored.
                if (bindingAdapterPosition != -1) {
                    val item = getItem(bindingAdapterPosition)
                    item.changeSelected()
                    data!![bindingAdapterPosition] = item
                    notifyItemChanged(bindingAdapterPosition, PAYLOAD_ROW_CHANGED)
                }
            }
        }

        fun bind(model: ModelIntRow) {
            binding.txtTitle.text = model.name
            setChecked(model)

            try {
                val barcodeFormatTestText: String = BarcodeScannerPreferencesUtil.getBarcodeFormatTestText(model.id)
                // Encodes this type's test text in its barcode format at imgW by imgH pixels.
                val bitmap: Bitmap? = BarcodeScannerUtils.generateBarcode(barcodeFormatTestText, BarcodeScannerPreferencesUtil.getBarcodeFormat(model.id), imgW, imgH)
                Glide.with(binding.imgBarcode).load(bitmap).into(binding.imgBarcode)
                binding.txtBarcodeValue.text = barcodeFormatTestText
                binding.txtBarcodeValue.visibility = View.VISIBLE
            }catch (e: WriterException) {
                e.printStackTrace()
                binding.txtBarcodeValue.visibility = View.GONE
            }
        }

        internal fun setChecked(model: ModelIntRow) {
            binding.imgCheck.setImageResource(if (model.isSelected) R.drawable.ic_common_check_checked else R.drawable.ic_common_check_unchecked)
        }
    }
}

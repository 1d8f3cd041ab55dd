/*
 * Shows label printer setting options in a RecyclerView, with one of three row layouts for each
 * item. getItemViewType reads each item's settingRowType, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder then casts both the holder and the item to the matching pair
 * before binding. Each holder sets its click listener once, when it is created; on a tap it looks
 * up the item at its current adapter position and passes that item's rowType to the listener. The
 * rows live in data, which setData empties before asking for a full rebind.
 */
package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.invisible
import com.av.ol.common.extensions.show
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemLabelPrinterConfigurationOptionCheckboxBinding
import com.av.ol.inventorymanagement.databinding.ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding
import com.av.ol.inventorymanagement.databinding.ItemLabelPrinterConfigurationOptionUpdateBinding
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil

/**
 * The listener gets the rowType of a tapped row, not its position, so callers tell options apart
 * by their rowType value.
 */
class LabelPrinterConfigurationAdapter(val listener: ItemLabelPrinterConfigurationClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index here equals adapter position; getItem, getItemCount, onBindViewHolder and the click
     * handlers all read this list directly.
     */
    private var data: ArrayList<BaseLabelPrinterConfigurationOption> = ArrayList()

    private var labelPrinterConfiguration: LabelPrinterConfiguration =
        LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel()

    fun setData(context: Context) {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when pos is outside 0 until data.size; the shown callers
     * pass only RecyclerView positions, and the click handlers check for NO_POSITION first.
     */
    private fun getItem(pos: Int): BaseLabelPrinterConfigurationOption {
        return data[pos]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // An unknown view type falls back to the simple right info layout, so creating a holder
        // never fails; onBindViewHolder does not bind such holders, though.
        when (viewType) {
            LabelPrinterConfigurationOptionRowType.SimpleRightInfoRow -> {
                val binding: ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding =
                    ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )

                return SimpleRightInfoRowHolder(binding)
            }
            LabelPrinterConfigurationOptionRowType.Checkbox -> {
                val binding: ItemLabelPrinterConfigurationOptionCheckboxBinding =
                    ItemLabelPrinterConfigurationOptionCheckboxBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )

                return CheckboxHolder(binding)
            }
            LabelPrinterConfigurationOptionRowType.UpdateRow -> {
                val binding: ItemLabelPrinterConfigurationOptionUpdateBinding =
                    ItemLabelPrinterConfigurationOptionUpdateBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )

                return UpdateRowHolder(binding)
            }

            else -> {
                val binding: ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding =
                    ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )

                return SimpleRightInfoRowHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This value becomes the viewType that onCreateViewHolder receives, so only the
        // LabelPrinterConfigurationOptionRowType constants get their own layout.
        return getItem(position).settingRowType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts rely on an item's settingRowType matching its subclass, for example
        // settingRowType Checkbox with a LabelPrinterConfigurationOptionCheckboxRow; a mismatch
        // throws ClassCastException. Any other type falls through, and the holder keeps whatever
        // it showed before.
        when (getItemViewType(position)) {
            LabelPrinterConfigurationOptionRowType.SimpleRightInfoRow -> {
                val vh: SimpleRightInfoRowHolder = holder as SimpleRightInfoRowHolder
                val currentItem = data[position]
                vh.bind(currentItem as LabelPrinterConfigurationOptionSimpleRightInfoRow)
            }
            LabelPrinterConfigurationOptionRowType.Checkbox -> {
                val vh: CheckboxHolder = holder as CheckboxHolder
                val currentItem = data[position]
                vh.bind(currentItem as LabelPrinterConfigurationOptionCheckboxRow)
            }
            LabelPrinterConfigurationOptionRowType.UpdateRow -> {
                val vh: UpdateRowHolder = holder as UpdateRowHolder
                val currentItem = data[position]
                vh.bind(currentItem as LabelPrinterConfigurationOptionUpdateRow)
            }
        }
    }

    inner class SimpleRightInfoRowHolder(private val binding: ItemLabelPrinterConfigurationOptionSimpleRightInfoBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            // Set once per holder rather than in bind, so recycling never stacks listeners; the
            // item is looked up at click time because a recycled holder may now show a different
            // row.
            binding.ltRoot.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or before
                // the layout catches up, and such clicks are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    listener.onItemClick((item as LabelPrinterConfigurationOptionSimpleRightInfoRow).rowType)
                }
            }
        }

        fun bind(model: LabelPrinterConfigurationOptionSimpleRightInfoRow) {
            binding.txtTitle.text = model.title
            binding.txtRightInfo.text = model.rightText

            binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, model.imgIcon))
            // Tints the icon with one fixed colour, whatever colours the drawable has.
            binding.imgIcon.setColorFilter(R.color.reef_content_black.getColor(itemView.context))

            // Holders are reused, so both branches set the text and an old description never
            // survives recycling; invisible rather than gone keeps the description's space
            // reserved.
            if (model.desc != null) {
                binding.txtDesc.text = model.desc
                binding.txtDesc.show()
            } else {
                binding.txtDesc.text = ""
                binding.txtDesc.invisible()
            }

            // A disabled row only gets a different background selector; its click listener still
            // reports it to the listener.
            binding.ltRoot.setBackgroundResource(
                if (model.isDisabled) {
                    R.drawable.common_reef_solitude_selector
                } else {
                    R.drawable.common_reef_white_selector
                }
            )
        }
    }

    inner class UpdateRowHolder(private val binding: ItemLabelPrinterConfigurationOptionUpdateBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            binding.ltRoot.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    listener.onItemClick((item as LabelPrinterConfigurationOptionUpdateRow).rowType)
                }
            }
        }

        fun bind(model: LabelPrinterConfigurationOptionUpdateRow) {
            binding.txtTitle.text = model.title
            binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, model.imgIcon))
            binding.imgIcon.setColorFilter(R.color.reef_content_black.getColor(itemView.context))

            // The progress view is shown and animated only while isUpdating; otherwise gone
            // removes it from the layout.
            if (model.isUpdating) {
                binding.progressView.show()
                binding.progressView.startAnimation()
            } else {
                binding.progressView.gone()
            }

            // Same rule as the other holders: reset the text on every bind so that a recycled row
            // shows no stale description.
            if (model.desc != null) {
                binding.txtDesc.text = model.desc
                binding.txtDesc.show()
            } else {
                binding.txtDesc.text = ""
                binding.txtDesc.invisible()
            }
        }
    }

    inner class CheckboxHolder(private val binding: ItemLabelPrinterConfigurationOptionCheckboxBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            binding.ltRoot.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    listener.onItemClick((item as LabelPrinterConfigurationOptionCheckboxRow).rowType)
                }
            }
        }

        fun bind(model: LabelPrinterConfigurationOptionCheckboxRow) {
            binding.txtTitle.text = model.title

            // The toggle image only reflects isChecked; tapping does not flip it here, so the
            // image changes only when a new item with the changed value is bound.
            binding.imgToggle.setImageResource(if (model.isChecked) R.drawable.ic_common_toggle_active else R.drawable.ic_common_toggle_inactive)

            if (model.desc != null) {
                binding.txtDesc.text = model.desc
                binding.txtDesc.show()
            } else {
                binding.txtDesc.text = ""
                binding.txtDesc.invisible()
            }
        }
    }
}

/*
 * Builds a single-choice checkbox list of number separator options for one of two settings, chosen
 * by type: 0 fills rows for the decimal separator and 1 for the grouping separator. Each row
 * carries a separator id, a label from CommonAnnotationUtils and a sample number as its
 * description. The current choice is kept in selectedValue as an id, seeded from
 * CommonPreferencesUtil at construction. Tapping a row or calling resetData changes it and redraws
 * every row, so only the row whose id matches shows the checked icon; nothing is written back to
 * preferences here.
 */
package com.av.ol.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemDialogCheckboxBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.models.holders.models.ModelIntRow
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonPreferencesUtil

/**
 * The row list is filled once in init; a type other than 0 or 1 leaves it empty, so getItemCount
 * is 0 and selectedValue stays 0.
 */
class CommonNumberFormatterAdapter(context: Context?, type: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val array = ArrayList<ModelIntRow>()
    /**
     * Holds a separator id, not a row position; if the saved preference matches no id in the list,
     * no row shows as checked.
     */
    var selectedValue: Int = 0

    init {
        when (type) {
            0 -> {   // Decimal Separator
                selectedValue = CommonPreferencesUtil.getNumberFormatterDecimalSeparator()
                // The order of add calls sets the display order and the number in each label, so
                // the first row added is shown as item 1.
                array.add(
                    ModelIntRow(
                        2,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 2),
                        "1 248,56"
                    )
                )
                array.add(
                    ModelIntRow(
                        3,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 3),
                        "1 248.56"
                    )
                )

                array.add(
                    ModelIntRow(
                        6,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 6),
                        "1 248\u00b756"
                    )
                )
                array.add(
                    ModelIntRow(
                        7,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 7),
                        "1 248'56"
                    )
                )
                array.add(
                    ModelIntRow(
                        10,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 10),
                        "1 248\u066b56"
                    )
                )
            }

            1 -> {   // Group Separator
                // Grouping rows reuse ids that the decimal list also uses, such as 2 and 3; ids
                // only need to be unique within the one list that is built.
                selectedValue = CommonPreferencesUtil.getNumberFormatterGroupingSeparator()
                array.add(
                    ModelIntRow(
                        0,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 0),
                        "1 248"
                    )
                )
                array.add(
                    ModelIntRow(
                        8,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 8),
                        "1\u2009248"
                    )
                )
                array.add(
                    ModelIntRow(
                        1,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 1),
                        "1248"
                    )
                )
                array.add(
                    ModelIntRow(
                        2,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 2),
                        "1,248"
                    )
                )
                array.add(
                    ModelIntRow(
                        3,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 3),
                        "1.248"
                    )
                )
                array.add(
                    ModelIntRow(
                        4,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 4),
                        "1-248"
                    )
                )
                array.add(
                    ModelIntRow(
                        5,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 5),
                        "1_248"
                    )
                )
                array.add(
                    ModelIntRow(
                        9,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 9),
                        "1\u02d9248"
                    )
                )
                array.add(
                    ModelIntRow(
                        11,
                        CommonAnnotationUtils.getNumberSeparatorTypeAsString(context, 11),
                        "1\u066c248"
                    )
                )
            }
        }
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until array.size.
     */
    fun getItem(pos: Int): ModelIntRow = array[pos]


    /**
     * Restores a default by id: 2 for the decimal list and 0 for the grouping list, which are the
     * ids of the first row added for each type; any other type keeps the selection but still
     * redraws.
     */
    fun resetData(type: Int) {
        when (type) {
            0 -> {
                selectedValue = 2
            }

            1 -> {
                selectedValue = 0
            }
        }
        // A full refresh is used because the position of the previously checked row is not
        // tracked, so every row must recheck its icon.
        notifyDataSetChanged()
    }


    /**
     * Scans rows in order and returns the index of the first row whose isSelected flag is set, or
     * null when the list is empty or no row has the flag.
     */
    fun getFirstSelectedPos(): Int? {
        if (itemCount > 0) {
            for ((key, value) in array.withIndex()) {
                if (value.isSelected) {
                    return key
                }
            }
        }

        return null
    }


    override fun getItemCount(): Int = array.size


    inner class ItemViewHolder(val binding: CommonItemDialogCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ltRoot.setOnClickListener {
                // The position is read at click time because holders are reused; NO_POSITION means
                // the row is mid-update, so the tap is ignored.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // Stores the tapped row's id, so in the grouping list a tap on the third row
                    // sets selectedValue to 1.
                    selectedValue = getItem(pos).id
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(model: ModelIntRow) {
            // Labels count from 1, so the row at position 0 reads "1. " followed by its name.
            binding.txtName.text = "${(bindingAdapterPosition + 1)}. ${model.name}"

            // Both branches set visibility because a recycled view may still carry the other state
            // from an earlier row.
            if (model.hasDesc()) {
                binding.txtDesc.show()
                binding.txtDesc.text = model.desc
            } else {
                binding.txtDesc.gone()
            }

            // The checked icon is worked out on each bind from selectedValue rather than stored in
            // the row model.
            binding.imgCheck.setImageResource(
                if (selectedValue == model.id) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked
            )
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ItemViewHolder {

        val binding = CommonItemDialogCheckboxBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

}

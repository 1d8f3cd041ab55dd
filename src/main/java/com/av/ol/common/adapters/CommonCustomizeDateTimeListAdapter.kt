/*
 * Shows the date/time format patterns offered for one setting type as a selectable, searchable
 * list. Each row pairs a pattern with that pattern applied to a fixed sample moment. Construction
 * loads the options into the visible list and a full copy, then reads the stored pattern as the
 * current selection. Filtering replaces the visible list with matches from the full copy and keeps
 * the phrase so rows can highlight it. Tapping a row or calling resetData changes the single
 * selected pattern and redraws every row.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemTwoLineCheckboxBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.models.holders.models.ModelTextRow
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonSettingsDataUtils
import com.av.ol.common.utils.CommonStringUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * dateTimeType values 0 to 5 load options; any other value leaves the list empty.
 */
class CommonCustomizeDateTimeListAdapter(dateTimeType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Every ModelDateTimeInfo formats this shared instance, so its fields must be set before any
     * item is created.
     */
    private val calendar = Calendar.getInstance()
    private var originalArray = arrayListOf<ModelDateTimeInfo>()
    /**
     * Visible list, which the filter replaces with a new list or with originalArray itself.
     */
    private var data = arrayListOf<ModelDateTimeInfo>()
    private var searchPhrase: String? = null
    /**
     * Compared to each item's format; null or no match leaves every row unchecked.
     */
    var selectedDateTimeFormatType: String? = null
    private var customFilter: CustomFilter? = null

    /**
     * Selection becomes the default pattern for the type rather than the stored one, and all rows
     * are rebound to move the checkmark.
     */
    fun resetData(dateTimeType: Int) {
        selectedDateTimeFormatType = CommonPreferencesUtil.getDefaultDateTimeType(dateTimeType)
        notifyDataSetChanged()
    }

    /**
     * Index is within the visible, possibly filtered, list; 0 is returned both for the first row
     * and when nothing matches or the list is empty.
     */
    fun getSelectedPos(): Int {
        if (hasData()) {
            for (i in data.indices) {
                val model = data[i]
                if (!CommonStringUtils.isEmpty(selectedDateTimeFormatType) && model.format == selectedDateTimeFormatType) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Runs after the property initializers above, so calendar and both lists already exist. The
     * year stays the current one, and MONTH is zero-based, so 10 is November.
     */
    init {
        // Fixed sample moment used to render the example text of each format
        calendar[Calendar.MONTH] = 10
        calendar[Calendar.DAY_OF_MONTH] = 25
        calendar[Calendar.HOUR_OF_DAY] = 15
        calendar[Calendar.MINUTE] = 42
        calendar[Calendar.SECOND] = 53
        when (dateTimeType) {
            0 -> {
                addInfo(data, CommonSettingsDataUtils.getDateTimeOptions(dateTimeType))
            }

            1 -> {
                addInfo(data, CommonSettingsDataUtils.getDateTimeOptions(dateTimeType))
            }

            2 -> {
                addInfo(data, CommonSettingsDataUtils.getDateTimeOptions(dateTimeType))
            }

            3 -> {
                addInfo(data, CommonSettingsDataUtils.getDateTimeOptions(dateTimeType))
            }

            4 -> {
                addInfo(data, CommonSettingsDataUtils.getDateTimeOptions(dateTimeType))
            }

            5 -> {
                addInfo(data, CommonSettingsDataUtils.getDateTimeOptions(dateTimeType))
            }

            else -> {
            }
        }
        if (!data.isEmpty()) {
            originalArray.addAll(data)
        }
        // Read after the items are built; the selection need not be among the loaded options.
        selectedDateTimeFormatType = CommonPreferencesUtil.getDateTimeFormatterPattern(dateTimeType)
    }

    /**
     * Each option's id is used as the pattern; a null id throws here, and a pattern
     * SimpleDateFormat rejects throws when the item is built.
     */
    private fun addInfo(data: ArrayList<ModelDateTimeInfo>, options: ArrayList<ModelTextRow>?) {
        if (options == null) return
        for (model in options) {
            data.add(ModelDateTimeInfo(model.id!!))
        }
    }

    override fun getItemCount(): Int {
        return if (hasData()) data.size else 0
    }

    fun hasData(): Boolean {
        return data.size > 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemTwoLineCheckboxBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        itemViewHolder.bind(getItem(position))
    }

    private fun getItem(position: Int): ModelDateTimeInfo {
        return data[position]
    }

    override fun getFilter(): Filter {
        if (customFilter == null) {
            customFilter = CustomFilter()
        }
        return customFilter!!
    }

    private inner class CustomFilter : Filter() {
        /**
         * Checks the lowercased format, then the lowercased example, against the phrase; for
         * example, pattern "HH:mm" has example "15:42", so the phrase "42" matches. A null or
         * empty phrase returns originalArray.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val phrase = CommonStringUtils.normalizeSearchPhrase(charSequence)
            val filterResults = FilterResults()
            if (phrase == null || phrase.isEmpty()) {
                // After publishing, data and originalArray are then the same list instance.
                filterResults.values = originalArray
                filterResults.count = originalArray.size
            } else {
                val filteredList: ArrayList<ModelDateTimeInfo> = ArrayList()
                for (model in originalArray) {
                    if (model.format.lowercase().contains((phrase))) {
                        filteredList.add(model)
                    } else if (model.example.lowercase().contains((phrase))) {
                        filteredList.add(model)
                    }
                }
                filterResults.values = filteredList
                filterResults.count = filteredList.size
            }
            return filterResults
        }

        /**
         * Stores the phrase before redrawing so bind highlights the new matches.
         */
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(charSequence)
            data = filterResults.values as ArrayList<ModelDateTimeInfo>
            notifyDataSetChanged()
        }
    }

    inner class ItemViewHolder(val binding: CommonItemTwoLineCheckboxBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.ltRoot.setOnClickListener { v ->
                val pos = bindingAdapterPosition
                // Position is read at click time; NO_POSITION during an adapter update is ignored.
                if (hasData() && pos != RecyclerView.NO_POSITION) {
                    selectedDateTimeFormatType = getItem(pos).format
                    // A full refresh is needed so the previously checked row, wherever it is, also
                    // loses its checkmark.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(model: ModelDateTimeInfo) {
            // Numbering follows the visible position, so rows are renumbered after filtering;
            // position 0 shows "1. " and the pattern.
            setAndHighlightText(binding.txtTitle, (bindingAdapterPosition + 1).toString() + ". " + model.format)
            setAndHighlightText(binding.txtDesc, model.example)
            binding.imgCheck.setImageResource(if (model.format == selectedDateTimeFormatType) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked)
        }

        /**
         * Empty text hides the view; highlighting requires the lowercased text to contain the
         * stored phrase.
         */
        private fun setAndHighlightText(mText: TextView, mName: String) {
            if (!CommonStringUtils.isEmpty(mName)) {
                mText.show()
                if (!CommonStringUtils.isEmpty(searchPhrase) && mName.lowercase().contains(searchPhrase!!)) mText.text = CommonStringUtils.highlightSearchKey(mName, searchPhrase!!, true, true, true, CommonFontUtils.getTypeface(mText.context, 35)) else mText.text = mName
            } else {
                mText.gone()
            }
        }
    }

    /**
     * Inner, so the example is rendered from the adapter's sample calendar; it is computed once at
     * construction.
     */
    inner class ModelDateTimeInfo(val format: String) {
        val example: String = SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
    }
}

package com.av.ol.inventorymanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.visible
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.holders.StockTakeConfigFilter
import java.util.Locale

/**
 * Adapter for NEW STOCK TAKE to filter the items
 * @param context Context
 * @param resourceId Resource
 * @param arrayList Array of [StockTakeConfigFilter]
 * @param listener Listener to get selected id
 * @constructor Initializes [inflater] and [originalArray]
 */
internal class FilterStockTakeConfigListAdapter(
    context: Context,
    resourceId: Int,
    arrayList: List<StockTakeConfigFilter>,
    listener: FilterStockTakeConfigListListener
) : ArrayAdapter<StockTakeConfigFilter>(context, resourceId, arrayList), Filterable {

    // Objects
    var array: List<StockTakeConfigFilter>?
    private var filter: BaseFilter? = null
    /**
     * Copy of the constructor list, made once. Searches read only this copy, so changes to the
     * caller's list are not searched.
     */
    private val originalArray: ArrayList<StockTakeConfigFilter>?
    private val inflater: LayoutInflater

    // Strings
    private var searchPhrase: String? = null

    // Listeners
    private val listener: FilterStockTakeConfigListListener?

    /** @return size of the array if available otherwise 0  */
    override fun getCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return if (array != null) array!!.size else 0
    }

    /**
     * To get the item at a specific position
     * @param position Index
     * @return [StockTakeConfigFilter] object
     */
    override fun getItem(position: Int): StockTakeConfigFilter {
        return array!![position]
    }

    /**
     * To get item id.
     * @param position Index
     * @return [Long] value of [StockTakeConfigFilter.uuidInt]
     */
    override fun getItemId(position: Int): Long {
        val stockTakeSettingsFilter = getItem(position)
        // uuidInt is also the row id, so items sharing a uuidInt get the same row id.
        return stockTakeSettingsFilter.uuidInt.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * To get custom view
     * @param position Index to get the [StockTakeConfigFilter] item
     * @param convertView Passed in view
     * @param parent Parent
     * @return Generated view
     */
    private fun getCustomView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Rows are recycled through convertView. Each state below is set on every call, or a
        // reused row would show the previous item's title, suffix, checkbox or divider.
        val item = array!![position]
        val rowView = convertView
            ?: inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)
        val txtTitle = rowView.findViewById<TextView>(R.id.txtTitle)
        if (txtTitle != null) setAndHighlightText(txtTitle, item.toString())
        val txtDesc = rowView.findViewById<TextView>(R.id.txtDesc)
        if (txtDesc != null) {
            val desc = item.suffixName
            // The description line appears only for a non-empty suffixName. It is highlighted the
            // same way as the title, so a match found only in the suffix is still visible.
            if (desc != null && !CommonStringUtils.isEmpty(desc)) {
                txtDesc.show()
                setAndHighlightText(txtDesc, desc)
            } else txtDesc.gone()
        }
        val isSelected = isSelected(position)
        val root = rowView.findViewById<View>(R.id.ltRoot)
        root?.isSelected = isSelected
        val imageView = rowView.findViewById<AppCompatImageView>(R.id.imgIcon)
        imageView?.setImageResource(if (isSelected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked)
        val delimiterView = rowView.findViewById<View>(R.id.delimiterView)
        // The last row of the current filtered list has no divider.
        delimiterView?.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        return rowView
    }

    /**
     * To set the text
     * @param textView TextView
     * @param text Text to check and display
     */
    private fun setAndHighlightText(textView: TextView, text: String) {
        if (!CommonStringUtils.isEmpty(text)) {
            textView.visible()
            // Highlights only when the lowercased text contains the phrase. Otherwise plain text
            // replaces any highlight left on a recycled view.
            if (!CommonStringUtils.isEmpty(
                    searchPhrase
                ) && text.lowercase(Locale.ROOT).contains(searchPhrase!!)
            ) {
                val highlighted: CharSequence = CommonStringUtils.highlightSearchKey(
                    text,
                    searchPhrase!!,
                    true,
                    true,
                    true,
                    CommonFontUtils.getTypeface(textView.context, 35)
                )
                textView.text = highlighted
            } else {
                textView.text = text
            }
        } else textView.gone()
    }

    /**
     * To check if the item is selected
     * @param position Index
     * @return true if the item matches selected id otherwise false
     */
    private fun isSelected(position: Int): Boolean {
        // With no listener, nothing is selected. The selected id is read on each bind, so a
        // changed selection shows at the next redraw.
        return if (listener != null) {
            val selectedId = listener.getSelectedId()
            selectedId == array!![position].uuidInt
        } else {
            false
        }
    }

    /**
     * To check if array has data
     * @return true if data is not NULL and not empty.
     * Otherwise false
     */
    fun hasData(): Boolean {
        return !array.isNullOrEmpty()
    }

    /**
     * To get the custom filter
     * @return Filter
     */
    override fun getFilter(): Filter {
        // Created once, so every getFilter call returns the same filter.
        if (filter == null) filter = BaseFilter()
        return (filter)!!
    }

    /**
     * Base Filter
     */
    private inner class BaseFilter : Filter() {
        /**
         * Android runs this off the main thread. publishResults then receives the result on the
         * main thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val phrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            val results = FilterResults()
            if (!CommonStringUtils.isEmpty(phrase) && phrase!!.isNotEmpty()) {
                val filteredArrayList: ArrayList<StockTakeConfigFilter> = ArrayList()
                // Always scans the full copy. Clearing part of the search text widens the results
                // again.
                for (obj: StockTakeConfigFilter in originalArray.orEmpty()) {
                    // Match on the display text first, then on the suffix
                    if (CommonStringUtils.removeAccents(obj.toString()).orEmpty().lowercase(Locale.ROOT).contains(phrase)) {
                        filteredArrayList.add(obj)
                    } else if (obj.suffixName != null && CommonStringUtils.removeAccents(obj.suffixName).orEmpty().lowercase(Locale.ROOT)
                            .contains(phrase)
                    ) {
                        // The suffix is checked only when the display text misses, so an item
                        // matching both is added once.
                        filteredArrayList.add(obj)
                    }
                }

                results.values = filteredArrayList
                results.count = filteredArrayList.size
            } else {
                // No search phrase: restore the full list
                // After publishResults, array and originalArray are the same list instance.
                results.values = originalArray
                results.count = originalArray!!.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults
        ) {
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            // Both branches of performFiltering store an ArrayList, which this cast relies on.
            array = results.values as ArrayList<StockTakeConfigFilter>
            notifyDataSetChanged()
        }
    }

    /**
     * Initialization
     * @param context Context
     * @param resourceId Resource
     * @param arrayList Array of [StockTakeConfigFilter] items
     * @param listener Listener to get selected id
     */
    init {
        this.array = arrayList
        originalArray = ArrayList(arrayList)
        this.listener = listener
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}

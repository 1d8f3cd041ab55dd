/*
 * Shows a searchable list of wastage item types in a spinner or dropdown. Each row has a title, a
 * description, a checkbox icon and a divider. The constructor list is copied once into
 * originalArray. The lazily created BaseFilter matches the typed phrase against each copied item's
 * text, and publishResults swaps the result into array and stores the phrase. getCustomView draws
 * every row from array, highlights the stored phrase and ticks the row whose key equals the
 * listener's selectedKey.
 */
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
import com.av.ol.inventorymanagement.models.holders.WastageItemTypeFilter
import java.util.ArrayList
import java.util.Locale

class FilterWastageItemTypesListAdapter(context: Context, resourceId: Int, arrayList: ArrayList<WastageItemTypeFilter>, listener: FilterWastageItemTypesListListener) : ArrayAdapter<WastageItemTypeFilter>(context, resourceId, arrayList), Filterable {

    /**
     * Rows currently shown. It starts as the constructor list and is replaced by each filter
     * result. getCount, getItem and getCustomView read it instead of ArrayAdapter's own list.
     */
    var array: List<WastageItemTypeFilter>? = null
    /**
     * Unfiltered snapshot taken in init. Every filter pass searches it, so later changes to the
     * constructor list are not seen here.
     */
    private val originalArray = ArrayList<WastageItemTypeFilter>()
    private val listener: FilterWastageItemTypesListListener?
    private var filter: BaseFilter? = null
    /**
     * Phrase from the last published filter pass, kept so rows drawn later can highlight it. It is
     * null until the first pass.
     */
    private var searchPhrase: String? = null
    private val inflater: LayoutInflater

    override fun getCount(): Int {
        // A null list yields 0 rows rather than failing.
        return array?.size ?: 0
    }

    override fun getItem(position: Int): WastageItemTypeFilter {
        return array!![position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the item's own id field, not its row position, so it stays the same
        // when filtering moves the row.
        return getItem(position).id.toLong()
    }

    /**
     * The closed spinner view and the dropdown rows both go through getCustomView, so they look
     * the same.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val type = array!![position]
        // Recycled rows keep the state of the item they last showed, so every part of the row is
        // set again below on each call.
        val view = convertView
                ?: inflater.inflate(R.layout.spinner_autocomplete_filter_dropdown_item, parent, false)
        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        txtTitle?.let { setAndHighlightText(it, type.toString()) }
        val txtDesc = view.findViewById<TextView>(R.id.txtDesc)
        txtDesc?.run {
            val desc = type.getDesc(this@FilterWastageItemTypesListAdapter.context)
            // The description view is made visible on every call, even when desc is empty.
            show()
            text = desc
        }
        // Computed once and used both for the root's selected state and for the checkbox image.
        val isSelected = isSelected(position)
        val ltRoot = view.findViewById<View>(R.id.ltRoot)
        ltRoot?.run {
            this.isSelected = isSelected
        }
        val imgIcon = view.findViewById<AppCompatImageView>(R.id.imgIcon)
        imgIcon?.let { img -> img.setImageResource(if (isSelected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox_unchecked) }
        val delimiterView = view.findViewById<View>(R.id.delimiterView)
        // Hides the divider under the last row only. With 3 rows, position 2 gets GONE and
        // positions 0 and 1 stay VISIBLE.
        delimiterView?.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        return view
    }

    /**
     * Empty text hides the view. The highlight is applied only when the lowercased text contains
     * the search phrase, which the filter has already lowercased.
     */
    private fun setAndHighlightText(textView: TextView, text: String?) {
        if (!CommonStringUtils.isEmpty(text)) {
            textView.visible()
            // This test lowercases the raw text without stripping accents. An item that the filter
            // matched only after accents were removed is therefore shown here without a highlight.
            if (!CommonStringUtils.isEmpty(searchPhrase) && text!!.lowercase(Locale.ROOT).contains(searchPhrase!!)) {
                textView.text = CommonStringUtils.highlightSearchKey(
                        text,
                        searchPhrase!!,
                        true,
                        true,
                        true,
                        CommonFontUtils.getTypeface(textView.context, 35)
                )
            } else {
                textView.text = text
            }
        } else {
            textView.gone()
        }
    }

    private fun isSelected(position: Int): Boolean {
        // A null listener or a null selectedKey means no row is selected.
        return listener?.selectedKey?.run {
            this == array!![position].key
        } ?: false
    }

    fun hasData(): Boolean {
        return null != array && !array!!.isEmpty()
    }

    override fun getFilter(): Filter {
        // Created on first use and then reused, so the same Filter instance serves every search.
        if (filter == null) {
            filter = BaseFilter()
        }
        return filter!!
    }

    private inner class BaseFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Android's Filter runs this off the main thread. It reads only originalArray and
            // builds a new result without touching array.
            val phrase = CommonStringUtils.normalizeSearchPhrase(constraint)

            // Create a FilterResults object
            val results = FilterResults()

            // If the search phrase is empty, we just set the
            // `values` property to the original list
            // which contains all of them
            if (CommonStringUtils.isEmpty(phrase) || phrase!!.isEmpty()) {
                // The result is originalArray itself, not a copy, so after an empty search array
                // and originalArray are the same list object.
                results.values = originalArray
                results.count = originalArray.size
            } else {
                // Some search constraint has been passed
                // so let's filter accordingly
                val filteredList = ArrayList<WastageItemTypeFilter>()

                // We'll go through all the items and see
                // if they contain the supplied string
                originalArray.forEach { contact ->
                    if (CommonStringUtils.removeAccents(contact.toString())?.lowercase(Locale.ROOT)?.contains(phrase!!) == true) {
                        filteredList.add(contact)
                    }
                }

                // Finally set the filtered values and size/count
                results.values = filteredList
                results.count = filteredList.size
            }

            // Return our FilterResults object
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the main thread after performFiltering. The phrase is stored before
            // notifyDataSetChanged so the redrawn rows can highlight it.
            searchPhrase = CommonStringUtils.normalizeSearchPhrase(constraint)
            // Unchecked cast; both branches of performFiltering put an ArrayList here.
            array = results.values as ArrayList<WastageItemTypeFilter>
            notifyDataSetChanged()
        }
    }

    init {
        this.array = arrayList
        // An empty constructor list leaves originalArray empty, so every search then yields zero
        // rows.
        if(null != this.array && this.array!!.isNotEmpty()){
            originalArray.addAll(this.array!!)
        }
        this.listener = listener
        // Taken from the context passed in and used to inflate every new row view.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}

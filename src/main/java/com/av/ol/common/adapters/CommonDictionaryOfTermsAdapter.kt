/*
 * Shows a searchable list of dictionary terms in a RecyclerView, each row numbered, with the
 * search phrase highlighted. setData fills both the shown list and a master copy. The filter
 * always searches the master copy, and publishResults swaps the shown list for the result. The
 * normalized phrase is kept in searchPhrase, which the filter and the view holders share, so rows
 * bound after filtering highlight their matches. setData does not call notifyDataSetChanged, so
 * the caller must refresh the view after it.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonItemDictionaryOfTermsBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.models.holders.models.ModelDictionaryOfTerms
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils

class CommonDictionaryOfTermsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * List currently shown; filter results replace it, so it may hold only a subset of
     * originalArray.
     */
    private var data: ArrayList<ModelDictionaryOfTerms>? = null
    /**
     * Master copy of the last setData input; filtering reads it and never changes it.
     */
    private var originalArray: ArrayList<ModelDictionaryOfTerms>? = null
    /**
     * Accent-stripped, lowercased phrase from the last filter run; empty or null means no
     * highlighting.
     */
    private var searchPhrase: String? = null
    private var filter: CustomFilter? = null

    /**
     * Both lists are emptied even for a null or empty argument, so passing null clears the
     * adapter.
     */
    fun setData(arrayList: ArrayList<ModelDictionaryOfTerms>?) {
        // Clear data
        if (data == null) {
            data = ArrayList()
        } else {
            data!!.clear()
        }

        // Add all items, if available
        if (arrayList != null && arrayList.isNotEmpty()) {
            data!!.addAll(arrayList)
        }

        // Clear duplicate
        if (originalArray == null) originalArray = ArrayList()
        else originalArray!!.clear()

        // Add items to duplicate
        if (data!!.isNotEmpty()) originalArray!!.addAll(data!!)
    }

    override fun getItemCount(): Int {
        return if (hasData()) data!!.size else 0
    }

    /**
     * True only when data is non-null and holds at least one item.
     */
    fun hasData(): Boolean {
        return !(data == null || data!!.size <= 0)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CommonItemDictionaryOfTermsBinding = CommonItemDictionaryOfTermsBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false)

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ItemViewHolder).bind(getItem(position))
    }

    private fun getItem(pos: Int): ModelDictionaryOfTerms {
        return data!![pos]
    }

    inner class ItemViewHolder(private val binding: CommonItemDictionaryOfTermsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The number comes from the row's position in the shown list, so after a filter leaves
         * three terms they read 1. to 3., whatever their place in the full list.
         */
        fun bind(m: ModelDictionaryOfTerms) {

            // Set title
            setAndHighlightText(binding.txtTitle, "${bindingAdapterPosition + 1}. ${m.name}")

            // Set info
            setAndHighlightText(binding.txtInfo, m.info)
        }

        /**
         * Hides the view for empty text. The match check lowercases the text but does not strip
         * its accents, while searchPhrase is accent-stripped, so a term matched only through
         * accent removal is shown without highlighting.
         */
        private fun setAndHighlightText(textView: TextView, text: String) {
            if (!CommonStringUtils.isEmpty(text)) {
                show(textView)

                if (!CommonStringUtils.isEmpty(searchPhrase)) {
                    if (text.lowercase().contains(searchPhrase!!)) {
                        textView.text = CommonStringUtils.highlightSearchKey(text,
                            searchPhrase!!, true, true, true,
                            CommonFontUtils.getTypeface(
                                textView.context, 35
                            ))
                    } else {
                        textView.text = text
                    }
                } else {
                    textView.text = text
                }
            } else {
                gone(textView)
            }
        }
    }

    override fun getFilter(): Filter {
        // Created on the first request and reused afterwards, so one filter instance serves all
        // searches.
        return filter ?: CustomFilter().also { filter = it }
    }

    private inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Writes the shared searchPhrase, which the view holders read when rows are rebound
            // after publishResults.
            searchPhrase = constraint.toString()

            if (!CommonStringUtils.isEmpty(searchPhrase)) {
                searchPhrase = CommonStringUtils.removeAccents(searchPhrase)!!.lowercase()
            }

            val results = FilterResults()

            // An empty phrase restores the full list, so clearing the search box shows every term
            // again.
            if (searchPhrase!!.isEmpty()) {
                // Copy so that setData() clearing data does not also clear the duplicate
                val restored = ArrayList(originalArray!!)
                results.values = restored
                results.count = restored.size
            } else {
                val filteredList = ArrayList<ModelDictionaryOfTerms>()
                // Name is checked first and info only when the name fails, so each term is added
                // at most once; for example, the phrase "cafe" matches the name "Café" once
                // accents are removed.
                for(terms in originalArray!!) {
                    // Search name
                    if (CommonStringUtils.removeAccents(terms.name)!!.lowercase().contains(searchPhrase!!)) {
                        filteredList.add(terms)
                    } else if (CommonStringUtils.removeAccents(terms.info)!!.lowercase().contains(searchPhrase!!)) {
                        // Search info
                        filteredList.add(terms)
                    }
                }

                results.values = filteredList
                results.count = filteredList.size
            }

            return results
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults) {

            // Replaces the shown list outright and redraws every row, which also reapplies
            // highlighting with the new phrase.
            data = results.values as ArrayList<ModelDictionaryOfTerms>
            notifyDataSetChanged()
        }
    }
}

/*
 * Shows a searchable list of setting options, each with a lock icon that can be tapped to switch
 * it between blocked and unblocked. Two lists are kept. originalArray holds every option, and
 * array holds the rows on screen, which the filter replaces after each search. Changes to an
 * option's block state are written to both lists. The listener's onDataChanged runs after setData,
 * after each filter result and after updateBlockStatus makes a change, so that counts shown
 * elsewhere can refresh. ItemHolder draws each row and highlights the search phrase the filter
 * last stored.
 */
package com.av.ol.common.modules.localsettings.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemCustomizeLocalSettingsOptionsBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.visible
import com.av.ol.common.modules.localsettings.models.SettingHolder
import com.av.ol.common.modules.localsettings.models.SettingOptionHolder
import com.av.ol.common.utils.CommonFontUtils
import com.av.ol.common.utils.CommonStringUtils

import java.util.Locale

import org.json.JSONArray

class CustomizeLocalSettingsOptionsListAdapter(private val listener: CustomizeLocalSettingsOptionsListListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * The rows on screen. publishResults assigns a new list here, so a reference taken earlier can
     * stop matching what is displayed.
     */
    var array: ArrayList<SettingOptionHolder> = ArrayList()
    /**
     * The full, unfiltered list. Every filter pass starts from it, and it backs the counts that
     * end in ForAll.
     */
    var originalArray: ArrayList<SettingOptionHolder> = ArrayList()
    /**
     * The last constraint, with accents removed and lowercased. It stays null until the first
     * filter pass, and ItemHolder reads it to highlight matches.
     */
    private var searchPhrase: String? = null
    private var filter: BaseFilter? = null

    init {
        setHasStableIds(false)
    }

    /**
     * Copies the entries into both lists, so later changes to the caller's list do not reach the
     * adapter. A null or empty argument clears both lists.
     */
    fun setData(data: ArrayList<SettingOptionHolder>?) {
        array.clear()
        if (data != null && data.isNotEmpty()) {
            for (o in data) {
                array.add(o)
            }
        }
        originalArray.clear()
        if (array.isNotEmpty()) {
            for (o in array) {
                originalArray.add(o)
            }
        }
        listener.onDataChanged()
        notifyDataSetChanged()
    }

    override fun getItemCount() = array.size

    /**
     * Counts without ForAll look only at the shown rows. For example, with 10 options of which 3
     * are shown and 2 of those are blocked, blockedSettingsCount is 2 while
     * blockedSettingsCountForAll counts across all 10.
     */
    val totalItemCount: Int
        get() = originalArray.size

    val blockedSettingsCount: Int
        get() = array.count { it.isBlocked }

    val blockedSettingsCountForAll: Int
        get() = originalArray.count { it.isBlocked }

    val unblockedSettingsCount: Int
        get() = array.count { !it.isBlocked }

    val unblockedSettingsCountForAll: Int
        get() = originalArray.count { !it.isBlocked }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding =
            CommonItemCustomizeLocalSettingsOptionsBinding.inflate(layoutInflater, viewGroup, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is created by onCreateViewHolder as an ItemHolder, so this cast holds.
        val vh = holder as ItemHolder
        val dataUtil = array[position]
        vh.bind(dataUtil)
    }

    /**
     * This looks at the shown rows, so it returns false when a search matches nothing, even if
     * originalArray has items.
     */
    fun hasData(): Boolean {
        return itemCount > 0
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = BaseFilter()
        }
        return filter!!
    }

    /**
     * Updates both lists but does not call the listener.
     */
    fun changeBlockStatusForAll(isBlocked: Boolean) {
        for (optionHolder in array) {
            optionHolder.isBlocked = isBlocked
        }
        for (optionHolder in originalArray) {
            optionHolder.isBlocked = isBlocked
        }
        notifyDataSetChanged()
    }

    /**
     * Applies the holder's block state to every option whose settingRowType is in settingRowTypes.
     * The positions of changed shown rows decide the refresh. One position redraws only that row,
     * and several positions redraw the whole list. If no shown row matched, nothing is redrawn and
     * the listener is not called, even when originalArray was updated.
     */
    fun updateBlockStatus(settingHolder: SettingHolder) {
        val set = HashSet<Int>()
        for (i in array.indices) {
            val itemHolder = array[i]
            if (settingHolder.settingRowTypes.contains(itemHolder.settingRowType)) {
                itemHolder.isBlocked = settingHolder.isBlocked
                set.add(i)
            }
        }
        for (optionHolder in originalArray) {
            if (settingHolder.settingRowTypes.contains(optionHolder.settingRowType)) {
                optionHolder.isBlocked = settingHolder.isBlocked
            }
        }
        if (set.size > 1) {
            notifyDataSetChanged()
            listener.onDataChanged()
        } else if (set.size == 1) {
            notifyItemChanged(set.first())
            listener.onDataChanged()
        }
    }

    /**
     * Built from the shown rows only, so blocked options hidden by a search are left out. The
     * local array shadows the field, which is why the field is reached through this.array.
     */
    val blockedSettingsAsJsonArray: JSONArray
        get() {
            val array = JSONArray()
            val blockedArray = ArrayList(this.array.filter { it.isBlocked })
            for (optionHolder in blockedArray) {
                array.put(optionHolder.settingRowType)
            }
            return array
        }

    /**
     * Returns true when no rows are shown, even if originalArray holds unblocked options.
     * Otherwise it checks every option in originalArray.
     */
    fun hasAllBlocked(): Boolean {
        if (hasData()) {
            for (o in originalArray) {
                if (!o.isBlocked) return false
            }
        }
        return true
    }

    private inner class BaseFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            searchPhrase = constraint.toString()
            // Lowercasing with Locale.ROOT keeps matching the same whatever the device language.
            if (!CommonStringUtils.isEmpty(searchPhrase)) {
                searchPhrase = CommonStringUtils.removeAccents(searchPhrase)
                searchPhrase = searchPhrase!!.lowercase(Locale.ROOT)
            }
            val filterResults = FilterResults()
            // An option matches if the phrase is part of its lowercased name or of its
            // settingRowType written as text. For example, the phrase "12" matches row type 112.
            // Options without a name can match only by row type.
            if (!CommonStringUtils.isEmpty(searchPhrase) && searchPhrase!!.isNotEmpty()) {
                val filteredList: MutableList<SettingOptionHolder> = ArrayList()
                for (o in originalArray) {
                    if (o.name != null) {
                        if (o.name!!.lowercase(Locale.ROOT)
                                .contains(searchPhrase!!)
                        ) {
                            filteredList.add(o)
                        } else if (o.settingRowType.toString().lowercase(Locale.ROOT)
                                .contains(searchPhrase!!)
                        ) {
                            filteredList.add(o)
                        }
                    } else if (o.settingRowType.toString().lowercase(Locale.ROOT)
                            .contains(searchPhrase!!)
                    ) {
                        filteredList.add(o)
                    }
                }
                filterResults.values = filteredList
                filterResults.count = filteredList.size
            } else {
                // An empty phrase restores a copy of the full list.
                val fullList = ArrayList(originalArray)
                filterResults.values = fullList
                filterResults.count = fullList.size
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The Filter class delivers results on the UI thread. The shown list is replaced
            // before the listener and the adapter are told.
            array = filterResults.values as ArrayList<SettingOptionHolder>
            listener.onDataChanged()
            notifyDataSetChanged()
        }

    }

    inner class ItemHolder(private val binding: CommonItemCustomizeLocalSettingsOptionsBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        private val context: Context
            get() {
                return binding.root.context
            }

        init {
            // Skips taps while the row has no adapter position. The tap flips the shown option,
            // then copies the new flag to the matching entry in originalArray, found with
            // isSameAs. It reports the option and redraws only this row, and onDataChanged is not
            // called.
            binding.imgBlockStatus.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    array[bindingAdapterPosition].switchBlockStatus()
                    val originalItem = originalArray.firstOrNull {
                        it.isSameAs(array[bindingAdapterPosition])
                    }
                    originalItem?.let {
                        it.isBlocked = array[bindingAdapterPosition].isBlocked
                    }
                    listener.onBlockStatusForOptionChanged(array[bindingAdapterPosition])
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(dataUtil: SettingOptionHolder) {
            // The number comes from the position in the shown list, so the third visible row reads
            // "3. name" whatever its place in originalArray. A missing name shows dashes in the
            // error color.
            if (dataUtil.name != null) {
                binding.txtName.setTextColor(R.color.reef_content_black.getColor(context))
                setAndHighlightText(
                    binding.txtName,
                    "${bindingAdapterPosition + 1}" + ". " + "${dataUtil.name}"
                )
            } else {
                binding.txtName.text = "${bindingAdapterPosition + 1}. -----"
                binding.txtName.setTextColor(R.color.reef_utility_error.getColor(context))
                binding.txtName.show()
            }
            // Category rows hide the arrow and show a CATEGORY label. Setting rows show the arrow
            // and a SETTING label. Any other row hides both.
            if (dataUtil.isCategoryType()) {
                binding.imgArrowSettingIndicator.gone()
                binding.txtViewType.show()
                binding.txtViewType.text =
                    context.getString(R.string.base_info_category).uppercase(Locale.ROOT)
            } else if (dataUtil.isSettingType()) {
                binding.imgArrowSettingIndicator.show()
                binding.txtViewType.show()
                binding.txtViewType.text =
                    context.getString(R.string.base_info_setting).uppercase(Locale.ROOT)
            } else {
                binding.imgArrowSettingIndicator.gone()
                binding.txtViewType.gone()
            }
            setAndHighlightText(binding.txtType, "${dataUtil.settingRowType}")
            // A blocked option shows a closed lock tinted with the error color, and an unblocked
            // one shows an open lock tinted with the success color.
            binding.imgBlockStatus.setImageResource(if (dataUtil.isBlocked) R.drawable.ic_common_lock else R.drawable.ic_common_lock_open_outline)
            binding.imgBlockStatus.setColorFilter(
                (
                    if (dataUtil.isBlocked) {
                        R.color.reef_utility_error
                    } else {
                        R.color.reef_utility_success
                    }
                ).getColor(context)
            )
        }

        /**
         * Hides the view when the text is empty. Because the stored phrase is already lowercase,
         * the text is lowercased before checking whether it contains the phrase, and the highlight
         * is applied only if it does.
         */
        private fun setAndHighlightText(textView: TextView, text: String?) {
            if (!CommonStringUtils.isEmpty(text)) {
                textView.visible()
                if (!CommonStringUtils.isEmpty(searchPhrase) && text!!.lowercase(Locale.ROOT)
                        .contains(searchPhrase!!)
                ) {
                    textView.text = CommonStringUtils.highlightSearchKey(
                        text,
                        searchPhrase!!,
                        true,
                        true,
                        true,
                        CommonFontUtils.getTypeface(textView.context, 35)
                    )
                } else textView.text = text
            } else {
                textView.gone()
            }
        }
    }
}

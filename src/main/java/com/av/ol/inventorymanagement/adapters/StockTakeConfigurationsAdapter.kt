/*
 * Backs a RecyclerView of stock take configurations, each row showing a numbered name, a location
 * name and an active-days text. The bulk mutators (addData, addNewConfiguration, updateRow and
 * filterData) re-sort items in place by the order code stored in preferences and then redraw the
 * whole list. removeRow only notifies the removed position. New or updated entries are flagged
 * animateHighlighted. When such a row is bound it flashes the success colour and clears the flag,
 * so the flash plays once. The adapter also supplies fast-scroll section text and reports clicks
 * and data changes to the listener.
 */
package com.av.ol.inventorymanagement.adapters

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.views.ViewFastScrollSectionIndexListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemStockTakeConfigurationBinding
import com.av.ol.inventorymanagement.models.holders.ListOfStockTakeConfigHolder
import com.av.ol.inventorymanagement.utils.PreferencesUtil

class StockTakeConfigurationsAdapter(
        var items: ArrayList<ListOfStockTakeConfigHolder>,
        val listener: StockTakeConfigurationsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewFastScrollSectionIndexListener {
    /**
     * Payload for partial rebinds that refresh only the row background and highlight animation,
     * leaving the texts as they are.
     */
    private val PAYLOAD_NEW_STOCK_TAKE_CONFIGURATION_REDRAW_BG = "PAYLOAD_NEW_STOCK_TAKE_CONFIGURATION_REDRAW_BG"

    /**
     * Returns the entry's name for the fast-scroll label, an empty string for a null name, and
     * null when the list is empty. The position is expected to be in range.
     */
    override fun getSectionText(context: Context, position: Int): String? {
        return if (items.size > 0) {
            val m: ListOfStockTakeConfigHolder = items[position]
            return m.stockTakeConfiguration.name ?: ""
        } else {
            null
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStockTakeConfigurationBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false)

        return RowHolder(binding)
    }

    /**
     * With no payloads, super falls through to the two-argument overload for a full bind.
     * Otherwise only the redraw payload is acted on and any other payload is ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                when {
                    holder is RowHolder -> {
                        if (payload == PAYLOAD_NEW_STOCK_TAKE_CONFIGURATION_REDRAW_BG) {
                            holder.setBg()
                            holder.animateHighlightedRow(items[position])
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RowHolder).bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The entry is flagged before it is appended, so its row flashes once when bound. Re-sorting
     * then moves it to its sorted place rather than leaving it at the end.
     */
    fun addNewConfiguration(listOfStockTakeConfigHolder: ListOfStockTakeConfigHolder) {
        listOfStockTakeConfigHolder.animateHighlighted = true
        items.add(listOfStockTakeConfigHolder)
        applyFiltering()
        notifyDataSetChanged()
        listener.onDataChanged()
    }

    /**
     * Replaces the whole list and drops null entries. An empty input still empties the list,
     * redraws it and notifies the listener.
     */
    fun addData(arrayList: List<ListOfStockTakeConfigHolder?>) {
        items.clear()
        for (h in arrayList) {
            if (h != null) {
                items.add(h)
            }
        }
        applyFiltering()
        notifyDataSetChanged()
        listener.onDataChanged()
    }

    /**
     * Replaces the first entry with the same configuration id and flags it to flash. When no id
     * matches, nothing is replaced, but the list is still re-sorted and redrawn. This method does
     * not call onDataChanged.
     */
    fun updateRow(listOfStockTakeConfigHolder: ListOfStockTakeConfigHolder) {
        var index = 0
        for (holder in items) {
            if (holder.stockTakeConfiguration.id == listOfStockTakeConfigHolder.stockTakeConfiguration.id) {
                listOfStockTakeConfigHolder.animateHighlighted = true
                items[index] = listOfStockTakeConfigHolder
                break
            }
            ++index
        }
        applyFiltering()
        notifyDataSetChanged()
    }

    /**
     * Only the first matching entry is removed, and only its position is notified. Removing an
     * entry keeps the remaining order, so no re-sort is needed. An id that matches no entry
     * changes nothing and does not notify the listener.
     */
    fun removeRow(deletedStockTakeProcedureId: Int?) {
        val deletedIndex: Int? = items.indexOfFirst { holder -> holder.stockTakeConfiguration.id == deletedStockTakeProcedureId }
                .takeIf { it >= 0 }

        if (deletedIndex != null) {
            items.removeAt(deletedIndex)
            notifyItemRemoved(deletedIndex)
            listener.onDataChanged()
        }
    }

    /**
     * The listener is notified even when the list was already empty.
     */
    fun clearAll() {
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
        listener.onDataChanged()
    }

    fun hasData(): Boolean {
        return itemCount > 0
    }

    fun filterData() {
        applyFiltering()
        notifyDataSetChanged()
    }

    /**
     * For the ascending codes, entries lacking the compared value sort after those that have it.
     * The descending codes negate the whole result, so for them the missing values move to the
     * front.
     */
    private fun applyFiltering() {
        // 9: stored sort order of the stock take configurations list
        val type = PreferencesUtil.getFilterType(9)

        items.sortWith { a, b ->
            when (type) {
                // by location name, 25 ascending / 26 descending
                25, 26 -> {
                    // The comparison ignores case, so "berlin" against "Athens" is positive.
                    // Athens therefore comes first under 25 and last under 26.
                    val c = when {
                        a.hasLocationName() && b.hasLocationName() ->
                            a.locationMdl!!.name!!.compareTo(b.locationMdl!!.name!!, true)
                        a.hasLocationName() -> -1
                        b.hasLocationName() -> 1
                        else -> 0
                    }

                    if (type == 25) c else (c * -1)
                }

                // by creation date, 43 keeps the natural order, 44 reverses it
                43, 44 -> {
                    val c = when {
                        (a.stockTakeConfiguration.createdAt != null && b.stockTakeConfiguration.createdAt != null) ->
                            a.stockTakeConfiguration.createdAt!!.compareTo(b.stockTakeConfiguration.createdAt!!)
                        a.stockTakeConfiguration.createdAt != null -> -1
                        b.stockTakeConfiguration.createdAt != null -> 1
                        else -> 0
                    }

                    if (type == 43) c else (c * -1)
                }

                // by name, 47 keeps the natural order, 48 reverses it
                47, 48 -> {
                    val c = when {
                        (a.stockTakeConfiguration.name != null && b.stockTakeConfiguration.name != null) ->
                            a.stockTakeConfiguration.name!!.compareTo(b.stockTakeConfiguration.name!!, true)
                        a.stockTakeConfiguration.name != null -> -1
                        b.stockTakeConfiguration.name != null -> 1
                        else -> 0
                    }

                    if (type == 47) c else (c * -1)
                }

                else -> -1
            }
        }
    }

    /**
     * Returns the index of the first entry with this id in the current sorted order. It returns
     * null when the id is null or absent.
     */
    fun getPositionForId(id: Int?): Int? {
        return if (id == null) {
            null
        } else {
            val index: Int? = items.indexOfFirst { holder -> holder.stockTakeConfiguration.id == id }
                    .takeIf { it >= 0 }
            return index
        }
    }

    inner class RowHolder(private val binding: ItemStockTakeConfigurationBinding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ltRoot.setOnSafeClickListener {
                // Reads the entry at the holder's position at tap time, so the click reports the
                // entry currently shown. A tap at NO_POSITION is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onClick(items[bindingAdapterPosition])
                }
            }
        }

        fun bind(m: ListOfStockTakeConfigHolder) {
            // The number follows the sorted order, so position 0 with name "Weekly" shows "1.
            // Weekly".
            binding.txtType.text = "${if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                "${bindingAdapterPosition + 1}. " else ""}${m.stockTakeConfiguration.name ?: ""}"

            binding.txtLocation.text = m.locationMdl?.name ?: ""
            binding.txtActiveDays.text = m.stockTakeConfiguration.getActiveDaysAsText(itemView.context) ?: ""

            // Restores the selector background before any highlight, so a recycled view starts
            // from the plain row style.
            setBg()
            animateHighlightedRow(m)
        }

        fun setBg() {
            binding.ltRoot.isClickable = true
            binding.ltRoot.setBackgroundResource(R.drawable.common_white_selector)
        }

        fun animateHighlightedRow(m: ListOfStockTakeConfigHolder) {
            if (m.animateHighlighted) {
                // Clears the flag on the stored entry so later rebinds do not flash again. This
                // expects bindingAdapterPosition to be a valid index.
                items[bindingAdapterPosition].animateHighlighted = false
                // Steps backgroundColor through white, success, white, success and white over 1000
                // ms, so the row flashes twice. ArgbEvaluator blends each colour channel instead
                // of interpolating the packed ints.
                val anim = ObjectAnimator.ofInt(binding.ltRoot, "backgroundColor", *intArrayOf(
                        R.color.reef_content_white.getColor(itemView.context),
                        R.color.reef_utility_success.getColor(itemView.context),
                        R.color.reef_content_white.getColor(itemView.context),
                        R.color.reef_utility_success.getColor(itemView.context),
                        R.color.reef_content_white.getColor(itemView.context)))
                anim.setEvaluator(ArgbEvaluator())
                anim.duration = 1000
                anim.repeatCount = 0
                anim.repeatMode = ValueAnimator.REVERSE
                // Animating backgroundColor replaces the selector drawable with a plain colour.
                // Restoring it at the end brings back the row's pressed-state feedback.
                anim.doOnEnd { setBg() }
                anim.start()
            }
        }
    }
}

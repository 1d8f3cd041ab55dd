/*
 * Shows settings rows in a RecyclerView using two layouts: view type 0 inflates the category
 * layout, and any other type inflates the simple option layout. Rows live in a nullable list that
 * updateRows creates or clears, refills and then refreshes in full. getItemViewType reads each
 * row's layoutType and falls back to 1 for positions outside the list. Binding picks the holder
 * cast by isCategoryRow, so a row's layoutType and isCategoryRow must agree or the cast fails.
 * Taps on simple rows look the row up through the listener's getItem and hand it to onRowClick.
 */
package com.av.ol.common.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemSettingsOptionSimpleBinding
import com.av.ol.common.databinding.CommonItemSettingsOptionSimpleCategoryBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.interfaces.SettingsRowOptionViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleCategoryRow
import com.av.ol.common.utils.CommonDebugUtils
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class CommonSettingsRowOptionAdapter(val listener: SettingsRowOptionViewListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first updateRows call; getItemCount reports 0 while it is null.
     */
    private var arrayList: ArrayList<ModelSettingsRow>? = null

    /**
     * Creates the list on the first call and empties it on later calls, so updateRows always
     * replaces the rows rather than appending to them.
     */
    private fun fillList() {
        if (arrayList == null) {
            arrayList = ArrayList()
        } else {
            arrayList!!.clear()
        }
    }

    fun getString(context: Context, textId: Int, vararg params: Any): String {
        return context.getString(textId, *params)
    }

    fun getStringUpperCase(context: Context, textId: Int, vararg params: Any): String {
        return getString(context, textId, *params).uppercase(Locale.ROOT)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an empty adapter or position 5 in a three-row list gives type 1, the simple
        // option layout.
        return if (isItemValid(position)) {
            getItem(position)?.layoutType ?: 1
        } else {
            1
        }
    }

    private fun isItemValid(position: Int): Boolean {
        // hasData runs first, and itemCount > 0 implies the list is non-null, so the !! after it
        // cannot be reached while the list is null.
        return hasData() && position >= 0 && position < arrayList!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = CommonItemSettingsOptionSimpleCategoryBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                CommonSettingsRowOptionSimpleCategoryHolder(binding)
            }
            else -> {
                val binding = CommonItemSettingsOptionSimpleBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                CommonSettingsRowOptionSimpleHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position with no row leaves the recycled view as it was.
        val data = getItem(position) ?: return
        when (data.isCategoryRow) {
            // A row whose isCategoryRow is true must be a ModelSettingsSimpleCategoryRow whose
            // layoutType is 0, so that both casts match the holder built in onCreateViewHolder.
            true -> (holder as CommonSettingsRowOptionSimpleCategoryHolder).onBind(data as ModelSettingsSimpleCategoryRow)
            else -> {
                holder as CommonSettingsRowOptionSimpleHolder
                holder.onBind(data)
            }
        }
    }

    private fun hasNext(position: Int): Boolean {
        return position >= arrayList!!.size
    }

    fun getItem(position: Int): ModelSettingsRow? {
        // Returns null for a negative position or one at or past the end, instead of throwing.
        return if (position < 0 || position >= arrayList!!.size) null else arrayList!![position]
    }

    override fun getItemCount(): Int {
        return if (null == arrayList) 0 else arrayList!!.size
    }

    override fun getItemId(position: Int): Long {
        val row = getItem(position)
        // The id is the row's rowType, or -1 when the position has no row.
        return row?.rowType?.toLong() ?: -1L
    }

    fun hasData(): Boolean {
        return itemCount > 0
    }

    /**
     * Rows are copied into the adapter's own list, so later adds or removes on the caller's list
     * do not change what is shown until updateRows is called again.
     */
    fun updateRows(rowTypes: ArrayList<ModelSettingsRow>?) {
        fillList()
        if (null == rowTypes || rowTypes.isEmpty()) {
            arrayList!!.clear()
        } else {
            arrayList!!.addAll(rowTypes)
        }
        notifyDataSetChanged()
    }

    private fun isDebug(context: Context): Boolean {
        return CommonDebugUtils.isDebug(context)
    }

    inner class CommonSettingsRowOptionSimpleHolder(val binding: CommonItemSettingsOptionSimpleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ltRoot.setOnClickListener {
                // A click can arrive while the row is being removed or before layout, when no
                // adapter position exists.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The row is resolved through the listener, not through this adapter's getItem.
                val item = listener.getItem(position)
                item?.let {
                    listener.onRowClick(item)
                }
            }
        }

        fun onBind(model: ModelSettingsRow) {
            // Every simple row gets the check icon, coloured identity_green.
            binding.txtCheck.setText(R.string.icon_check)
            binding.txtCheck.setTextColor(R.color.identity_green.getColor(itemView.context))
        }
    }

    inner class CommonSettingsRowOptionSimpleCategoryHolder(val binding: CommonItemSettingsOptionSimpleCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: ModelSettingsSimpleCategoryRow) {
        }
    }

}

/*
 * Keeps a breadcrumb-like path of settings levels, always headed by a "home" root entry, and shows
 * it as a list with one view type for the root and another for children. `setCategory` rebuilds
 * the path from a selected row, either with fixed rules by row type or from categories the
 * listener supplies. Tapping an entry cuts off every level after it, redraws the list and reports
 * the new level to the listener. Only the last entry, the current level, is disabled and drawn in
 * the darker colour.
 */
package com.av.ol.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemSettingsLevelChildBinding
import com.av.ol.common.databinding.CommonItemSettingsLevelRootBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.SettingsLevelChildViewListener
import com.av.ol.common.interfaces.SettingsLevelRootViewListener
import com.av.ol.common.interfaces.SettingsLevelViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsLevel
import com.av.ol.common.models.holders.settings.ModelSettingsLevelChild
import com.av.ol.common.models.holders.settings.ModelSettingsLevelRoot
import com.av.ol.common.models.holders.settings.ModelSettingsRow

class CommonSettingsLevelAdapter(val context: Context, val listener: SettingsLevelViewListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SettingsLevelRootViewListener, SettingsLevelChildViewListener {

    /**
     * Index 0 is the home root, added in `init` and again by `setCategory`; `jumpToRoot` and
     * `jumpToChild` only remove entries after it.
     */
    private val arrayList = ArrayList<ModelSettingsLevel>()


    init {
        arrayList.add(ModelSettingsLevelRoot(arrayList.size, 0, R.string.icon_home, getString(context, R.string.settings_level_home)))
        // Stable ids come from `getItemId`, which uses each entry's `levelRow`.
        setHasStableIds(true)
    }

    private fun getString(context: Context, textId: Int): String {
        return context.getString(textId)
    }

    /**
     * The view type is the entry's `levelRow`; `onCreateViewHolder` treats 0 as the root and any
     * other value as a child, and the root is always built with `levelRow` 0.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).levelRow
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            CommonSettingsLevelRootHolder(CommonItemSettingsLevelRootBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        } else {
            CommonSettingsLevelChildHolder(CommonItemSettingsLevelChildBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder is cast to match what the model reports; an entry that is neither root nor
        // child is left unbound.
        when {
            item.isRoot() -> {
                val holderRoot = (holder as CommonSettingsLevelRootHolder)
                holderRoot.onBind(item as ModelSettingsLevelRoot, hasNext(position))
            }
            item.isChild() -> {
                val holderChild = (holder as CommonSettingsLevelChildHolder)
                holderChild.onBind(item as ModelSettingsLevelChild, hasNext(position))
            }
        }
    }

    /**
     * True for every entry except the last; with 3 entries, positions 0 and 1 give true and
     * position 2 gives false.
     */
    private fun hasNext(position: Int): Boolean {
        return position < arrayList.size - 1
    }

    fun getItem(position: Int): ModelSettingsLevel {
        return arrayList[position]
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).levelRow.toLong()
    }

    fun hasData(): Boolean {
        return itemCount > 0
    }

    /**
     * Keeps only the root, redraws everything and then reports to the listener; with a single
     * entry nothing is removed, but the redraw and the report still happen.
     */
    override fun jumpToRoot() {
        if (arrayList.size > 1) {
            arrayList.subList(1, arrayList.size).clear()
        }
        notifyDataSetChanged()
        listener.jumpToRoot()
    }

    /**
     * Keeps entries 0 to `position`; with 4 entries and `position` 1, indices 2 and 3 are removed,
     * and the listener receives the entry that is now last.
     */
    override fun jumpToChild(position: Int) {
        if (arrayList.size > position + 1) {
            arrayList.subList(position + 1, arrayList.size).clear()
        }
        notifyDataSetChanged()
        listener.jumpToChild(arrayList[position])
    }

    /**
     * A null row leaves the current path untouched; otherwise the path is rebuilt from a fresh
     * root.
     */
    fun setCategory(context: Context, modelSettingsRow: ModelSettingsRow?) {
        if (modelSettingsRow == null) return
        this.arrayList.clear()
        this.arrayList.add(ModelSettingsLevelRoot(arrayList.size, 0, R.string.icon_home, getString(context, R.string.settings_level_home)))
        // Types 8, 11, 23 and 24 put the row straight after the root; the listed info types first
        // insert an extra child with `levelRow` 11; any other type falls through to the listener.
        when (modelSettingsRow.rowType) {
            8 -> {
                addRow(modelSettingsRow)
                notifyDataSetChanged()
                return
            }
            // These rows are shown below the general info level
            62, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21 -> {
                arrayList.add(ModelSettingsLevelChild(arrayList.size, 11, R.string.icon_info_outline, getString(context, R.string.settings_level_info_general)))
                addRow(modelSettingsRow)
                notifyDataSetChanged()
                return
            }
            23, 24 -> {
                addRow(modelSettingsRow)
                notifyDataSetChanged()
                return
            }
            11 -> {
                addRow(modelSettingsRow)
                notifyDataSetChanged()
                return
            }
        }
        // The listener is handed the live list, which holds only the root at this point; a null
        // result leaves just the root shown.
        val listCategories = listener.getCategories(arrayList, modelSettingsRow)
        listCategories?.forEach {
            addRow(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Each row becomes a child whose first argument is the current list size, which is its index,
     * and whose `levelRow` is the row's `rowType`.
     */
    private fun addRow(vararg modelSettingsRows: ModelSettingsRow) {
        modelSettingsRows.forEach {
            arrayList.add(ModelSettingsLevelChild(arrayList.size, it.rowType, it.iconId, it.title))
        }
    }

    inner class CommonSettingsLevelChildHolder(val binding: CommonItemSettingsLevelChildBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The last entry's container is disabled in `onBind`, so only earlier levels react to
            // taps.
            binding.ltCnt.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    this@CommonSettingsLevelAdapter.jumpToChild(position)
                }
            }
        }

        fun onBind(model: ModelSettingsLevelChild, hasNext: Boolean) {
            // The last entry is the current level, so it gets no arrow and cannot be tapped.
            if (hasNext) {
                binding.ltCnt.isEnabled = true
                binding.txtNextArrow.apply { show() }
            } else {
                binding.ltCnt.isEnabled = false
                binding.txtNextArrow.apply { gone() }
            }
            // Entries with a following level use `black_40`, and the current level uses
            // `identity_black`.
            setTextColor(this@CommonSettingsLevelAdapter.context, binding.txtNextArrow, hasNext)
            setTextColor(this@CommonSettingsLevelAdapter.context, binding.txtCategoryIcon, hasNext)
            setTextColor(this@CommonSettingsLevelAdapter.context, binding.txtCategoryName, hasNext)
            // Entries without an icon fall back to the help-outline icon string.
            if (model.hasIconId()) {
                binding.txtCategoryIcon.setText(model.iconId)
            } else {
                binding.txtCategoryIcon.setText(R.string.icon_help_outline)
            }
            if (model.hasCategoryName()) {
                binding.txtCategoryName.setText(model.categoryName)
            } else {
                binding.txtCategoryName.setText("")
            }
        }

        fun setTextColor(context: Context?, textView: TextView, hasNext: Boolean) {
            // The colour is resolved from the item view's own context through the `getColor`
            // extension.
            textView.setTextColor((if (hasNext) R.color.black_40 else R.color.identity_black).getColor(itemView.context))
        }

    }

    inner class CommonSettingsLevelRootHolder(val binding: CommonItemSettingsLevelRootBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Clicking the root always resets to home, but `onBind` disables it while it is the
            // only entry.
            binding.ltCnt.setOnClickListener {
                this@CommonSettingsLevelAdapter.jumpToRoot()
            }
        }

        /**
         * Unlike a child, the root always shows its arrow, even when it is the current level.
         */
        fun onBind(model: ModelSettingsLevelRoot, hasNext: Boolean) {
            setTextColor(this@CommonSettingsLevelAdapter.context, binding.txtNextArrow, hasNext)
            setTextColor(this@CommonSettingsLevelAdapter.context, binding.txtCategoryIcon, hasNext)
            setTextColor(this@CommonSettingsLevelAdapter.context, binding.txtCategoryName, hasNext)
            binding.ltCnt.isEnabled = hasNext
            binding.txtNextArrow.apply { show() }
            if (model.hasIconId()) {
                binding.txtCategoryIcon.setText(model.iconId)
            } else {
                binding.txtCategoryIcon.setText(R.string.icon_help_outline)
            }
            if (model.hasCategoryName()) {
                binding.txtCategoryName.setText(model.categoryName)
            } else {
                binding.txtCategoryName.setText("")
            }
        }

        fun setTextColor(context: Context?, textView: TextView, hasNext: Boolean) {
            textView.setTextColor((if (hasNext) R.color.black_40 else R.color.identity_black).getColor(itemView.context))
        }

    }

}

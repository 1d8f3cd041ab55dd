/*
 * Lists the apps returned by CommonAnnotationUtils that a user can pick for switching. The
 * constructor skips the app whose package names include the running app's package, preselects each
 * app found in the switch list saved by CommonPreferencesUtil, and sorts the rows by name,
 * ignoring case. Selection is held in the ModelSwitchAppRow items. A row tap toggles one item,
 * redraws it and calls listener.onDataChanged. changeCheckAll sets every item and redraws the
 * whole list, and getSelectedCount counts the selected items.
 */
package com.av.ol.common.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemDialogSwitchAppBinding
import com.av.ol.common.interfaces.SwitchAppListItemListener
import com.av.ol.common.models.holders.models.ModelSwitchAppRow
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonPreferencesUtil

@SuppressLint("NotifyDataSetChanged")
class CommonSwitchAppListAdapter(context: Context, val listener: SwitchAppListItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val array = ArrayList<ModelSwitchAppRow>()

    init {
        val appList = CommonPreferencesUtil.getSwitchAppList()
        val mAppList = CommonAnnotationUtils.getOrderlordAppsList()
        val packageName = context.packageName
        for (appType in mAppList) {
            val packageNames = CommonAnnotationUtils.getOrderlordAppsListOfPackageNamesFrApp(appType)
            // Leaves out the running app itself, so it never appears as a switch target.
            if (!packageNames.contains(packageName)) {
                array.add(
                    ModelSwitchAppRow(
                        context, appType,
                        appList != null && appList.contains(appType)
                    )
                )
            }
        }
        // Sorting happens after the list is built, so the displayed numbers follow name order:
        // "alpha" is 1 and "Beta" is 2 whatever their case.
        array.sortWith { o1, o2 -> o1.name.compareTo(o2.name, ignoreCase = true) }
    }

    fun getItem(pos: Int): ModelSwitchAppRow = array[pos]
    /**
     * Counts the currently selected rows by walking the whole list; an empty list gives 0.
     */
    fun getSelectedCount(): Int {
        var count = 0
        if (hasData()) {
            for (model in array) {
                if (model.isSelected) count++
            }
        }
        return count
    }

    private fun hasData(): Boolean = array.isNotEmpty()
    /**
     * Applies one state to every row and then refreshes all of them; an empty list still triggers
     * the refresh.
     */
    fun changeCheckAll(state: Boolean) {
        if (hasData()) {
            for (model in array) {
                model.setSelection(state)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return array.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonItemDialogSwitchAppBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

    inner class ItemViewHolder(val binding: CommonItemDialogSwitchAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ltRoot.setOnClickListener {
                val position = bindingAdapterPosition
                // With no adapter position, for example while the row is being removed, the tap is
                // ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The model is changed before the redraw and before the listener call, so a
                // listener that calls getSelectedCount already sees the new state.
                getItem(position).changeSelection()
                notifyItemChanged(position)
                listener.onDataChanged()
            }
        }

        fun bind(model: ModelSwitchAppRow) {
            binding.imgIcon.setImageResource(model.iconId)
            binding.imgIcon.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.reef_content_black
                )
            )
            // The number is the bound position plus one, so position 0 shows as "1. ".
            val no = (bindingAdapterPosition + 1).toString() + ". "
            binding.txtName.text = no + model.name
            // The status text is shown only for apps that are not installed.
            binding.txtStatus.visibility = if (model.isInstalled) View.GONE else View.VISIBLE
            binding.imgCheck.setImageResource(
                if (model.isSelected) R.drawable.ic_common_check_checked
                else R.drawable.ic_common_check_unchecked
            )
        }
    }

}

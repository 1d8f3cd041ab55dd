/*
 * Shows a list of apps as tappable RecyclerView rows, built once in the constructor from
 * identifiers stored in preferences and sorted by name, ignoring case. Whether rows show only an
 * icon or an icon plus a name is decided by a preference read once at construction. A tap looks up
 * the row's current position and passes that model's appId to the listener.
 */
package com.av.ol.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.databinding.CommonViewSwitchAppRowBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.SwitchAppListener
import com.av.ol.common.models.holders.models.ModelSwitchApp
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonPreferencesUtil

class CommonSwitchAppViewAdapter(
    context: Context,
    val listener: SwitchAppListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val array = arrayListOf<ModelSwitchApp>()
    /**
     * Read once per adapter instance, so changing the preference later has no effect until a new
     * adapter is created.
     */
    private val displayOnlyIcons = CommonPreferencesUtil.hasSwitchAppDisplayOnlyIcons()

    init {
        // A null list leaves the adapter empty, and each stored identifier becomes one row.
        CommonPreferencesUtil.getSwitchAppList()?.forEach { appIdentifier ->
            array.add(ModelSwitchApp(context, appIdentifier))
        }
        // Case-insensitive order puts "alpha", "Beta", "charlie" in that order; a null name throws
        // here because of !!.
        array.sortWith { o1, o2 -> o1.name!!.compareTo(o2.name!!, true) }
    }

    fun getItem(pos: Int): ModelSwitchApp = array[pos]

    override fun getItemCount(): Int = array.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CommonViewSwitchAppRowBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ItemViewHolder).bind(getItem(position))

    inner class ItemViewHolder(val binding: CommonViewSwitchAppRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ltRoot.setOnClickListener {
                // The position is read at click time because holders are reused. NO_POSITION
                // appears while a row is being removed or laid out, and such clicks are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    listener.onAppClick(item.appId)
                }
            }
        }

        fun bind(model: ModelSwitchApp) {
            binding.apply {
                imgIcon.setImageResource(model.iconId)
                if (displayOnlyIcons) {
                    groupInfo.gone()
                } else {
                    groupInfo.show()
                    // In full mode this replaces the icon set from model.iconId above; in
                    // icon-only mode model.iconId stays.
                    imgIcon.setImageResource(CommonAnnotationUtils.getOrderlordAppIcon(model.appId))
                    txtAppName.setText(CommonAnnotationUtils.getOrderlordAppName(model.appId))
                }
            }
        }
    }
}

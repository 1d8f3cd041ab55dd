/*
 * Shows a list of libraries in a RecyclerView, with library rows and delimiter rows mixed in one
 * list. Each model's getRowType value picks the row kind: 0 builds and binds a library holder, and
 * any other value a delimiter holder. The model's row type and its class must agree, or the casts
 * in onBindViewHolder fail. isDarkMode is fixed at construction and picks text colours and row
 * backgrounds at bind time, and clicks on library rows reach the listener with the model at the
 * clicked position.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemListOfLibrariesDelimiterBinding
import com.av.ol.common.databinding.CommonItemListOfLibrariesLibraryBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.ListOfLibrariesItemListener
import com.av.ol.common.models.holders.models.libraries.ModelListOfLibraries
import com.av.ol.common.models.holders.models.libraries.ModelListOfLibrariesDelimiter
import com.av.ol.common.models.holders.models.libraries.ModelListOfLibrariesLibrary

import java.util.ArrayList

/**
 * data is stored as given, so after changing it the caller must notify the adapter for the rows to
 * update.
 */
class CommonListOfLibrariesAdapter(val data: ArrayList<ModelListOfLibraries>, val isDarkMode: Boolean, val listener: ListOfLibrariesItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty list gives zero rows, so none of the bind paths run.
     */
    override fun getItemCount(): Int {
        return if (hasData()) {
            data.size
        } else {
            0
        }
    }

    fun hasData(): Boolean {
        return data.isNotEmpty()
    }

    /**
     * The value returned here is the viewType passed to onCreateViewHolder, so a row type of 0
     * means a library row and anything else a delimiter row.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getRowType()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 0) {
            val binding = CommonItemListOfLibrariesLibraryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            CommonListOfLibrariesLibraryHolder(binding)
        } else {
            val binding = CommonItemListOfLibrariesDelimiterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            CommonListOfLibrariesDelimiterHolder(binding)
        }
    }

    /**
     * The type is read again from the model, so a model whose class does not match its row type
     * throws ClassCastException in the cast below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == 0) {
            (holder as CommonListOfLibrariesLibraryHolder).onBind(holder, getItem(position) as ModelListOfLibrariesLibrary, isDarkMode)
        } else {
            (holder as CommonListOfLibrariesDelimiterHolder).onBind(holder, getItem(position) as ModelListOfLibrariesDelimiter, isDarkMode)
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until data.size.
     */
    private fun getItem(position: Int): ModelListOfLibraries {
        return data[position] as ModelListOfLibraries
    }

    inner class CommonListOfLibrariesLibraryHolder(val binding: CommonItemListOfLibrariesLibraryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, not on each bind, so it looks up the
            // position when the click happens instead of keeping a model.
            binding.ltRoot.setOnClickListener {
                // The position is NO_POSITION while the holder is removed or pending layout, and
                // then the click is dropped. The listener gets the library row at that position.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // If the row at that position is not a library model, the as? cast hands the
                    // listener null.
                    listener.onLibraryClick(getItem(bindingAdapterPosition) as? ModelListOfLibrariesLibrary)
                }
            }
        }

        fun onBind(holder: RecyclerView.ViewHolder, model: ModelListOfLibrariesLibrary, isDarkMode: Boolean) {
            // For example, position 3 and name Foo show as "3. Foo". The number comes from the
            // model, not from the adapter index.
            binding.txtLibraryOfficialName.text = "${model.position}. ${model.libraryOfficialName}"
            binding.txtLibraryOfficialName.setTextColor(if (isDarkMode) R.color.identity_white.getColor(itemView.context) else R.color.identity_black.getColor(itemView.context))
            binding.ltRoot.setBackgroundResource(if (isDarkMode) R.drawable.common_semi_black_selector else R.drawable.common_white_selector)
            // A disabled row does not deliver clicks, so rows without a library URL never reach
            // the listener.
            binding.ltRoot.isEnabled = model.hasLibraryUrl()
            // Each optional field below is shown and filled when present, and hidden with gone
            // otherwise. The else branch matters because holders are recycled and would otherwise
            // keep a view that an earlier row showed.
            if(model.hasLibraryGroupName()) {
                binding.txtLibraryGroupName.show()
                binding.txtLibraryGroupName.text = model.libraryGroupName
                binding.txtLibraryGroupName.setTextColor(if (isDarkMode) R.color.identity_white.getColor(itemView.context) else R.color.identity_grey.getColor(itemView.context))
            } else {
                binding.txtLibraryGroupName.gone()
            }
            if(model.hasLicenseType()) {
                binding.txtLicenseType.show()
                binding.txtLicenseType.text = model.licenseTypeName
                binding.txtLicenseType.setTextColor(if (isDarkMode) R.color.identity_white.getColor(itemView.context) else R.color.identity_grey_dark.getColor(itemView.context))
            } else {
                binding.txtLicenseType.gone()
            }
            if(model.hasVersion()) {
                binding.txtVersion.show()
                binding.txtVersion.text = model.version
                binding.txtVersion.setTextColor(if (isDarkMode) R.color.identity_white.getColor(itemView.context) else R.color.identity_grey_dark.getColor(itemView.context))
            } else {
                binding.txtVersion.gone()
            }
            if(model.hasInfo()) {
                binding.txtInfo.show()
                binding.txtInfo.text = model.info
                binding.txtInfo.setTextColor(if (isDarkMode) R.color.identity_white.getColor(itemView.context) else R.color.identity_black.getColor(itemView.context))
            } else {
                binding.txtInfo.gone()
            }
        }
    }

    inner class CommonListOfLibrariesDelimiterHolder(val binding: CommonItemListOfLibrariesDelimiterBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Delimiter rows take no data from the model, so binding leaves the inflated layout as it
         * is.
         */
        fun onBind(holder: RecyclerView.ViewHolder, model: ModelListOfLibrariesDelimiter, isDarkMode: Boolean) {

        }
    }
}

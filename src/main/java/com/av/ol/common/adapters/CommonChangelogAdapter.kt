/*
 * Renders a changelog as a list of four kinds of rows: version headers, delimiters, typed
 * subheaders and info text. Each model's getRowType value becomes its view type. That value picks
 * the holder layout in onCreateViewHolder and the cast in onBindViewHolder, so a model's class and
 * row type must agree. The isDarkMode flag passed at construction switches text colours to white
 * and subheader backgrounds to one dark drawable. The header colours are resolved once from the
 * constructor context, so a theme change needs a new adapter.
 */
package com.av.ol.common.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemChangelogDelimiterBinding
import com.av.ol.common.databinding.CommonItemChangelogHeaderBinding
import com.av.ol.common.databinding.CommonItemChangelogInfoBinding
import com.av.ol.common.databinding.CommonItemChangelogSubheaderBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.models.holders.models.changelogs.ModelChangelog
import com.av.ol.common.models.holders.models.changelogs.ModelChangelogDelimiter
import com.av.ol.common.models.holders.models.changelogs.ModelChangelogHeader
import com.av.ol.common.models.holders.models.changelogs.ModelChangelogInfo
import com.av.ol.common.models.holders.models.changelogs.ModelChangelogSubheader

class CommonChangelogAdapter(
    context: Context,
    val data: ArrayList<ModelChangelog>,
    val isDarkMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Version text is white in dark mode and black otherwise, and the date is white or grey; both
     * become colour ints here.
     */
    private val colorVersion = (R.color.identity_white.takeIf { isDarkMode } ?: R.color.identity_black).getColor(context)
    private val colorDate = (R.color.identity_white.takeIf { isDarkMode } ?:
         R.color.identity_grey).getColor(context)

    override fun getItemCount() = if (hasData()) data.size else 0

    @Suppress("MemberVisibilityCanBePrivate")
    fun hasData() = data.isNotEmpty()

    /**
     * Using the row type as the view type means RecyclerView only recycles holders between rows of
     * the same kind, which keeps the casts in onBindViewHolder valid.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getRowType()
    }

    // Row types: 0 header, 1 delimiter, 2 subheader, anything else info
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = CommonItemChangelogHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                CommonChangelogHeaderHolder(binding)
            }
            1 -> {
                val binding = CommonItemChangelogDelimiterBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                CommonChangelogDelimiterHolder(binding)
            }
            2 -> {
                val binding = CommonItemChangelogSubheaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                CommonChangelogSubHeaderHolder(binding)
            }
            else -> {
                val binding = CommonItemChangelogInfoBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                CommonChangelogInfoHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is read again from the model at this position. A model whose class does not
        // match its row type throws ClassCastException here.
        when (getItemViewType(position)) {
            0 -> {
                (holder as CommonChangelogHeaderHolder).onBind(
                    getItem(position) as ModelChangelogHeader,
                    colorVersion,
                    colorDate
                )
            }
            1 -> {
                (holder as CommonChangelogDelimiterHolder).onBind(
                    getItem(position) as ModelChangelogDelimiter,
                    isDarkMode
                )
            }
            2 -> {
                (holder as CommonChangelogSubHeaderHolder).onBind(
                    getItem(position) as ModelChangelogSubheader,
                    isDarkMode
                )
            }
            else -> {
                (holder as CommonChangelogInfoHolder).onBind(
                    getItem(position) as ModelChangelogInfo,
                    isDarkMode
                )
            }
        }
    }

    private fun getItem(position: Int): ModelChangelog {
        return data[position]
    }

    inner class CommonChangelogHeaderHolder(val binding: CommonItemChangelogHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds one styled string for the title. For example, a formatted version of 11
         * characters with date d gives "… (d)": [0,11) gets colorVersion, and [11,15) gets
         * colorDate at 75% size.
         */
        fun onBind(model: ModelChangelogHeader, colorVersion: Int, colorDate: Int) {
            val version = binding.root.context.getString(R.string.changelog_version, model.version)
            // takeIf yields null when there is no date, and orEmpty turns that into "". The title
            // is then the version alone and only the first span is set.
            val date = " (${model.date})".takeIf { model.hasDate() }.orEmpty()
            val versionString = SpannableString("$version$date")
            versionString.setSpan(
                ForegroundColorSpan(colorVersion),
                0,
                version.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (model.hasDate()) {
                versionString.setSpan(
                    ForegroundColorSpan(colorDate),
                    version.length,
                    versionString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                versionString.setSpan(
                    RelativeSizeSpan(.75f),
                    version.length,
                    versionString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.txtTitle.text = versionString
        }
    }

    inner class CommonChangelogDelimiterHolder(val binding: CommonItemChangelogDelimiterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Delimiter rows have nothing to bind, and their layout is shown as inflated.
         */
        fun onBind(model: ModelChangelogDelimiter, hasNext: Boolean) = Unit
    }

    inner class CommonChangelogSubHeaderHolder(val binding: CommonItemChangelogSubheaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * In dark mode every subheader gets the same dark background; otherwise the model chooses
         * its type-specific background.
         */
        fun onBind(model: ModelChangelogSubheader, hasNext: Boolean) {
            binding.txtSubHeader.text = model.getTypeText(binding.root.context)
            binding.txtSubHeader.setBackgroundResource(
                R.drawable.common_changelog_type_dark_drawable
                    .takeIf { isDarkMode }
                    ?: model.getBackgroundResource()
            )
        }
    }

    inner class CommonChangelogInfoHolder(val binding: CommonItemChangelogInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The context is read from the bound view on each access rather than kept.
         */
        private val context get() = binding.root.context

        fun onBind(model: ModelChangelogInfo, isDarkMode: Boolean) {
            binding.txtDesc.text = model.text
            // The text colour is resolved on every bind from the flag that onBindViewHolder passes
            // in.
            binding.txtDesc.setTextColor((if (isDarkMode) R.color.identity_white else R.color.identity_black).getColor(context))
        }
    }
}

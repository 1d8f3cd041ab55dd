/*
 * Describes one changelog subheader whose integer type picks both a drawable and a label, with the
 * label pluralized by count. Types 0 to 3 map to feature, improvement, fix and info. Any other
 * value falls back to the info resources in both getBackgroundResource and getTypeText, which use
 * the same type checks; getTypeText passes the text lookup on to getStringOrPlural.
 */
package com.av.ol.common.models.holders.models.changelogs

import android.content.Context
import com.av.ol.common.R

/**
 * Passes 2 to the ModelChangelog constructor; type and count are fixed once the object is built.
 */
class ModelChangelogSubheader(val type: Int, val count: Int) : ModelChangelog(2) {

    val isTypeFeature: Boolean
        get() = type == 0

    val isTypeImprovement: Boolean
        get() = type == 1

    val isTypeFix: Boolean
        get() = type == 2

    val isTypeInfo: Boolean
        get() = type == 3

    fun getBackgroundResource(): Int =
        when {
            isTypeFeature -> R.drawable.common_changelog_type_feature_drawable
            isTypeImprovement -> R.drawable.common_changelog_type_improvement_drawable
            isTypeFix -> R.drawable.common_changelog_type_fix_drawable
            isTypeInfo -> R.drawable.common_changelog_type_info_drawable
            else -> R.drawable.common_changelog_type_info_drawable
        }

    /**
     * Example: type 2 with count 3 gives the fix plural resource for quantity 3, while type 2 with
     * count 0 gives the plain fix string.
     */
    fun getTypeText(context: Context): String {
        return when {
            isTypeFeature -> getStringOrPlural(
                context,
                R.string.changelog_type_plural_feature,
                R.plurals.plural_changelog_type_plural_feature)
            isTypeImprovement -> getStringOrPlural(
                context,
                R.string.changelog_type_plural_improvement,
                R.plurals.plural_changelog_type_plural_improvement)
            isTypeFix -> getStringOrPlural(
                context,
                R.string.changelog_type_plural_fix,
                R.plurals.plural_changelog_type_plural_fix)
            isTypeInfo -> getStringOrPlural(
                context,
                R.string.changelog_type_plural_info,
                R.plurals.plural_changelog_type_plural_info)
            else -> getStringOrPlural(
                context,
                R.string.changelog_type_plural_info,
                R.plurals.plural_changelog_type_plural_info)
        }
    }

    private fun getStringOrPlural(context: Context, textId: Int, pluralId: Int): String {
        // Count is both the quantity selector and the format argument, so a plural with a number
        // placeholder shows the count; a count of zero or below skips plurals entirely.
        return if (count > 0)
            context.resources.getQuantityString(pluralId, count, count)
        else
            context.getString(textId)
    }
}

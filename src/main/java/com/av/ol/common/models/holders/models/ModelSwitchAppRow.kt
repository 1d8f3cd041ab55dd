/*
 * Describes one app in a switch-app list by id, icon resource, display name, install state and
 * selection. The secondary constructor derives the icon, name and install state from the app id
 * and sets the initial selection.
 */
package com.av.ol.common.models.holders.models

import android.content.Context
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonConstantsApp
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonStringUtils

class ModelSwitchAppRow(
    val appId: Int,
    val iconId: Int,
    val name: String,
    val isInstalled: Boolean
) {
    // selection
    var isSelected = false
        /**
         * Selection changes only through the constructors, changeSelection and setSelection.
         */
        private set

    constructor(context: Context, appId: Int, isSelected: Boolean) : this(
        appId,
        CommonAnnotationUtils.getOrderlordAppIcon(appId),
        buildName(context, appId),
        CommonIntentUtils.isPackageInstalled(context, CommonConstantsApp.getPackageNameForOrderlordApp(appId))) {
        this.isSelected = isSelected
    }

    fun changeSelection() {
        isSelected = !isSelected
    }

    fun setSelection(state: Boolean) {
        isSelected = state
    }

    // override
    override fun toString(): String {
        return "ModelSwitchAppRow{" +
                "appId=" + appId +
                ", iconId=" + iconId +
                ", name='" + name + '\'' +
                ", isInstalled=" + isInstalled +
                ", isSelected=" + isSelected +
                '}'
    }

    companion object {
        // string
        private fun getString(context: Context, textId: Int): String? {
            // A zero id means no resource, so null is returned instead of calling getString.
            return if (textId != 0) context.getString(textId) else null
        }

        // short name, followed by the full name in parentheses when it differs
        private fun buildName(context: Context, appId: Int): String {
            val name = getString(context, CommonAnnotationUtils.getOrderlordAppName(appId))
            val name2 = getString(context, CommonAnnotationUtils.getOrderlordAppNameFullname(appId))
            val out = StringBuilder()

            if (!CommonStringUtils.isEmpty(name)) {
                out.append(name)
            }
            if (!CommonStringUtils.isEmpty(name2)) {
                // name2 is added only after a non-empty name and only when the two differ ignoring
                // case. For example, "POS" and "Point of Sale" give "POS (Point of Sale)", while
                // an empty name gives "".
                if (out.length > 0) {
                    if (!CommonStringUtils.isEmpty(name) && !name.equals(name2, true)) {
                        out.append(" (")
                            .append(name2)
                            .append(")")
                    }
                }
            }
            return out.toString()
        }
    }
}

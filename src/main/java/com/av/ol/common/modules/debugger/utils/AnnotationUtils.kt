/*
 * Maps debugger component type codes 0 to 5 to their label and icon string resources, and maps
 * HTTP response codes to color resources. An unknown component code gives 0, which is not a valid
 * resource id.
 */
package com.av.ol.common.modules.debugger.utils

import android.content.Context

import com.av.ol.common.R

object AnnotationUtils {

    fun getTextForComponentType(context: Context, componentType: Int): String {
        // For a code outside 0..5 the id is 0, and getString then throws
        // Resources.NotFoundException.
        return context.getString(getTextIdForComponentType(componentType))
    }

    fun getTextIdForComponentType(componentType: Int): Int {
        return when (componentType) {
            0 -> R.string.component_type_db_viewer
            1 -> R.string.component_type_shared_preferences_viewer
            2 -> R.string.component_type_rest_client
            3 -> R.string.component_type_file_manager_viewer
            4 -> R.string.component_type_fps
            5 -> R.string.component_type_rebirth
            else -> {
                0
            }
        }
    }

    /**
     * Returns string resource ids, not drawables, keyed by the same codes as the labels.
     */
    fun getTextIconIdForComponentType(componentType: Int): Int {
        return when (componentType) {
            0 -> R.string.icon_data_usage
            1 -> R.string.icon_settings
            2 -> R.string.icon_language
            3 -> R.string.icon_insert_drive_file
            4 -> R.string.icon_looks_one
            5 -> R.string.icon_settings_backup_restore
            else -> {
                0
            }
        }
    }

    /**
     * 1xx maps to yellow and 2xx to green. Everything else is red, including 3xx through 5xx and
     * codes below 100; for example, 404 gives red.
     */
    fun getTextColorFromResponseCode(code: Int): Int {
        return when (code) {
            in 100..199 -> R.color.identity_yellow
            in 200..299 -> R.color.identity_green
            in 300..999 -> R.color.identity_red
            else -> R.color.identity_red
        }
    }

}

/*
 * Shows a modal list popup of settings options anchored to a view. displaySettingsOptions turns
 * each option type into a model with its display text and wraps the models in an adapter.
 * displayPopup then builds, sizes and shows the popup. On a row tap, it reports that row's type to
 * the listener and closes.
 */
package com.av.ol.common.popups

import android.content.Context
import android.view.View

import androidx.appcompat.widget.ListPopupWindow

import com.av.ol.common.adapters.CommonPopupSettingsOptionAdapter
import com.av.ol.common.interfaces.CommonSettingsPopupOptionListener
import com.av.ol.common.models.holders.models.ModelSettingPopupOption
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonScreenUtils

object SettingsOptionsPopupGenerator {

    fun displaySettingsOptions(context: Context, view: View?, options: ArrayList<Int>?, listener: CommonSettingsPopupOptionListener) {
        val modelOptions = ArrayList<ModelSettingPopupOption>()

        // A null list still shows the popup, just with no rows.
        options?.iterator()?.forEach {
            modelOptions.add(ModelSettingPopupOption(it, CommonAnnotationUtils.getSettingsMenuOptionTypeToString(it, context)))
        }

        displayPopup(context, view, CommonPopupSettingsOptionAdapter(context, modelOptions), listener)
    }

    private fun displayPopup(context: Context, view: View?, adapter: CommonPopupSettingsOptionAdapter, listener: CommonSettingsPopupOptionListener) {
        val popup = ListPopupWindow(context)
        popup.anchorView = view
        popup.isModal = true
        popup.width = getWidth(context)
        popup.setAdapter(adapter)
        popup.setOnItemClickListener { _, _, position, _ ->
            run {
                // The listener gets the same Int type that was passed in options.
                listener.onOptionSelected(adapter.getItem(position).type)
                popup.dismiss()
            }
        }
        popup.show()
    }

    /**
     * Width in dp is converted to pixels: 600 on tablets in either orientation and on phones in
     * landscape, 400 on phones in portrait.
     */
    private fun getWidth(context: Context) = CommonScreenUtils.dpToPx(context, if (CommonScreenUtils.isTablet(context)) { if (CommonScreenUtils.isLandscape(context)) 600 else 600 } else if (CommonScreenUtils.isLandscape(context)) 600 else 400)

}

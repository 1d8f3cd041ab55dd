package com.av.ol.common.models.holders.models

/**
 * One option of the settings options popup: its type and its label.
 */
class ModelSettingPopupOption(val type: Int, val name: String?)

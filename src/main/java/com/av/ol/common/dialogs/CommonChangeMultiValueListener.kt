/*
 * Dialog callbacks with empty defaults, so implementers override only what they need.
 */
package com.av.ol.common.dialogs

import com.av.ol.common.models.holders.models.ModelIntRow

interface CommonChangeMultiValueListener {
    fun onSelected(selectedValues: ArrayList<ModelIntRow>?, hasSelectedAll: Boolean) { }
    fun onDataChanged() {}
    fun onCancel() {}
}

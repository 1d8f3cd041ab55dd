package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.LabelConnectivityModel

/**
 * Receives the printer connection the user picks in the discovery dialog.
 */
interface DiscoveryZebraListener {
    fun onSelectedConnection(labelConnectivityModel: LabelConnectivityModel)
}

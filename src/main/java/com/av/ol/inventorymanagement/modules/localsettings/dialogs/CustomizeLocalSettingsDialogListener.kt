package com.av.ol.inventorymanagement.modules.localsettings.dialogs

interface CustomizeLocalSettingsDialogListener {

    /**
     * The empty default lets implementers ignore change notifications they don't need.
     */
    fun onLocalSettingsChanged() {
        //Does nothing by default
    }

}

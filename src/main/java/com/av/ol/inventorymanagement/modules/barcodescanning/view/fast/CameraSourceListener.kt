package com.av.ol.inventorymanagement.modules.barcodescanning.view.fast

interface CameraSourceListener {
    /**
     * Called once the camera is open and its preview runs, so its flash modes can be read.
     */
    fun onStarted()
}

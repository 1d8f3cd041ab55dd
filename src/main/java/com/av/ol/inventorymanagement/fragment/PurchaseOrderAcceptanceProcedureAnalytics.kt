/*
 * Counts user actions during a purchase order acceptance procedure and writes the totals into a
 * JSON object. Every counter starts at zero and has a matching increase and decrease method, so an
 * action counted earlier can be taken back. Nothing stops a counter from going below zero.
 */
package com.av.ol.inventorymanagement.fragment

import org.json.JSONObject

internal class PurchaseOrderAcceptanceProcedureAnalytics {

    //  Barcode
    var scannedBarcode = 0

    //  Item
    var scannedSuccessItem = 0
    /**
     * These fields are public and mutable, so callers can also set them directly instead of using
     * the methods.
     */
    var scannedFailedItem = 0
    var setQuantityByInput = 0
    var partiallyAcceptedItem = 0
    var resetItem = 0
    var resetAllPartiallyPicked = 0
    var confirmed = 0
    var addedDiscrepancyReason = 0
    var addedComment = 0

    /**
     * For example, two increases followed by one decrease leave scannedBarcode at 1, and
     * fillDataAsJson then writes 1 under the scanned barcodes key.
     */
    fun increaseScannedBarcode() { scannedBarcode++ }

    fun decreaseScannedBarcode() { scannedBarcode-- }

    fun increaseScannedSuccessItem() { scannedSuccessItem++ }

    fun decreaseScannedSuccessItem() { scannedSuccessItem-- }

    fun increaseScannedFailedItem() { scannedFailedItem++ }

    fun decreaseScannedFailedItem() { scannedFailedItem-- }

    fun increaseSetQuantityByInput() { setQuantityByInput++ }

    fun decreaseSetQuantityByInput() { setQuantityByInput-- }

    fun increasePartiallyAcceptedItem() { partiallyAcceptedItem++ }

    fun decreasePartiallyAcceptedItem() { partiallyAcceptedItem-- }

    fun increaseResetItem() { resetItem++ }

    fun decreaseResetItem() { resetItem-- }

    fun increaseResetAllPartiallyPicked() { resetAllPartiallyPicked++ }

    fun decreaseResetAllPartiallyPicked() { resetAllPartiallyPicked-- }

    fun increaseConfirmed() { confirmed++ }

    fun decreaseConfirmed() { confirmed-- }

    fun increaseAddedDiscrepancyReason() { addedDiscrepancyReason++ }

    fun decreaseAddedDiscrepancyReason() { addedDiscrepancyReason-- }

    fun increaseAddedComment() { addedComment++ }

    fun decreaseAddedComment() { addedComment-- }

    /**
     * Writes all ten counters into the given object and returns that same object. Any key already
     * present under one of these labels is replaced by the current count.
     */
    fun fillDataAsJson(jsonObject: JSONObject): JSONObject {
        jsonObject.put("Count of scanned barcodes", scannedBarcode)
        jsonObject.put("Count of successfully scanned items", scannedSuccessItem)
        jsonObject.put("Count of failed scanned items", scannedFailedItem)
        jsonObject.put("Count of manually set quantity by input", setQuantityByInput)
        jsonObject.put("Count of partially accepted items", partiallyAcceptedItem)
        jsonObject.put("Count of reset items", resetItem)
        jsonObject.put("Count of reset all partially picked items", resetAllPartiallyPicked)
        jsonObject.put("Count of confirmed items", confirmed)
        jsonObject.put("Count of added discrepancy reasons", addedDiscrepancyReason)
        jsonObject.put("Count of added comments", addedComment)

        return jsonObject
    }

}

/*
 * Holds the editable state behind creating or editing a waste event, whose data comes from an
 * existing created event, a base item or a POS item. The name, quantity, note, UOM and id
 * accessors check the created event first, so while editing they read from it and, for note and
 * quantity, write back into it; a new entry uses the added fields instead. The item kind comes
 * from the source objects or from wastedItemType. Identifiers fall back from the selected item to
 * wastedItemIdentifier or to the created event's wasted item.
 */
package com.av.ol.inventorymanagement.models.holders

import android.net.Uri
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.extensions.formatNumberToString
import com.av.ol.inventorymanagement.models.api.WasteEventBaseItem
import com.av.ol.inventorymanagement.models.api.WasteEventPosItem
import java.io.File

/**
 * NewOrEditWasteEvent is serving as
 * a Data Holder for creating or editing a Waste Event
 * */
data class NewOrEditWasteEvent(
        val baseItem: WasteEventBaseItem? = null,
        val posItem: WasteEventPosItem? = null,
        val createdWasteEvent: WasteEventModel? = null, // set when an existing Waste Event is being edited
        var imgLogoFile: File? = null,
        var imgLogoUrl: String? = null,
        var imgLogoUri: Uri? = null,
        var addedQuantity: Double? = null,
        var addedNote: String? = null,
        var addedUom: String? = null,
        var wastedItemType: String? = null,
        var wastedItemIdentifier: String? = null,
        var addedWastageReasonKey: String? = null,
        var addedWastageReasonName: String? = null
) {
    /**
     * A created event's own name wins even when it is null; otherwise the base or POS item's name
     * is used, falling back to the created event's wasted item name.
     */
    val name: String?
        get() = when {
            isCreatedWasteEvent() -> {
                // if we have Created Waste Event then we return Name from that Item.
                createdWasteEvent?.name
            }
            isBaseItem() -> {
                baseItem?.name ?: createdWasteEvent?.wastedItem?.name
            }
            isPosItem() -> {
                posItem?.name ?: createdWasteEvent?.wastedItem?.name
            }
            else -> null
        }

    /**
     * Unlike hasAddedImage, this also counts an already stored remote URL.
     */
    fun hasImage(): Boolean = (imgLogoFile?.exists() == true || imgLogoUri != null || imgLogoUrl != null)

    /**
     * Only a freshly picked image counts: a file that still exists on disk, or a URI.
     */
    fun hasAddedImage(): Boolean = (imgLogoFile?.exists() == true || imgLogoUri != null)

    fun isCreatedWasteEvent(): Boolean = createdWasteEvent != null

    /**
     * The "BaseItem" type string marks the kind even without a baseItem object; base and POS
     * checks can both be true, and callers such as name test base first.
     */
    fun isBaseItem(): Boolean = baseItem != null || (wastedItemType != null && wastedItemType == "BaseItem")

    fun isPosItem(): Boolean = posItem != null || (wastedItemType != null && wastedItemType == "PosItem")

    /**
     * A file that no longer exists is skipped, so with a deleted file, no URI and a URL set, the
     * URL is returned.
     */
    val image: Any?
        get() = when {
        imgLogoFile?.exists() == true -> imgLogoFile
        imgLogoUri != null -> imgLogoUri
        else -> imgLogoUrl
    }

    // formatted counterpart of the addedQuantity property
    fun getAddedQuantity(): String? =
            if (isCreatedWasteEvent()) createdWasteEvent!!.enteredQuantity?.formatNumberToString() else addedQuantity?.formatNumberToString()

    /**
     * While editing, addedQuantity is ignored even if set, e.g. entered 3.0 and added 5.0 gives
     * 3.0.
     */
    val addedQuantityAsValue: Double?
        get() =
            if (isCreatedWasteEvent()) createdWasteEvent!!.enteredQuantity else addedQuantity

    fun hasAddedQuantityAsValue(): Boolean = getAddedQuantity() != null


    /**
     * Only a new base item entry may change its UOM; editing locks it.
     */
    fun hasEnabledUomChange(): Boolean = !isCreatedWasteEvent() && isBaseItem()

    var note: String?
        get() = if (isCreatedWasteEvent()) createdWasteEvent!!.note else addedNote
        set(note) {
            if (isCreatedWasteEvent())
                createdWasteEvent!!.note = note
            else
                addedNote = note
        }

    /**
     * Only replaces a UOM that is already set; while addedUom is null setting does nothing.
     */
    var uom: String?
        get() = if (isCreatedWasteEvent()) createdWasteEvent!!.enteredUom else if (isBaseItem()) addedUom else if (isPosItem()) addedUom else null
        set(uom) {
            if (addedUom != null)
                addedUom = uom
        }

    /**
     * Reads through addedQuantityAsValue, so reads and writes hit the same field: the created
     * event's enteredQuantity when editing, else addedQuantity.
     */
    var quantity: Double?
        get() = addedQuantityAsValue
        set(quantity) {
            if (isCreatedWasteEvent())
                createdWasteEvent!!.enteredQuantity = quantity
            else
                addedQuantity = quantity
        }

    val wastageReasonKey: String?
        get() = if (addedWastageReasonKey != null) addedWastageReasonKey else null

    val wastageReasonName: String?
        get() = if (addedWastageReasonName != null) addedWastageReasonName else null

    /**
     * The match is case-sensitive, so stored "Spoiled" against "spoiled" is false, and no stored
     * key always gives false.
     */
    fun isSameWastageReason(key: String): Boolean {
        val wastageReasonKey = wastageReasonKey

        var isSameReason = false

        if (wastageReasonKey != null) {
            isSameReason = wastageReasonKey.equals(key, false)
        }

        return isSameReason
    }

    /**
     * The created event's id takes priority, then the base item's, then the POS item's.
     */
    val wasteEventItemId: Int?
        get() = when {
        isCreatedWasteEvent() -> {
            createdWasteEvent!!.id
        }
        isBaseItem() -> {
            baseItem!!.id
        }
        isPosItem() -> {
            posItem!!.id
        }
        else -> {
            null
        }
    }

    /**
     * Case-sensitive; a null key or a null addedUom gives false.
     */
    fun isSameUom(key: String?): Boolean = if (key != null && addedUom != null) addedUom.equals(key, false) else false

    /**
     * wastedItemIdentifier is the fallback for the item id and for the PLU, so one non-empty
     * identifier makes both hasItemId and hasPlu true.
     */
    fun hasItemId(): Boolean = (baseItem?.itemId != null && baseItem!!.hasItemId()) ||  (wastedItemIdentifier != null && !CommonStringUtils.isEmpty(wastedItemIdentifier))

    /**
     * The base item's id is preferred when it reports one; otherwise a non-empty
     * wastedItemIdentifier is returned.
     */
    val itemId: String?
        get() = when {
        baseItem?.itemId != null && baseItem!!.hasItemId() -> {
            baseItem!!.itemId
        }
        wastedItemIdentifier != null && !CommonStringUtils.isEmpty(wastedItemIdentifier) -> {
            wastedItemIdentifier
        }
        else -> {
            null
        }
    }

    fun hasPlu(): Boolean = (posItem?.plu != null && posItem!!.hasPlu()) ||  (wastedItemIdentifier != null && !CommonStringUtils.isEmpty(wastedItemIdentifier))

    /**
     * Mirrors itemId for POS items, with the same wastedItemIdentifier fallback.
     */
    val plu: String?
        get() = when {
        posItem?.plu != null && posItem!!.hasPlu() -> {
            posItem!!.plu
        }
        wastedItemIdentifier != null && !CommonStringUtils.isEmpty(wastedItemIdentifier) -> {
            wastedItemIdentifier
        }
        else -> {
            null
        }
    }

    fun hasBarcode(): Boolean = (baseItem?.barcode != null && baseItem!!.hasBarcode()) ||  (isCreatedWasteEvent() && createdWasteEvent?.wastedItem?.barcode != null && !CommonStringUtils.isEmpty(createdWasteEvent!!.wastedItem?.barcode))

    /**
     * Falls back to the created event's wasted item barcode only when that barcode is non-empty.
     */
    val barcode: String?
        get() = when {
        baseItem?.barcode != null && baseItem!!.hasBarcode() -> {
            baseItem!!.barcode
        }
        isCreatedWasteEvent() && createdWasteEvent?.wastedItem?.barcode != null && !CommonStringUtils.isEmpty(createdWasteEvent!!.wastedItem?.barcode) -> {
            createdWasteEvent!!.wastedItem?.barcode
        }
        else -> {
            null
        }
    }

    fun hasUpc(): Boolean = (posItem?.upc != null && posItem!!.hasUpc()) ||  (isCreatedWasteEvent() && createdWasteEvent?.wastedItem?.upc != null && !CommonStringUtils.isEmpty(createdWasteEvent!!.wastedItem?.upc))

    /**
     * Same order as barcode, but takes the UPC from the POS item first.
     */
    val upc: String?
        get() = when {
        posItem?.upc != null && posItem!!.hasUpc() -> {
            posItem!!.upc
        }
        isCreatedWasteEvent() && createdWasteEvent?.wastedItem?.upc != null && !CommonStringUtils.isEmpty(createdWasteEvent!!.wastedItem?.upc) -> {
            createdWasteEvent!!.wastedItem?.upc
        }
        else -> {
            null
        }
    }
}

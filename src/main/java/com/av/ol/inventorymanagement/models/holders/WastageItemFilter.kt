/*
 * Wraps one waste-event item, a baseItem or a posItem, as a filter option. getName, getDesc and
 * toString build text from whichever item is set, and the base item wins when both are present.
 * toString joins the numbered name with the identifier part in parentheses.
 */
package com.av.ol.inventorymanagement.models.holders

import com.av.ol.inventorymanagement.models.api.WasteEventBaseItem
import com.av.ol.inventorymanagement.models.api.WasteEventPosItem

/**
 * Neither item is required, so a filter with both null still has a position, gives a name of just
 * the prefix and a null description.
 */
data class WastageItemFilter(
    val baseItem: WasteEventBaseItem? = null,
    val posItem: WasteEventPosItem? = null,
    val position: Int
) {

    /**
     * Get name to show at any place
     *
     * @param addPosition - is need add position to the string, by default - true
     */
    fun getName(addPosition: Boolean = true): String {
        return StringBuilder().apply {
            append((if (addPosition) "$position. " else ""))
            if (baseItem != null) {
                append(baseItem.name ?: "")
            } else if (posItem != null) {
                append(posItem.name ?: "")
            }
        }.toString()
    }

    /**
     * Base items give "#itemId/barcode" and posItems give "#plu/upc", each part only when present,
     * so only a barcode "123" gives "123". With neither item set the result is null, but an item
     * lacking both identifiers gives an empty string.
     */
    fun getDesc(): String? {
        return if (baseItem != null) {
            StringBuilder().apply {
                if (baseItem.hasItemId() || baseItem.hasBarcode()) {
                    if (baseItem.hasItemId()) {
                        append("#")
                        append(baseItem.itemId)
                    }
                    if (baseItem.hasBarcode()) {
                        if (baseItem.hasItemId()) {
                            append("/")
                        }
                        append(baseItem.barcode)
                    }
                }
            }.toString()
        } else if (posItem != null) {
            StringBuilder().apply {
                if (posItem.hasPlu() || posItem.hasUpc()) {
                    if (posItem.hasPlu()) {
                        append("#")
                        // The plu is trimmed, while the upc and base-item identifiers are appended
                        // as they are.
                        append(posItem.plu!!.trim())
                    }
                    if (posItem.hasUpc()) {
                        if (posItem.hasPlu()) {
                            append("/")
                        }
                        append(posItem.upc)
                    }
                }
            }.toString()
        } else {
            null
        }
    }

    /**
     * Unlike getName, the position prefix is always added, and the parentheses appear only when
     * the item has at least one identifier.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("$position. ")
            if (baseItem != null) {
                append(baseItem.name ?: "")
                if (baseItem.hasItemId() || baseItem.hasBarcode()) {
                    append(" (")
                    if (baseItem.hasItemId()) {
                        append("#")
                        append(baseItem.itemId)
                    }
                    if (baseItem.hasBarcode()) {
                        if (baseItem.hasItemId()) {
                            append("/")
                        }
                        append(baseItem.barcode)
                    }
                    append(")")
                }
            } else if (posItem != null) {
                append(posItem.name ?: "")
                if (posItem.hasPlu() || posItem.hasUpc()) {
                    append(" (")
                    if (posItem.hasPlu()) {
                        append("#")
                        append(posItem.plu!!.trim())
                    }
                    if (posItem.hasUpc()) {
                        if (posItem.hasPlu()) {
                            append("/")
                        }
                        append(posItem.upc)
                    }
                    append(")")
                }
            }
        }.toString()
    }

    /**
     * Both checks can be true, since the constructor accepts both items at once.
     */
    fun isPosItem(): Boolean = posItem != null

    fun isBaseItem(): Boolean = baseItem != null
}
